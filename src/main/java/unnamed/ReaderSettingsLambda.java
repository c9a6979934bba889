/*
 * The constructors fill seven untyped slots and seven state slots by position, and each branch of
 * the three-argument invoke casts them back to the types its constructor stored. Both branches
 * read the current state values, build their callbacks through composer.rememberedValue, rebuilt
 * only when the values they capture change, and then hand everything to one content composable.
 * The two-argument invoke uses only settings and the first two untyped slots.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import android.os.SystemClock;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two composable bodies in one class, chosen by variant. Each constructor gives the shared fields
 * a different meaning, so read them only through the matching case.
 * Variant 0 is the novel detail's body (StreamUtils.content). Variant 1, which TtsSettingsContent creates, is the
 * read-aloud preview card (FlowExceptionUtils.content): the source is the engine, the results its EngineStatus. The
 * three-argument form (variant 2) holds the parts of ReaderSettingsContent's speed and pitch rows (rowKind 0 the speed
 * slider with its presets, 1 the pitch reset, 2 the pitch slider: ReaderSettingsRows); those are composables of two
 * arguments, so getArity tells the Compose runtime which form an instance is.
 */
public final class ReaderSettingsLambda implements ComposeFunction3, SuspendFunction2, kotlin.jvm.internal.FunctionBase<Object> {
   /**
    * Set to 0, 1 or 2 by the three constructors; it selects the branch in invoke and the result of
    * getArity.
    */
   public final byte variant;
   public final AppSettings settings;
   /**
    * The meaning of every state slot depends on the constructor: firstState is the count in
    * variant 0 but a boolean flag in variant 1.
    */
   public final ExportAction firstState;
   public final ExportAction secondState;
   /**
    * Untyped slots, cast back by the branch that matches the constructor which filled them.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final ExportAction thirdState;
   public final ExportAction fourthState;
   public final ExportAction fifthState;
   public final ExportAction sixthState;
   public final ExportAction seventhState;
   public final Object fourthArg;
   public final Object fifthArg;
   public final Object sixthArg;
   public final Object seventhArg;

   /**
    * Slot layout for variant 0: session, cleanupState, downloadManager, chapterCallback, onOpen,
    * firstCallback and secondCallback take the untyped slots in that order; countState,
    * selectionState, targetState, tokenState, listenerState, titleState and extraState take the
    * state slots in that order.
    */
   public ReaderSettingsLambda(ScrollCallback session, CacheRepository cleanupState, NovelDownloadManager downloadManager, ChapterCallback chapterCallback, AppSettings settings, ExportAction countState, ValueCallback onOpen, ExportAction selectionState, ExportAction targetState, SuspendFunction2 firstCallback, SuspendFunction2 secondCallback, ExportAction tokenState, ExportAction listenerState, ExportAction titleState, ExportAction extraState) {
      this.variant = 0;
      this.firstArg = session;
      this.secondArg = cleanupState;
      this.thirdArg = downloadManager;
      this.fourthArg = chapterCallback;
      this.settings = settings;
      this.firstState = countState;
      this.fifthArg = onOpen;
      this.secondState = selectionState;
      this.thirdState = targetState;
      this.sixthArg = firstCallback;
      this.seventhArg = secondCallback;
      this.fourthState = tokenState;
      this.fifthState = listenerState;
      this.sixthState = titleState;
      this.seventhState = extraState;
   }

   /**
    * query, source and scope fill the first three untyped slots; pageState, an ExportAction, goes
    * in the untyped fourthArg, followed by the snackbar host state and the two counters.
    */
   public ReaderSettingsLambda(AppSettings settings, ExportAction flagState, ExportAction textState, String query, TextToSpeechWrapper source, CoroutineScope scope, ExportAction visibleState, ExportAction itemsState, ExportAction resultsState, ExportAction loadingState, ExportAction labelState, ExportAction pageState, androidx.compose.material3.SnackbarHostState repository, Counter listState, Counter secondListState) {
      // Variant 1: the read-aloud preview card.
      this.variant = 1;
      this.settings = settings;
      this.firstState = flagState;
      this.secondState = textState;
      this.firstArg = query;
      this.secondArg = source;
      this.thirdArg = scope;
      this.thirdState = visibleState;
      this.fourthState = itemsState;
      this.fifthState = resultsState;
      this.sixthState = loadingState;
      this.seventhState = labelState;
      this.fourthArg = pageState;
      this.fifthArg = repository;
      this.sixthArg = listState;
      this.seventhArg = secondListState;
   }

