/*
 * One class holds ten separate suspend bodies, and the label byte (0 to 9) chooses which one runs,
 * each reading up to three captured objects from first, second and third. invoke calls create to
 * build a fresh instance with the same label and then runs invokeSuspend on it with Unit. Labels 0
 * and 1 pass chapter data to the reader's page store, and 2 starts two SyncTaskLambda jobs. Labels
 * 3 to 6 push Compose state and AppSettings into a highlight list, an article loader or the
 * text-to-speech objects; label 6 also stops playback when the engine choices change. Labels 7 to
 * 9 edit a MutablePreferences: 7 writes the settings with clamping, 8 applies a paper preset and 9
 * applies a theme mode, and the last two record the last light paper and day theme so that a later
 * switch can bring them back.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The same class serves as the coroutine body for unrelated call sites. The constructor that was
 * used and the label passed to it decide what first, second and third hold, and invokeSuspend
 * casts them back by label.
 */
public final class ThemeStateContinuation extends SuspendLambda implements SuspendFunction2 {
   /**
    * Selects both the constructor shape that create uses and the branch that invokeSuspend takes.
    * The constructor at the top fixes it to 1, and the other two constructors take it as an
    * argument.
    */
   public final byte label;
   public final Object first;
   /**
    * Not final because create puts the received argument here for labels 2, 7, 8 and 9, which are
    * the coroutine scope or the preferences editor. The other labels carry it over from the
    * original instance.
    */
   public Object second;
   public final Object third;

   /**
    * The label 1 body: first is the chapter reader, second is the cache hit whose layout content
    * gets laid out, and third is the cache key.
    */
   public ThemeStateContinuation(ChapterReader reader, CacheHit hit, CacheKey key, Continuation completion) {
      super(2, completion);
      this.label = 1;
      this.first = reader;
      this.second = hit;
      this.third = key;
   }

