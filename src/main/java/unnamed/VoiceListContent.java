/*
 * Composable body for the voice picker in the text-to-speech settings, with two modes sharing one
 * set of captured values. Mode 0 draws a titled section whose body is a copy of this lambda in
 * mode 1. Any other mode draws the list itself: a filter summary row, an auto-select row, one row
 * per entry in voices, and an expand or collapse row when more than eight voices match. Row click
 * handlers are remembered in the composer and rebuilt only when the objects they capture change.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class VoiceListContent implements ComposeFunction3 {
    /**
     * Entries are TtsVoiceDescriptor, and each one gets its own row.
     */
    public final List voices;
    /**
     * Only its size is used here: in the filter summary and to decide whether the toggle row is
     * shown.
     */
    public final List matchedVoices;
    public final List allVoices;
    public final AppSettings settings;
    public final TextToSpeechWrapper selectedVoice;
    public final Listener onAutoSelect;
    public final MutableState expanded;
    public final MutableState voiceFilter;
    public final MutableState sortOrder;
    public final MutableState autoSelectEnabled;
    public final MutableState expandedState;
    public final CoroutineScope spec;
    public final MutableState speakingRate;
    public final String currentVoiceName;
    public final MutableState pitch;
    public final MutableState volume;
    public final androidx.compose.material3.SnackbarHostState player;
    public final Counter resources;
    /**
     * 0 picks the section header branch; any other value picks the list branch.
     */
    public final byte mode;

    public VoiceListContent(List voices, List matchedVoices, List allVoices, AppSettings settings, TextToSpeechWrapper selectedVoice, Listener onAutoSelect, MutableState expanded, MutableState voiceFilter, MutableState sortOrder, MutableState autoSelectEnabled, MutableState expandedState, CoroutineScope spec, MutableState speakingRate, String currentVoiceName, MutableState pitch, MutableState volume, androidx.compose.material3.SnackbarHostState player, Counter resources, byte mode) {
        this.mode = mode;
        this.voices = voices;
        this.matchedVoices = matchedVoices;
        this.allVoices = allVoices;
        this.settings = settings;
        this.selectedVoice = selectedVoice;
        this.onAutoSelect = onAutoSelect;
        this.expanded = expanded;
        this.voiceFilter = voiceFilter;
        this.sortOrder = sortOrder;
        this.autoSelectEnabled = autoSelectEnabled;
        this.expandedState = expandedState;
        this.spec = spec;
        this.speakingRate = speakingRate;
        this.currentVoiceName = currentVoiceName;
        this.pitch = pitch;
        this.volume = volume;
        this.player = player;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                // Skips when bit 4 of changed is set and bit 0 is clear. For example, changed 16
                // gives 0x11 & 16 == 16 and may skip, while 17 or 0 runs the body.
                if (composer.shouldExecute((0x11 & changed) != 16, 1 & changed)) {
                    // The inner lambda carries the same captured values with mode 1, so the
                    // section's body is the list branch.
                    SettingsListItem.LabeledHeader("朗读音色（支持行内试听）", null, ContentsHeaderKt.composableLambda(1112723283, new VoiceListContent(this.voices, this.matchedVoices, allVoices, this.settings, this.selectedVoice, this.onAutoSelect, this.expanded, this.voiceFilter, sortOrder, this.autoSelectEnabled, this.expandedState, this.spec, speakingRate, this.currentVoiceName, pitch, volume, player, this.resources, (byte) 1), composer), composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                itemScope.getClass();
                if (composer.shouldExecute((0x11 & changed) != 16, 1 & changed)) {
                    List voiceList = this.voices;
                    // One row for the filter summary and one for auto-select, plus one per voice;
                    // for example, 5 voices give 7.
                    int rowCount = voiceList.size() + 2;
                    List matchedList = this.matchedVoices;
                    // More than eight matches adds the toggle row, so 5 voices with 10 matches
                    // give rowCount 8.
                    if (matchedList.size() > 8) {
                        ++rowCount;
                    }

                    // Row 0 shows how many voices exist in total and how many match, with the
                    // filter controls as its body.
                    SettingsListItem.ReaderPreviewRow(0, rowCount, MapCapacity.tuneIcon(), "音色筛选", FormatUtils.formatCountLabel(allVoices.size(), matchedList.size(), "共发现 ", " 个音色，当前匹配 ", " 个"), null, false, false, null, null, ContentsHeaderKt.composableLambda(1534113642, new VoiceFilterSection(this.voiceFilter, sortOrder, (byte) 2), composer), composer, 3078, 6, 992);
                    AppSettings currentSettings = this.settings;
                    // Auto-select counts as chosen whenever the stored voice name is blank.
                    boolean autoSelected = StringUtils.isBlank(currentSettings.selectedVoiceName);
                    ImageVector autoIcon = ObjectsUtil.listIcon();
                    Modifier scope = Modifier.Companion;
                    Modifier autoRowModifier = ReaderSettingsKt.modifierWithTag(scope, "tts_settings_voice_auto_row");
                    boolean voiceChanged = composer.changedInstance(this.selectedVoice);
                    boolean autoChanged = voiceChanged | composer.changed(this.onAutoSelect);
                    Object autoClick = composer.rememberedValue();
                    // Remembered slots are read in call order, so these remember steps must keep
                    // their order across recompositions. The click is rebuilt when selectedVoice
                    // or onAutoSelect changes.
                    if (autoChanged || autoClick == ComposerEmptyHolder.EMPTY) {
                        autoClick = new AutoSelectClick(this.onAutoSelect, this.selectedVoice, this.autoSelectEnabled, this.expandedState, (byte) 1);
                        composer.updateRememberedValue(autoClick);
                    }

                    // Row 1 is the auto-select option, marked selected when autoSelected holds.
                    SettingsListItem.ReaderPreviewRow(1, rowCount, autoIcon, "自动选择最佳中文音色", "跟随简繁语言自动匹配，断网时优先使用离线音色", (Action) autoClick, false, autoSelected, autoRowModifier, ContentsHeaderKt.composableLambda(-1961486637, new AutoSelectContent(autoSelected, this.selectedVoice, this.onAutoSelect, this.autoSelectEnabled, this.expandedState, (byte) 1), composer), null, composer, 905997318, 0, 1088);
                    // The voice rows sit in their own replaceable group, because their count
                    // varies with the list.
                    composer.startReplaceableGroup(-119688633);
                    int index = 0;

                    for (Object item : voiceList) {
                        int nextIndex = index + 1;
                        // A negative index means the counter overflowed; the helper call and the
                        // throw null after it stop the loop either way.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }

                        TtsVoiceDescriptor voice = (TtsVoiceDescriptor) item;
                        String selectedName = currentSettings.selectedVoiceName;
                        String voiceName = voice.name;
                        String rowKey = voice.name;
                        // Selected when the stored voice name equals this voice's name.
                        boolean selected = ObjectsUtil.equalsSafe(selectedName, voiceName);
                        // Marked as auto-matched only while auto-select is on and expandedState
                        // holds this voice's name.
                        boolean autoMatched = ((Boolean) this.autoSelectEnabled.getValue()).booleanValue() && ObjectsUtil.equalsSafe((String) this.expandedState.getValue(), rowKey);
                        // Voice rows come after the filter and auto-select rows.
                        index += 2;
                        ImageVector voiceIcon = CollectionUtils.voiceIcon();
                        String label = voice.displayLabel;
                        // The test tag is tts_settings_voice_row_ followed by the voice name, so
                        // voices with the same name share a tag.
                        Modifier rowModifier = ReaderSettingsKt.modifierWithTag(scope, "tts_settings_voice_row_".concat(rowKey));
                        // The click is rebuilt when onAutoSelect or this voice instance changes,
                        // since it captures both.
                        boolean rowChanged = composer.changed(this.onAutoSelect) | composer.changedInstance(voice);
                        Object selectClick = composer.rememberedValue();
                        if (rowChanged || selectClick == ComposerEmptyHolder.EMPTY) {
                            selectClick = new VoiceSelectAction(this.onAutoSelect, voice, (byte) 0);
                            composer.updateRememberedValue(selectClick);
                        }

                        // The voice name also goes into the slot that the other rows use for their
                        // description text.
                        SettingsListItem.ReaderPreviewRow(index, rowCount, voiceIcon, label, rowKey, (Action) selectClick, false, selected, rowModifier, ContentsHeaderKt.composableLambda(-606278299, new VoiceRowContent(autoMatched, this.selectedVoice, this.spec, this.speakingRate, this.currentVoiceName, currentSettings, voice, selected, this.onAutoSelect, this.autoSelectEnabled, this.expandedState, this.pitch, this.volume, this.player, this.resources), composer), null, composer, 805306368, 0, 1088);
                        // Resets the position to the loop counter, so the +2 applies only to the
                        // row just drawn; voice k is drawn as row k + 2.
                        index = nextIndex;
                    }

                    composer.endReplaceableGroup();
                    // The toggle row is drawn last, at rowCount - 1 (7 in the five-voice example),
                    // and only when more than eight voices match.
                    if (matchedList.size() > 8) {
                        composer.startReplaceableGroup(587320736);
                        int toggleIndex = rowCount - 1;
                        ImageVector toggleIcon = MapCapacity.tuneIcon();
                        String toggleLabel;
                        // When expanded, the row shows the collapse text; when collapsed, it shows
                        // an expand text that names the match count, such as 10.
                        if (((Boolean) this.expanded.getValue()).booleanValue()) {
                            toggleLabel = "收起部分音色";
                        } else {
                            toggleLabel = ValueText.concatStringIntString("展开全部 ", matchedList.size(), " 个音色");
                        }

                        boolean expandedChanged = composer.changed(this.expanded);
                        Object toggleClick = composer.rememberedValue();
                        // Rebuilt when the expanded state object changes.
                        if (expandedChanged || toggleClick == ComposerEmptyHolder.EMPTY) {
                            toggleClick = new ExportLambda(this.expanded, (byte) 26);
                            composer.updateRememberedValue(toggleClick);
                        }

                        SettingsListItem.ReaderPreviewRow(toggleIndex, rowCount, toggleIcon, toggleLabel, null, (Action) toggleClick, false, false, null, null, null, composer, 0, 0, 2000);
                        composer.endReplaceableGroup();
                    } else {
                        // An empty group with its own key keeps the two branches distinct in the
                        // composer's slot table.
                        composer.startReplaceableGroup(587857935);
                        composer.endReplaceableGroup();
                    }
                } else {
                    // The composer reuses the previous rows when nothing the body reads has
                    // changed.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