   /**
    * rowKind is boxed into secondArg as a Byte, which the two-argument invoke unboxes; every slot
    * it does not use is null.
    */
   public ReaderSettingsLambda(AppSettings settings, Listener actions, byte rowKind) {
      this.variant = 2;
      this.settings = settings;
      this.firstArg = actions;
      this.secondArg = rowKind;
      this.thirdArg = this.fourthArg = this.fifthArg = this.sixthArg = this.seventhArg = null;
      this.firstState = this.secondState = this.thirdState = this.fourthState = this.fifthState = this.sixthState = this.seventhState = null;
   }

   /**
    * 2 for the row form, 3 for both receiver-taking forms.
    */
   @Override
   public int getArity() {
      return variant == 2 ? 2 : 3;
   }

   /**
    * Does not check variant and ignores changed; it relies on the slot layout of the
    * three-argument constructor.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      ReaderSettingsRows.render(settings, (Listener) firstArg, (Byte) secondArg, (Composer) composer);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // Fields are copied into locals once so each branch can cast them without reading a field
      // again.
      byte variant = this.variant;
      Unit result = Unit.INSTANCE;
      Object empty = ComposerEmptyHolder.EMPTY;
      Object seventhArg = this.seventhArg;
      Object sixthArg = this.sixthArg;
      Object fifthArg = this.fifthArg;
      Object fourthArg = this.fourthArg;
      ExportAction thirdState = this.thirdState;
      Object thirdArg = this.thirdArg;
      Object secondArg = this.secondArg;
      Object firstArg = this.firstArg;
      switch(variant) {
         case 0: {
            // Casts follow the slot layout of the fifteen-argument constructor that sets variant
            // 0.
            ScrollCallback session = (ScrollCallback)firstArg;
            CacheRepository cleanupState = (CacheRepository)secondArg;
            NovelDownloadManager downloadManager = (NovelDownloadManager)thirdArg;
            ChapterCallback chapterCallback = (ChapterCallback)fourthArg;
            ValueCallback onOpen = (ValueCallback)fifthArg;
            SuspendFunction2 firstCallback = (SuspendFunction2)sixthArg;
            SuspendFunction2 secondCallback = (SuspendFunction2)seventhArg;
            LazyItemScope scope = (LazyItemScope)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            // Same skip test as in the other composable lambdas: false only when changed & 0x11
            // equals 16.
            if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // Content is drawn only when all three services are present and the count is above
               // zero; otherwise the empty replace group below stands in its place.
               if(session != null && cleanupState != null && downloadManager != null) {
                  ExportAction countState = this.firstState;
                  if(StateReads.intOf(countState) > 0) {
                     // This group is ended before the early return, so the composer's group
                     // nesting stays balanced.
                     composer.startReplaceGroup(1066339904);
                     ExportAction tokenState = this.fourthState;
                     PostReadingAdElevationToken token = (PostReadingAdElevationToken)tokenState.getValue();
                     if(token != null) {
                        // elapsedRealtime is milliseconds since boot. Example: issued at 1,000,000
                        // and read at 1,700,000 gives a difference of 700,000, above 600,000, so
                        // the token is dropped; a token stamped later than now is dropped as well.
                        long now = SystemClock.elapsedRealtime();
                        long issuedAt = token.issuedAtMonoMs;
                        // a token is only honoured for ten minutes after it was issued
                        if(now < issuedAt || now - issuedAt > 600000L) {
                           token = null;
                        }
                     } else {
                        token = null;
                     }

                     // The count is read again from the state for display, after intOf checked it
                     // above zero.
                     int count = ((Number)countState.getValue()).intValue();
                     ThemeMode themeMode = this.settings.themeMode;
                     boolean followsSystem = themeMode == ThemeMode.SYSTEM;
                     ExportAction listenerState = this.fifthState;
                     LoadListener listener = (LoadListener)listenerState.getValue();
                     // A listener is used only when it belongs to the current count;
                     // listener.count 3 against a count of 4 gives null.
                     if(listener == null || listener.count != ((Number)countState.getValue()).intValue()) {
                        listener = null;
                     }

                     String title = (String)this.sixthState.getValue();
                     // The refresh action captures the token, so it is rebuilt when the token
                     // instance or the count state changes.
                     boolean refreshChanged = composer.changedInstance(token) | composer.changed(countState);
                     Object refresh = composer.rememberedValue();
                     if(refreshChanged || refresh == empty) {
                        refresh = new SwitchingAction(token, tokenState, countState, listenerState, (byte)2);
                        composer.updateRememberedValue(refresh);
                     }

                     Action onRefresh = (Action)refresh;
                     ExportAction selectionState = this.secondState;
                     // Rebuilt when the selection or target state changes; the seventh state is
                     // captured but not compared.
                     boolean selectChanged = composer.changed(selectionState) | composer.changed(thirdState);
                     Object select = composer.rememberedValue();
                     if(selectChanged || select == empty) {
                        select = new StateTripleLambda(selectionState, thirdState, this.seventhState, (byte)0);
                        composer.updateRememberedValue(select);
                     }

                     SuspendFunction2 onSelect = (SuspendFunction2)select;
                     // The two adapters wrap firstCallback with kinds 1 and 2, and each block
                     // compares firstCallback in its own slot.
                     boolean firstChanged = composer.changed(firstCallback);
                     Object first = composer.rememberedValue();
                     if(firstChanged || first == empty) {
                        first = new AdaptedCallback(firstCallback, (byte)1);
                        composer.updateRememberedValue(first);
                     }

                     ValueCallback onFirst = (ValueCallback)first;
                     boolean secondChanged = composer.changed(firstCallback);
                     Object second = composer.rememberedValue();
                     if(secondChanged || second == empty) {
                        second = new AdaptedCallback(firstCallback, (byte)2);
                        composer.updateRememberedValue(second);
                     }

                     ValueCallback onSecond = (ValueCallback)second;
                     AdUnit placement;
                     int nonce;
                     // A valid token picks the large post-reading unit with the token's nonce;
                     // without one the standard unit is used with nonce 0.
                     if(token != null) {
                        nonce = token.nonce;
                        placement = AdUnit.NOVEL_DETAIL_POST_READING_LARGE;
                     } else {
                        placement = AdUnit.NOVEL_DETAIL_STANDARD;
                        nonce = 0;
                     }

                     Modifier fill = SizeModifiers.FILL_WIDTH;
                     ScrollCallback.Companion defaultKind = ScrollCallback.Companion;
                     StreamUtils.content(count, session, cleanupState, downloadManager, chapterCallback, themeMode, followsSystem, listener, title, true, onRefresh, onOpen, onSelect, onFirst, onSecond, secondCallback, placement,
                           nonce, false, fill, composer, 822088256, 3072, 7929856);
                     composer.endReplaceGroup();
                     return result;
                  }
               }

               // An empty replace group with its own key is emitted when nothing is shown, so the
               // composer can swap it with the content group above.
               composer.startReplaceGroup(1069760103);
               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
         default: {
            // Casts follow the slot layout of the constructor that sets variant 1.
            String query = (String)firstArg;
            TextToSpeechWrapper source = (TextToSpeechWrapper)secondArg;
            CoroutineScope scope = (CoroutineScope)thirdArg;
            // pageState sits in an untyped slot, so it is cast back to ExportAction here.
            ExportAction pageState = (ExportAction)fourthArg;
            androidx.compose.material3.SnackbarHostState repository = (androidx.compose.material3.SnackbarHostState)fifthArg;
            Counter listState = (Counter)sixthArg;
            Counter secondListState = (Counter)seventhArg;
            LazyItemScope itemScope = (LazyItemScope)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            itemScope.getClass();
            if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // The visible, loading and flag states must hold non-null Booleans, since they are
               // unboxed here.
               boolean visible = (Boolean)thirdState.getValue();
               // Only the size of the list in fourthState is passed on, not its items.
               int itemCount = ((List)this.fourthState.getValue()).size();
               ExportAction resultsState = this.fifthState;
               EngineStatus results = (EngineStatus)resultsState.getValue();
               ExportAction loadingState = this.sixthState;
               boolean loading = (Boolean)loadingState.getValue();
               ExportAction textState = this.secondState;
               String text = (String)textState.getValue();
               ExportAction flagState = this.firstState;
               boolean flag = (Boolean)flagState.getValue();
               AppSettings settings = this.settings;
               float primaryScale = settings.primaryScale;
               float secondaryScale = settings.secondaryScale;
               ExportAction labelState = this.seventhState;
               String label = (String)labelState.getValue();
               // The toggle action is rebuilt only when the flag state object changes, not when
               // its value does.
               boolean flagChanged = composer.changed(flagState);
               Object toggle = composer.rememberedValue();
               if(flagChanged || toggle == empty) {
                  toggle = new ExportLambda(flagState, (byte)25);
                  composer.updateRememberedValue(toggle);
               }

               Action onToggle = (Action)toggle;
               boolean textChanged = composer.changed(textState);
               Object textSetter = composer.rememberedValue();
               if(textChanged || textSetter == empty) {
                  textSetter = new StateSetter(textState, (byte)3);
                  composer.updateRememberedValue(textSetter);
               }

               ValueCallback onTextChange = (ValueCallback)textSetter;
               // Rebuilt when the text state or the query string changes.
               boolean queryChanged = composer.changed(textState) | composer.changed(query);
               Object queryAction = composer.rememberedValue();
               if(queryChanged || queryAction == empty) {
                  queryAction = new StringStateAction(query, textState, (byte)9);
                  composer.updateRememberedValue(queryAction);
               }

               Action onQuery = (Action)queryAction;
               // Submit is keyed by the source, scope, text state, query and settings instance;
               // the other states it captures are not compared.
               boolean submitChanged = composer.changedInstance(source) | composer.changedInstance(scope) | composer.changed(textState) | composer.changed(query) | composer.changedInstance(settings);
               Object submit = composer.rememberedValue();
               ExportAction loadingRef;
               if(!submitChanged && submit != empty) {
                  loadingRef = loadingState;
               } else {
                  // Both paths set loadingRef to loadingState, so the scroll action below always
                  // gets the loading state.
                  SubmitAction submitAction = new SubmitAction(loadingRef = loadingState, source, pageState, settings, resultsState, scope, labelState, repository, textState, query, listState);
                  composer.updateRememberedValue(submitAction);
                  submit = submitAction;
               }

               Action onSubmit = (Action)submit;
               boolean sourceChanged = composer.changedInstance(source);
               Object scroll = composer.rememberedValue();
               // Keyed only by the source instance; changes to the captured states reuse the
               // earlier scroll action.
               if(sourceChanged || scroll == empty) {
                  ScrollAction scrollAction = new ScrollAction(source, loadingRef, pageState, labelState, secondListState, (byte)7);
                  composer.updateRememberedValue(scrollAction);
                  scroll = scrollAction;
               }

               // The content gets plain values read this pass and the remembered actions.
               FlowExceptionUtils.content(visible, itemCount, results, loading, text, flag, primaryScale, secondaryScale, label, onToggle, onTextChange, onQuery,
                     onSubmit, (Action)scroll, composer, 512);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
      }
   }
}