   /**
    * Rebuilds an instance with the same label and captured objects for each run. For labels 2, 7,
    * 8 and 9 it stores value in second, so those bodies see the scope or editor they were invoked
    * with. For the other labels, value is ignored.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte label = this.label;
      Object third = this.third;
      Object first = this.first;
      switch (label) {
         case 0:
            // The order of arguments to the five-argument constructor is second, first, third. So
            // the captured String goes back into second and the reader into first.
            return new ThemeStateContinuation((String)this.second, (ChapterReader)first, (ChapterListItem)third, completion, (byte)0);
         case 1:
            return new ThemeStateContinuation((ChapterReader)first, (CacheHit)this.second, (CacheKey)third, completion);
         case 2: {
            // For this label, second stays null until the next line puts the CoroutineScope there.
            ThemeStateContinuation continuation = new ThemeStateContinuation((PointerInputScope)first, (Controller)third, completion, (byte)2);
            continuation.second = value;
            return continuation;
         }
         case 3:
            return new ThemeStateContinuation((Integer)this.second, (MutableState)first, (MutableState)third, completion, (byte)3);
         case 4:
            return new ThemeStateContinuation((ArticleLoader)this.second, (MutableState)first, (MutableState)third, completion, (byte)4);
         case 5:
            return new ThemeStateContinuation((TextToSpeechWrapper)this.second, (AppSettings)first, (MutableState)third, completion, (byte)5);
         case 6:
            return new ThemeStateContinuation((ScrollSyncer)this.second, (AppSettings)first, (MutableState)third, completion, (byte)6);
         case 7: {
            ThemeStateContinuation continuation = new ThemeStateContinuation((AppSettings)first, (SettingsImporter)third, completion, (byte)7);
            continuation.second = value;
            return continuation;
         }
         case 8: {
            ThemeStateContinuation continuation = new ThemeStateContinuation((SettingsImporter)first, (PaperPreset)third, completion, (byte)8);
            continuation.second = value;
            return continuation;
         }
         default: {
            ThemeStateContinuation continuation = new ThemeStateContinuation((SettingsImporter)first, (ThemeMode)third, completion, (byte)9);
            continuation.second = value;
            return continuation;
         }
      }
   }

   /**
    * Always runs invokeSuspend on a new instance from create, never on this one, so the captured
    * fields of this instance are never rebound.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      byte label = this.label;
      Unit unit = Unit.INSTANCE;
      switch (label) {
         // Labels 0 to 2 return what invokeSuspend produced (the page store result, or the result
         // of the second CoroutineBuilders.H call). Labels 3 to 9 discard it and return Unit.
         case 0:
            return ((ThemeStateContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
         case 1:
            return ((ThemeStateContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
         case 2:
            return ((ThemeStateContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
         case 3:
            ((ThemeStateContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
            return unit;
         case 4:
            ((ThemeStateContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
            return unit;
         case 5:
            ((ThemeStateContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
            return unit;
         case 6:
            ((ThemeStateContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
            return unit;
         case 7:
            ((ThemeStateContinuation)this.create((MutablePreferences)scope, (Continuation)completion)).invokeSuspend(unit);
            return unit;
         case 8:
            ((ThemeStateContinuation)this.create((MutablePreferences)scope, (Continuation)completion)).invokeSuspend(unit);
            return unit;
         default:
            ((ThemeStateContinuation)this.create((MutablePreferences)scope, (Continuation)completion)).invokeSuspend(unit);
            return unit;
      }
   }

   /**
    * Each branch casts first, second and third back to the types that the matching create branch
    * stored. A label whose fields were built with other types would fail at a cast.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      byte label = this.label;
      switch (label) {
         case 0: {
            CoroutineUtils.throwOnFailure(result);
            String source = (String)this.second;
            ChapterReader reader = (ChapterReader)this.first;
            ChapterListItem item = (ChapterListItem)this.third;
            // Hands the chapter item and the source string to the reader's page store and returns
            // the parse result unchanged.
            return reader.getPageStore().parse(item, source);
         }
         case 1:
            CoroutineUtils.throwOnFailure(result);
            // Takes the content of the cached layout and the cache key, and returns what the page
            // store's layout method gives back.
            return ((ChapterReader)this.first).getPageStore().layout(((CacheHit)this.second).layout.content, (CacheKey)this.third);
         case 2: {
            // This is the scope that create copied from invoke's first argument.
            CoroutineScope scope = (CoroutineScope)this.second;
            CoroutineUtils.throwOnFailure(result);
            CoroutineStart start = CoroutineStart.UNDISPATCHED;
            PointerInputScope store;
            Controller controller;
            // CoroutineBuilders.H is called twice with the same scope, the UNDISPATCHED start and
            // a SyncTaskLambda that shares the store and controller, with label 1 the first time
            // and label 2 the second. Only the second call's result is returned.
            CoroutineBuilders.H(scope, null, start, new SyncTaskLambda(store = (PointerInputScope)this.first, controller = (Controller)this.third, (byte)1), 1);
            return CoroutineBuilders.H(scope, null, start, new SyncTaskLambda(store, controller, (byte)2), 1);
         }
         case 3: {
            MutableState segIdxState = (MutableState)this.first;
            CoroutineUtils.throwOnFailure(result);
            Integer segIdx = (Integer)this.second;
            // The flag state acts as a guard. Once it has been set to TRUE, later runs leave the
            // highlight list alone, and a null index never changes either state.
            if (segIdx != null && !(Boolean)segIdxState.getValue()) {
               MutableState highlightAnnsState = (MutableState)this.third;
               // Replaces the list with a single entry. For example, an index of 7 gives a list
               // holding only 7, and any earlier entries are dropped.
               highlightAnnsState.setValue(ListFactory.listOf(segIdx));
               segIdxState.setValue(Boolean.TRUE);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            CoroutineUtils.throwOnFailure(result);
            ArticleLoader repository = (ArticleLoader)this.second;
            RankingMode mode = (RankingMode)((MutableState)this.first).getValue();
            // Calling getClass on a null reference throws NullPointerException. That stops the
            // assignments before a null repository, mode or period can be stored.
            repository.getClass();
            mode.getClass();
            repository.rankingMode = mode;
            RankingPeriod period = (RankingPeriod)((MutableState)this.third).getValue();
            period.getClass();
            repository.rankingPeriod = period;
            return Unit.INSTANCE;
         }
         case 5: {
            AppSettings settings = (AppSettings)this.first;
            TextToSpeechWrapper tts = (TextToSpeechWrapper)this.second;
            CoroutineUtils.throwOnFailure(result);
            EngineStatus choice = (EngineStatus)((MutableState)this.third).getValue();
            // Applies the raw rate and pitch, without the clamping used for label 6, and only when
            // an engine status is present and active.
            if (choice != null && choice.active) {
               tts.setSpeechRate(settings.ttsSpeechRate);
               tts.setPitch(settings.ttsPitch);
            }

            return Unit.INSTANCE;
         }
         case 6: {
            CoroutineUtils.throwOnFailure(result);
            ScrollSyncer syncer = (ScrollSyncer)this.second;
            AppSettings settings = (AppSettings)this.first;
            // This snapshot of the TTS fields of AppSettings replaces syncer.style below. Any
            // later comparison against syncer.style sees these new values.
            TtsSettings newStyle = new TtsSettings(settings.ttsBackendType, settings.ttsPreferredEnginePackage, settings.ttsFallbackEnginePackage, settings.ttsAutoFallbackEnabled, settings.ttsPreferredVoiceName, settings.ttsSpeechRate, settings.ttsPitch, settings.ttsDefaultSleepTimerMinutes, settings.ttsFollowReadingPage, settings.ttsPauseOnAudioFocusLoss);
            AppLanguage currentLanguage = (AppLanguage)((MutableState)this.third).getValue();
            TextToSpeechWrapper speech = syncer.tts;
            MutableStateFlow host = syncer.state;
            // The previous style has to be read before it is overwritten, because the change
            // checks below compare it with the incoming settings.
            TtsSettings oldStyle = syncer.style;
            syncer.style = newStyle;
            // These hold clamped values, not change flags. For example, a rate of 3.0 becomes 2.5
            // and a pitch of 0.2 becomes 0.5.
            float rateChanged = MiscKt.coerceInFloat(settings.ttsSpeechRate, 0.5F, 2.5F);
            float pitchChanged = MiscKt.coerceInFloat(settings.ttsPitch, 0.5F, 2.0F);
            // True when the in2.m result for the old and new preferred engine package, or for the
            // old and new fallback package, is false. Each string first goes through
            // StringUtils.Q0 and toString.
            boolean enginePackagesChanged = in2.m(StringUtils.Q0(oldStyle.enginePackage).toString(), StringUtils.Q0(settings.ttsPreferredEnginePackage).toString()) ^ true || in2.m(StringUtils.Q0(oldStyle.secondaryEngine).toString(), StringUtils.Q0(settings.ttsFallbackEnginePackage).toString()) ^ true;
            // The voice name comparison and a different auto-fallback flag also count as an engine
            // change. Rate, pitch and sleep-timer differences do not.
            boolean enginesChanged = enginePackagesChanged || (in2.m(StringUtils.Q0(oldStyle.preferredVoiceName).toString(), StringUtils.Q0(settings.ttsPreferredVoiceName).toString()) ^ true || oldStyle.useSecondary != settings.ttsAutoFallbackEnabled);

            // Store the clamped rate and pitch in the state flow, retrying until the update wins.
            Object expected;
            ComposeState updated;
            do {
               Object current;
               expected = current = host.getValue();
               updated = ComposeState.copy$default((ComposeState)current, false, false, false, null, 0, 0, 0, 0, null, rateChanged, pitchChanged, null, null, null, false, null, null, 0, 0, false, 1047039);
            } while (!host.compareAndSet(expected, updated));

            // The speech object gets the clamped values directly only while the syncer is marked
            // active. Otherwise only the state flow holds them.
            if (syncer.active) {
               speech.setSpeechRate(rateChanged);
               speech.setPitch(pitchChanged);
            }

            // The default sleep timer is reapplied only when it differs from the previous style
            // and the state flow does not report playback in progress.
            if (oldStyle.sleepTimerMinutes != settings.ttsDefaultSleepTimerMinutes && !((ComposeState)host.getValue()).playing) {
               syncer.setSleepTimerMinutes(settings.ttsDefaultSleepTimerMinutes);
            }

            if (enginesChanged) {
               // Both flags are read before the teardown below. This lets the restart decision
               // reflect the state before the engine change.
               boolean wasLoaded = ((ComposeState)host.getValue()).enabled;
               boolean wasPlaying = ((ComposeState)host.getValue()).playing;
               // Increasing the generation before stopping speech lets work that captured the
               // earlier generation tell that it is out of date.
               syncer.generation += 1L;
               speech.stopSpeech();
               syncer.active = false;
               syncer.resumePending = false;
               // This clears the playlist and queue position, but pendingQueue is not touched. Its
               // contents decide whether playback restarts.
               syncer.playlist.clear();
               syncer.queuePosition = 0;
               syncer.pendingRestart = false;
               // Restarts only if playback was both loaded and playing and the pending queue still
               // has items. A null language from the Compose state falls back to the syncer's
               // default language.
               if (wasPlaying && wasLoaded && !((Collection)syncer.pendingQueue).isEmpty()) {
                  syncer.restart(currentLanguage == null ? syncer.defaultLanguage : currentLanguage);
               }
            }

            return Unit.INSTANCE;
         }
         case 7: {
            MutablePreferences editor = (MutablePreferences)this.second;
            CoroutineUtils.throwOnFailure(result);
            AppSettings appSettings = (AppSettings)this.first;
            // Enum settings are stored by their name(), so reading them back needs valueOf on the
            // same enum.
            editor.set(SettingsKeys.appLanguage, appSettings.appLanguage.name());
            editor.set(SettingsKeys.themeMode, appSettings.themeMode.name());
            editor.set(SettingsKeys.eInkModeEnabled, appSettings.eInkModeEnabled);
            editor.set(SettingsKeys.defaultHomeDestination, appSettings.defaultHomeDestination.name());
            editor.set(SettingsKeys.bookshelfViewMode, appSettings.bookshelfViewMode.name());
            editor.set(SettingsKeys.bookshelfSortMode, appSettings.bookshelfSortMode.name());
            // Ranges passed to coerceIn are font size 8 to 36, line distance 0 to 32, paragraph
            // distance 0 to 48 and page edge 0 to 32.
            editor.set(SettingsKeys.readerFontSizeSp, Integer.valueOf(MiscKt.coerceInInt(appSettings.readerFontSizeSp, 8, 36)));
            editor.set(SettingsKeys.readerLineDistanceDp, Integer.valueOf(MiscKt.coerceInInt(appSettings.readerLineDistanceDp, 0, 32)));
            editor.set(SettingsKeys.readerParagraphDistanceDp, Integer.valueOf(MiscKt.coerceInInt(appSettings.readerParagraphDistanceDp, 0, 48)));
            editor.set(SettingsKeys.readerPageEdgeDistanceDp, Integer.valueOf(MiscKt.coerceInInt(appSettings.readerPageEdgeDistanceDp, 0, 32)));
            editor.set(SettingsKeys.readerCustomFontPath, appSettings.readerCustomFontPath);
            editor.set(SettingsKeys.readerCustomBgPath, appSettings.readerCustomBackgroundPath);
            editor.set(SettingsKeys.readerPageTurnMode, appSettings.readerPageTurnMode.name());
            editor.set(SettingsKeys.readerColumnMode, appSettings.readerColumnMode.name());
            editor.set(SettingsKeys.readerPaperPreset, appSettings.readerPaperPreset.name());
            editor.set(SettingsKeys.readerKeepScreenOn, appSettings.readerKeepScreenOn);
            editor.set(SettingsKeys.readerEdgeBrightnessDrag, appSettings.readerEdgeBrightnessDragEnabled);
            editor.set(SettingsKeys.volumeKeyPagingEnabled, appSettings.volumeKeyPagingEnabled);
            editor.set(SettingsKeys.autoOptimizeConnectionEnabled, appSettings.autoOptimizeConnectionEnabled);
            editor.set(SettingsKeys.ttsAutoFallbackEnabled, appSettings.ttsAutoFallbackEnabled);
            // Rate and pitch are clamped to the same ranges as label 6. For example, a rate of 0.1
            // is stored as 0.5 and a pitch of 2.4 as 2.0.
            editor.set(SettingsKeys.ttsSpeechRate, Float.valueOf(MiscKt.coerceInFloat(appSettings.ttsSpeechRate, 0.5F, 2.5F)));
            editor.set(SettingsKeys.ttsPitch, Float.valueOf(MiscKt.coerceInFloat(appSettings.ttsPitch, 0.5F, 2.0F)));
            int sleepMinutes = appSettings.ttsDefaultSleepTimerMinutes;
            // -1 is kept as is, positive values are capped at 240, anything else becomes 0.
            int storedMinutes = 0;
            // Worked cases: 45 stays 45, 300 becomes 240, 0 stays 0, and -5 becomes 0.
            if (sleepMinutes == -1) {
               storedMinutes = -1;
            } else if (sleepMinutes > 0) {
               storedMinutes = 240;
               if (sleepMinutes <= 240) {
                  storedMinutes = sleepMinutes;
               }
            }

            editor.set(SettingsKeys.ttsDefaultSleepTimerMinutes, Integer.valueOf(storedMinutes));
            editor.set(SettingsKeys.ttsFollowReadingPage, appSettings.ttsFollowReadingPage);
            editor.set(SettingsKeys.ttsPauseOnAudioFocusLoss, appSettings.ttsPauseOnAudioFocusLoss);
            return Unit.INSTANCE;
         }
         case 8: {
            // CLASSIC_BLUE is the fallback whenever the stored theme or last day theme is missing,
            // fails the StringUtils.u0 check or is not a valid ThemeMode name.
            ThemeMode defaultTheme = ThemeMode.CLASSIC_BLUE;
            PaperPreset targetPaper = (PaperPreset)this.third;
            MutablePreferences editor = (MutablePreferences)this.second;
            CoroutineUtils.throwOnFailure(result);
            // A missing name, one for which StringUtils.u0 returns true, or a name that valueOf
            // rejects (it throws IllegalArgumentException for unknown names) leaves the current
            // paper as PARCHMENT.
            String paperName = (String)editor.get(SettingsKeys.readerPaperPreset);
            PaperPreset currentPaper = PaperPreset.PARCHMENT;
            if (paperName != null && !StringUtils.u0(paperName)) {
               Object parsed;
               try {
                  parsed = PaperPreset.valueOf(paperName);
               } catch (Throwable e) {
                  parsed = new Failure(e);
               }

               // The caught Throwable is wrapped in a Failure only so that this instanceof check
               // can choose between the parsed preset and the fallback.
               if (!(parsed instanceof Failure)) {
                  currentPaper = (PaperPreset)parsed;
               }
            }

            String themeName = (String)editor.get(SettingsKeys.themeMode);
            ThemeMode currentTheme;
            if (themeName != null && !StringUtils.u0(themeName)) {
               Object parsed;
               try {
                  parsed = ThemeMode.valueOf(themeName);
               } catch (Throwable e) {
                  parsed = new Failure(e);
               }

               currentTheme = (ThemeMode)(parsed instanceof Failure ? defaultTheme : parsed);
            } else {
               currentTheme = defaultTheme;
            }

            String lastDayThemeName = (String)editor.get(SettingsKeys.lastDayThemeMode);
            ThemeMode lastDayTheme;
            if (lastDayThemeName != null && !StringUtils.u0(lastDayThemeName)) {
               Object parsed;
               try {
                  parsed = ThemeMode.valueOf(lastDayThemeName);
               } catch (Throwable e) {
                  parsed = new Failure(e);
               }

               lastDayTheme = (ThemeMode)(parsed instanceof Failure ? defaultTheme : parsed);
            } else {
               lastDayTheme = defaultTheme;
            }

            // Both writes target the same key. When both papers are light, the target paper is
            // written second and is the one that stays. A dark paper is never recorded here.
            if (!currentPaper.isDark) {
               editor.set(SettingsKeys.lastDayPaperPreset, currentPaper.name());
            }

            if (!targetPaper.isDark) {
               editor.set(SettingsKeys.lastDayPaperPreset, targetPaper.name());
            }

            // Only CLASSIC_BLUE and ARCHIVAL_DAY are remembered as the day theme. Any other
            // current theme leaves the stored value alone.
            if (currentTheme == defaultTheme || currentTheme == ThemeMode.ARCHIVAL_DAY) {
               editor.set(SettingsKeys.lastDayThemeMode, currentTheme.name());
            }

            editor.set(SettingsKeys.readerPaperPreset, targetPaper.name());
            // The new theme comes from ListFactory.resolveTheme, given the target paper, the
            // current theme and the remembered day theme, and is stored by name.
            ThemeMode newTheme = ListFactory.resolveTheme(targetPaper, currentTheme, lastDayTheme);
            editor.set(SettingsKeys.themeMode, newTheme.name());
            // A dark target paper turns e-ink mode off, but only when the key currently holds
            // TRUE. An absent key stays absent.
            if (targetPaper.isDark) {
               Preferences.Key<Boolean> eInkKey = SettingsKeys.eInkModeEnabled;
               if (in2.m(editor.get(eInkKey), Boolean.TRUE)) {
                  editor.set(eInkKey, Boolean.FALSE);
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            ThemeMode targetTheme = (ThemeMode)this.third;
            MutablePreferences editor = (MutablePreferences)this.second;
            CoroutineUtils.throwOnFailure(result);
            // This parse and the one below both fall back to PARCHMENT when the stored name is
            // missing, fails the StringUtils.u0 check or is unknown.
            String paperName = (String)editor.get(SettingsKeys.readerPaperPreset);
            PaperPreset dayPaper = PaperPreset.PARCHMENT;
            PaperPreset currentPaper;
            if (paperName != null && !StringUtils.u0(paperName)) {
               Object parsed;
               try {
                  parsed = PaperPreset.valueOf(paperName);
               } catch (Throwable e) {
                  parsed = new Failure(e);
               }

               currentPaper = (PaperPreset)(parsed instanceof Failure ? dayPaper : parsed);
            } else {
               currentPaper = dayPaper;
            }

            String lastDayPaperName = (String)editor.get(SettingsKeys.lastDayPaperPreset);
            PaperPreset storedLastDayPaper;
            if (lastDayPaperName != null && !StringUtils.u0(lastDayPaperName)) {
               Object parsed;
               try {
                  parsed = PaperPreset.valueOf(lastDayPaperName);
               } catch (Throwable e) {
                  parsed = new Failure(e);
               }

               storedLastDayPaper = (PaperPreset)(parsed instanceof Failure ? dayPaper : parsed);
            } else {
               storedLastDayPaper = dayPaper;
            }

            // A remembered paper that is dark is ignored. dayPaper then stays PARCHMENT, so
            // switching to a day theme never restores a dark paper.
            PaperPreset lastDayPaper = storedLastDayPaper.isDark ? null : storedLastDayPaper;
            if (lastDayPaper != null) {
               dayPaper = lastDayPaper;
            }

            // The theme is written before the ordinal switch. The paper and last-day keys are set
            // afterwards, depending on the target.
            editor.set(SettingsKeys.themeMode, targetTheme.name());
            // Ordinals 0 and 2 are remembered as the last day theme; 3 and 4 switch to a fixed paper.
            switch (targetTheme.ordinal()) {
               case 0:
               case 2:
                  editor.set(SettingsKeys.lastDayThemeMode, targetTheme.name());
                  // For example, if the current paper's isDark is true and lastDayPaperPreset
                  // holds a light preset, that light preset becomes the reader paper again.
                  if (currentPaper.isDark) {
                     editor.set(SettingsKeys.readerPaperPreset, dayPaper.name());
                  }
                  break;
               case 1:
               case 5:
                  break;
               case 3:
                  // The current paper is remembered only while it is light, so dark-to-dark
                  // switches keep the earlier day paper.
                  if (!currentPaper.isDark) {
                     editor.set(SettingsKeys.lastDayPaperPreset, currentPaper.name());
                  }

                  editor.set(SettingsKeys.readerPaperPreset, "CARBON_NIGHT");
                  break;
               case 4:
                  if (!currentPaper.isDark) {
                     editor.set(SettingsKeys.lastDayPaperPreset, currentPaper.name());
                  }

                  editor.set(SettingsKeys.readerPaperPreset, "PURE_AMOLED");
                  break;
               // An ordinal outside 0 to 5 reaches Unreachable.unreachable before any e-ink
               // handling. The edits already made to the theme key stay in the editor.
               default:
                  Unreachable.unreachable();
                  return null;
            }

            // Only E_INK turns the e-ink flag on. Every other theme clears it when it is TRUE and
            // leaves an absent key absent.
            if (targetTheme == ThemeMode.E_INK) {
               editor.set(SettingsKeys.eInkModeEnabled, Boolean.TRUE);
            } else {
               Preferences.Key<Boolean> eInkKey = SettingsKeys.eInkModeEnabled;
               if (in2.m(editor.get(eInkKey), Boolean.TRUE)) {
                  editor.set(eInkKey, Boolean.FALSE);
               }
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Used by create for labels 2, 7, 8 and 9. It leaves second null so that create can fill it
    * with the argument received by invoke.
    */
   public ThemeStateContinuation(Object first, Object third, Continuation completion, byte label) {
      super(2, completion);
      this.label = label;
      this.first = first;
      this.third = third;
   }

   /**
    * Used by create for labels 0 and 3 to 6, where all three captured objects are known when the
    * instance is built.
    */
   public ThemeStateContinuation(Object second, Object first, Object third, Continuation completion, byte label) {
      super(2, completion);
      this.label = label;
      this.second = second;
      this.first = first;
      this.third = third;
   }
}
