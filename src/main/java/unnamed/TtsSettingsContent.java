/*
 * Builds the text-to-speech settings screen as a series of keyed sections on a ScopeBuilder. The
 * constructor only captures 32 values; invoke gives each section a ComposableLambdaImpl with a
 * fixed integer key, wrapping a content object that receives the subset of captured values it
 * needs. Six sections are always added, and at most one conditional section joins them: urgent
 * onboarding needs isEnabled false while voices need it true, so each call adds six or seven
 * sections.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class TtsSettingsContent implements Action2 {
    public final boolean isEnabled;
    public final List voices;
    public final AppSettings settings;
    /**
     * speechRate, pitch, isReady, engineFlow, fallbackFlow, playbackFlow, toolsFlow and
     * pendingFlow are cast to ExportAction for the preview card, so each of these states must also
     * implement ExportAction or invoke throws ClassCastException.
     */
    public final MutableState speechRate;
    public final MutableState pitch;
    public final String previewText;
    public final TextToSpeechWrapper engineState;
    public final CoroutineScope scope;
    public final MutableState isReady;
    public final MutableState engineFlow;
    public final MutableState fallbackFlow;
    public final MutableState playbackFlow;
    public final MutableState toolsFlow;
    public final MutableState pendingFlow;
    public final androidx.compose.material3.SnackbarHostState engineOptions;
    public final Counter sourceA;
    public final Counter sourceB;
    public final List onboardingItems;
    public final SuspendFunction2 onboardingState;
    public final MutableState onboardingFlow;
    public final Listener playbackState;
    public final String engineName;
    public final List fallbackEngines;
    public final List voiceItems;
    public final List voiceLabels;
    public final MutableState voiceFlow;
    public final MutableState defaultVoiceFlow;
    public final MutableState speakerFlow;
    public final KeepAlive keepAlive;
    public final Context context;
    public final MutableState toolsFlowB;
    public final MutableState toolsFlowC;
    /**
     * Stores each argument unchanged in the field at the same position; nothing is checked, and
     * lists and states stay shared with the caller.
     */
    public TtsSettingsContent(boolean z, List list, AppSettings appSettings, MutableState mutableState,
                              MutableState mutableState2, String str, TextToSpeechWrapper textToSpeechWrapper, CoroutineScope provider2, MutableState mutableState3,
                              MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8,
                              androidx.compose.material3.SnackbarHostState imageRepository, Counter listState, Counter listState2, List list2, SuspendFunction2 suspendFunction2, MutableState mutableState9,
                              Listener listener, String str2, List list3, List list4, List list5, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12,
                              KeepAlive keepAlive, Context context, MutableState mutableState13, MutableState mutableState14) {
        isEnabled = z;
        voices = list;
        settings = appSettings;
        speechRate = mutableState;
        pitch = mutableState2;
        previewText = str;
        engineState = textToSpeechWrapper;
        scope = provider2;
        isReady = mutableState3;
        engineFlow = mutableState4;
        fallbackFlow = mutableState5;
        playbackFlow = mutableState6;
        toolsFlow = mutableState7;
        pendingFlow = mutableState8;
        engineOptions = imageRepository;
        sourceA = listState;
        sourceB = listState2;
        onboardingItems = list2;
        onboardingState = suspendFunction2;
        onboardingFlow = mutableState9;
        playbackState = listener;
        engineName = str2;
        fallbackEngines = list3;
        voiceItems = list4;
        voiceLabels = list5;
        voiceFlow = mutableState10;
        defaultVoiceFlow = mutableState11;
        speakerFlow = mutableState12;
        this.keepAlive = keepAlive;
        this.context = context;
        toolsFlowB = mutableState13;
        toolsFlowC = mutableState14;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ScopeBuilder, or the cast throws ClassCastException.
        ScopeBuilder scopeBuilder = (ScopeBuilder) obj;
        // The preview card is always the first addSection call and the only one given speechRate
        // and sourceB.
        ScopeBuilder.addSection(scopeBuilder, "tts_preview_card", new ComposableLambdaImpl(-2018606906, true,
                new ReaderSettingsLambda(settings, (ExportAction) speechRate, (ExportAction) pitch, previewText, engineState,
                        scope, (ExportAction) isReady, (ExportAction) engineFlow, (ExportAction) fallbackFlow, (ExportAction) playbackFlow, (ExportAction) toolsFlow, (ExportAction) pendingFlow,
                        engineOptions, sourceA, sourceB)));

        // isReady is read once per invoke; e.g. isReady false with isEnabled false adds the urgent
        // onboarding card, while isReady true or isEnabled true skips it.
        if (!((Boolean) isReady.getValue()).booleanValue() && !isEnabled) {
            ScopeBuilder.addSection(scopeBuilder, "tts_onboarding_urgent", new ComposableLambdaImpl(-898824821, true,
                    new ComposeBlockLambda(onboardingItems, onboardingState, onboardingFlow, (byte) 15)));
        }

        // The engines and fallback sections are added unconditionally; fallback receives only
        // settings, fallbackEngines and playbackState.
        ScopeBuilder.addSection(scopeBuilder, "tts_section_engines", new ComposableLambdaImpl(222691887, true,
                new EnginesSection(settings, isEnabled, engineState, playbackState, engineFlow,
                        fallbackFlow, playbackFlow, pendingFlow, engineName, (byte) 0)));

        ScopeBuilder.addSection(scopeBuilder, "tts_section_fallback", new ComposableLambdaImpl(1899715214, true,
                new FallbackSection(settings, fallbackEngines, playbackState, (byte) 0)));

        // The voices section appears only when isEnabled is true and voices holds at least one
        // entry; an enabled setup with an empty list skips it and adds six sections in total.
        if (isEnabled && !voices.isEmpty()) {
            ScopeBuilder.addSection(scopeBuilder, "tts_section_voices", new ComposableLambdaImpl(-1703515724, true,
                    new VoiceListContent(voiceItems, voiceLabels, voices, settings, engineState,
                            playbackState, voiceFlow, defaultVoiceFlow, speakerFlow, playbackFlow,
                            pendingFlow, scope, pitch, previewText, fallbackFlow, toolsFlow,
                            engineOptions, sourceA, (byte) 0)));
        }

        // Playback takes only settings and playbackState.
        ScopeBuilder.addSection(scopeBuilder, "tts_section_playback", new ComposableLambdaImpl(-718228755, true,
                new ReaderSettingsContent(settings, playbackState, (byte) 0)));

        // Tools is the only section besides the keep-alive card that receives keepAlive, and the
        // only one given context, toolsFlowB and toolsFlowC.
        ScopeBuilder.addSection(scopeBuilder, "tts_section_tools", new ComposableLambdaImpl(958794572, true,
                new ToolsSection(engineName, settings, onboardingState, keepAlive, context, scope,
                        onboardingItems, toolsFlowB, engineState, playbackState, toolsFlow, engineOptions,
                        toolsFlowC, playbackFlow, pendingFlow, (byte) 0)));

        // The keep-alive card is always the last section added and is built from keepAlive alone.
        ScopeBuilder.addSection(scopeBuilder, "tts_oem_keepalive_card", new ComposableLambdaImpl(-1659149397, true,
                new SwitchedComposable(keepAlive, (byte) 17)));

        return Unit.INSTANCE;
    }
}
