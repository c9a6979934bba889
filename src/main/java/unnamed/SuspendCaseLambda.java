/*
 * Holds 24 suspend bodies in one class, chosen by the $case byte: bitmap region decoding, job
 * hand-off through an atomic slot, text-to-speech state changes on a MutableStateFlow, launching
 * groups of coroutines, two bodies that block the calling thread until their work completes, and
 * writing settings into preferences. A caller uses invoke(receiver, completion), which calls
 * create to build a fresh instance with the same case and captured values, then runs invokeSuspend
 * with Unit. L$0 and $value carry the state these three methods share. All three switch on the
 * same case numbers, so adding a case means extending every switch.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.compose.runtime.State;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;
import androidx.compose.runtime.MutableState;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SuspendCaseLambda extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects the body run by create, invoke and invokeSuspend; create copies it into every new
     * instance, and any value outside 0–22 falls into the default branch of each switch, which
     * builds and runs case 23.
     */
    public final byte $case;
    /**
     * For cases built with the three-argument constructor this is the receiver, assigned by create
     * after construction. For cases 0, 4, 7, 9, 10, 14, 15 and 23 it is a second captured object,
     * and create ignores the receiver argument.
     */
    public Object L$0;
    /**
     * Captured argument the body works on; its type depends on $case, and create passes it
     * unchanged to the new instance.
     */
    public final Object $value;

    /**
     * Used for cases that capture two objects; super(2, ...) records an arity of two, matching
     * invoke's receiver and continuation.
     */
    public SuspendCaseLambda(Object receiver, Object value, Continuation completion, byte b) {
        super(2, completion);
        this.$case = b;
        this.L$0 = receiver;
        this.$value = value;
    }

    /**
     * Used for cases that receive their subject at create time; L$0 stays null until create
     * assigns the receiver.
     */
    public SuspendCaseLambda(Object value, Continuation completion, byte b) {
        super(2, completion);
        this.$case = b;
        this.$value = value;
    }

    /**
     * Each call returns a new instance carrying the same $case and captured values, so separate
     * runs never share L$0 or coroutine state. For two-object cases the receiver argument is
     * dropped: for case 0 the scope passed to invoke is not stored, only the tile decoder and the
     * request.
     */
    @Override // unnamed.SuspendLambda
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (this.$case) {
            case 0:
                SuspendCaseLambda suspendCaseLambda = new SuspendCaseLambda((TileDecoder) this.L$0, (CoverRequest) this.$value, continuation, (byte) 0);
                return suspendCaseLambda;
            case 1:
                SuspendCaseLambda suspendCaseLambda2 = new SuspendCaseLambda((CacheRepository) this.$value, continuation, (byte) 1);
                suspendCaseLambda2.L$0 = receiver;
                return suspendCaseLambda2;
            case 2:
                SuspendCaseLambda suspendCaseLambda3 = new SuspendCaseLambda((JobSlot) this.$value, continuation, (byte) 2);
                suspendCaseLambda3.L$0 = receiver;
                return suspendCaseLambda3;
            case 3:
                SuspendCaseLambda suspendCaseLambda4 = new SuspendCaseLambda((ImageLoadSuccess) this.$value, continuation, (byte) 3);
                suspendCaseLambda4.L$0 = receiver;
                return suspendCaseLambda4;
            case 4:
                SuspendCaseLambda suspendCaseLambda5 = new SuspendCaseLambda((Action) this.L$0, (State) this.$value, continuation, (byte) 4);
                return suspendCaseLambda5;
            case 5:
                SuspendCaseLambda suspendCaseLambda6 = new SuspendCaseLambda((RotationController) this.$value, continuation, (byte) 5);
                suspendCaseLambda6.L$0 = receiver;
                return suspendCaseLambda6;
            case 6:
                SuspendCaseLambda suspendCaseLambda7 = new SuspendCaseLambda((Action) this.$value, continuation, (byte) 6);
                suspendCaseLambda7.L$0 = receiver;
                return suspendCaseLambda7;
            case 7:
                SuspendCaseLambda suspendCaseLambda8 = new SuspendCaseLambda((ArticleLoader) this.L$0, (ListSort) this.$value, continuation, (byte) 7);
                return suspendCaseLambda8;
            case 8:
                SuspendCaseLambda suspendCaseLambda9 = new SuspendCaseLambda((LifecycleCoroutineScopeImpl) this.$value, continuation, (byte) 8);
                suspendCaseLambda9.L$0 = receiver;
                return suspendCaseLambda9;
            case 9:
                SuspendCaseLambda suspendCaseLambda10 = new SuspendCaseLambda((ScrollSyncer) this.L$0, (PlaybackAction) this.$value, continuation, (byte) 9);
                return suspendCaseLambda10;
            case 10:
                SuspendCaseLambda suspendCaseLambda11 = new SuspendCaseLambda((ScrollSyncer) this.L$0, (EngineStatus) this.$value, continuation, (byte) 10);
                return suspendCaseLambda11;
            case 11:
                SuspendCaseLambda suspendCaseLambda12 = new SuspendCaseLambda((Function2) this.$value, continuation, (byte) 11);
                suspendCaseLambda12.L$0 = receiver;
                return suspendCaseLambda12;
            case 12:
                SuspendCaseLambda suspendCaseLambda13 = new SuspendCaseLambda((ToggleSync) this.$value, continuation, (byte) 12);
                suspendCaseLambda13.L$0 = receiver;
                return suspendCaseLambda13;
            case 13:
                SuspendCaseLambda suspendCaseLambda14 = new SuspendCaseLambda((Set) this.$value, continuation, (byte) 13);
                suspendCaseLambda14.L$0 = receiver;
                return suspendCaseLambda14;
            case 14:
                SuspendCaseLambda suspendCaseLambda15 = new SuspendCaseLambda((CacheTrigger) this.L$0, (CacheCondition) this.$value, continuation, (byte) 14);
                return suspendCaseLambda15;
            case 15:
                SuspendCaseLambda suspendCaseLambda16 = new SuspendCaseLambda((MutableState) this.L$0, (MutableState) this.$value, continuation, (byte) 15);
                return suspendCaseLambda16;
            case 16:
                SuspendCaseLambda suspendCaseLambda17 = new SuspendCaseLambda((ResourceCloser) this.$value, continuation, (byte) 16);
                suspendCaseLambda17.L$0 = receiver;
                return suspendCaseLambda17;
            case 17:
                SuspendCaseLambda suspendCaseLambda18 = new SuspendCaseLambda((AppLanguage) this.$value, continuation, (byte) 17);
                suspendCaseLambda18.L$0 = receiver;
                return suspendCaseLambda18;
            case 18:
                SuspendCaseLambda suspendCaseLambda19 = new SuspendCaseLambda((BookshelfSortMode) this.$value, continuation, (byte) 18);
                suspendCaseLambda19.L$0 = receiver;
                return suspendCaseLambda19;
            case 19:
                SuspendCaseLambda suspendCaseLambda20 = new SuspendCaseLambda((BookshelfViewMode) this.$value, continuation, (byte) 19);
                suspendCaseLambda20.L$0 = receiver;
                return suspendCaseLambda20;
            case 20:
                SuspendCaseLambda suspendCaseLambda21 = new SuspendCaseLambda((HomeDestination) this.$value, continuation, (byte) 20);
                suspendCaseLambda21.L$0 = receiver;
                return suspendCaseLambda21;
            case 21:
                SuspendCaseLambda suspendCaseLambda22 = new SuspendCaseLambda((ColumnMode) this.$value, continuation, (byte) 21);
                suspendCaseLambda22.L$0 = receiver;
                return suspendCaseLambda22;
            case 22:
                SuspendCaseLambda suspendCaseLambda23 = new SuspendCaseLambda((PageTurnMode) this.$value, continuation, (byte) 22);
                suspendCaseLambda23.L$0 = receiver;
                return suspendCaseLambda23;
            // Any $case outside 0–22 lands here and yields a case 23 instance holding the options
            // view and the action request.
            default:
                SuspendCaseLambda suspendCaseLambda24 = new SuspendCaseLambda((OptionsView) this.L$0, (ActionRequest) this.$value, continuation, (byte) 23);
                return suspendCaseLambda24;
        }
    }

    /**
     * Builds a new instance through create and runs its body at once. Cases 0, 2, 3, 6, 11 and 13
     * return what the body returns (a bitmap or null, a Boolean, the action's value or the session
     * result); every other case discards it and returns Unit.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object receiver, Object completion) {
        int caseId = this.$case;
        // Unit serves both as the resume result handed to invokeSuspend and as the return value of
        // the cases that discard their body's result.
        Object unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                return ((SuspendCaseLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 1:
                ((SuspendCaseLambda) create((CacheRepositoryState) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((SuspendCaseLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 3:
                return ((SuspendCaseLambda) create((ImageLoadState) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 4:
                ((SuspendCaseLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendCaseLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((SuspendCaseLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 7:
                ((SuspendCaseLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 8:
                ((SuspendCaseLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendCaseLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 10:
                ((SuspendCaseLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((SuspendCaseLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 12:
                ((SuspendCaseLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((SuspendCaseLambda) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 14:
                ((SuspendCaseLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 15:
                ((SuspendCaseLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 16:
                ((SuspendCaseLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 17:
                ((SuspendCaseLambda) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 18:
                ((SuspendCaseLambda) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 19:
                ((SuspendCaseLambda) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 20:
                ((SuspendCaseLambda) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 21:
                ((SuspendCaseLambda) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 22:
                ((SuspendCaseLambda) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            // Constructs the case 23 instance directly instead of through create; the outcome
            // matches create's default branch, since both reuse L$0 and $value and ignore the
            // receiver.
            default:
                Continuation continuation = (Continuation) completion;
                new SuspendCaseLambda((OptionsView) this.L$0, (ActionRequest) this.$value, continuation, (byte) 23).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Runs the body selected by $case. Each branch calls ResultUtils.throwOnFailure on the resume
     * result before acting, so a failed result is rethrown rather than processed.
     */
    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object result) {
        switch (this.$case) {
            // Decodes one region of the image into a bitmap, or returns null when there is no
            // decoder, the adjusted region has no area, the decoder is recycled, or decoding
            // throws.
            case 0:
                ResultUtils.throwOnFailure(result);
                TileDecoder tileDecoder = (TileDecoder) this.L$0;
                CoverRequest coverRequest = (CoverRequest) this.$value;
                Rect rect = coverRequest.region;
                byte b = coverRequest.sampleSize;
                BitmapRegionDecoder bitmapRegionDecoder = tileDecoder.decoder;
                if (bitmapRegionDecoder == null) {
                    return null;
                }
                // Each edge goes through coerceInInt with bounds 0 and the decoder's width or
                // height; if the result has zero or negative width or height, no decode is
                // attempted.
                Rect rect2 = new Rect(MiscKt.coerceInInt(rect.left, 0, tileDecoder.width), MiscKt.coerceInInt(rect.top, 0, tileDecoder.height), MiscKt.coerceInInt(rect.right, 0, tileDecoder.width), MiscKt.coerceInInt(rect.bottom, 0, tileDecoder.height));
                if (rect2.width() <= 0 || rect2.height() <= 0) {
                    return null;
                }
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size below 1 (zero or a negative byte) becomes 1, full resolution;
                    // a value of 4 decodes at a quarter of the width and height.
                    options.inSampleSize = b >= 1 ? b : 1;
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Object bitmap;
                    // The recycled check and decodeRegion run inside one synchronized block on
                    // tileDecoder.lock, so they form a single step with respect to any other code
                    // that holds the same lock.
                    synchronized (tileDecoder.lock) {
                        bitmap = bitmapRegionDecoder.isRecycled() ? null : bitmapRegionDecoder.decodeRegion(rect2, options);
                    }
                    return bitmap;
                } catch (Throwable th) {
                    // a failed decode yields no tile
                    return null;
                }
            // Publishes the received cache state to the repository's uiState by calling emit with
            // this lambda as the continuation, then returns Unit.
            case 1:
                CacheRepositoryState cacheEntry = (CacheRepositoryState) this.L$0;
                ResultUtils.throwOnFailure(result);
                ((CacheRepository) this.$value).uiState.emit(cacheEntry, this);
                return Unit.INSTANCE;
            // Replaces the job held in the slot: the old job is taken out, a probe coroutine is
            // launched with it, and the probe's job is stored if the slot is still empty.
            case 2:
                CoroutineScope provider2 = (CoroutineScope) this.L$0;
                ResultUtils.throwOnFailure(result);
                JobSlot jobSlot = (JobSlot) this.$value;
                AtomicReference jobRef = jobSlot.jobRef;
                // getAndSet(null) takes the previous job and empties the slot in one atomic step,
                // so the probe receives exactly the job that was removed, which may be null.
                Job cancellableTask = (Job) jobRef.getAndSet(null);
                Job probeJob = CoroutineBuilders.launch(provider2, null, null, new ProbeCoroutine(cancellableTask, jobSlot, null, (byte) 3), 3);
                // store the new job unless another one was stored first
                do {
                    if (jobRef.compareAndSet(null, probeJob)) {
                        return true;
                    }
                } while (jobRef.get() == null);
                // compareAndSet fails only when jobRef no longer holds null; the loop retries only
                // while a fresh read shows null again, and false tells the caller that another job
                // now occupies the slot.
                return false;
            case 3:
                ImageLoadState imageLoadState = (ImageLoadState) this.L$0;
                ResultUtils.throwOnFailure(result);
                boolean matches = true;
                // True only when the observed state is an ImageLoadSuccess whose priority is no
                // greater than the captured success's priority: priority 2 against 5 gives true, 7
                // against 5 gives false, and any non-success state gives false.
                if (!(imageLoadState instanceof ImageLoadSuccess) || ((ImageLoadSuccess) imageLoadState).priority > ((ImageLoadSuccess) this.$value).priority) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            case 4:
                ResultUtils.throwOnFailure(result);
                Action action = (Action) this.L$0;
                State targetState = (State) this.$value;
                // The state is read once, and the action runs only if that value is true; a change
                // during the action is not seen by this run.
                if (((Boolean) targetState.getValue()).booleanValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                CoroutineScope provider22 = (CoroutineScope) this.L$0;
                ResultUtils.throwOnFailure(result);
                RotationController rotationAnimState = (RotationController) this.$value;
                // Launches three rotation coroutines on the given scope, cases 0, 1 and 2, all
                // driven by the same controller.
                CoroutineBuilders.launch(provider22, null, null, new RotationAnimCoroutine(rotationAnimState, null, (byte) 0), 3);
                CoroutineBuilders.launch(provider22, null, null, new RotationAnimCoroutine(rotationAnimState, null, (byte) 1), 3);
                CoroutineBuilders.launch(provider22, null, null, new RotationAnimCoroutine(rotationAnimState, null, (byte) 2), 3);
                return Unit.INSTANCE;
            // Runs the captured action on the calling thread after attachJob ties a
            // BlockingCoroutine to the job in the scope's context; the finally block disposes that
            // coroutine whether the action returns or throws.
            case 6:
                CoroutineScope scope = (CoroutineScope) this.L$0;
                ResultUtils.throwOnFailure(result);
                CoroutineContext appCoroutineScope = scope.getCoroutineContext();
                Action action2 = (Action) this.$value;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    BlockingCoroutine blockingCoroutine = new BlockingCoroutine();
                    blockingCoroutine.parentHandle = ContextChecks.attachJob(ContextChecks.contextOf(appCoroutineScope), true, blockingCoroutine);
                    while (true) {
                        Unsafe unsafe = UnsafeHolder.UNSAFE;
                        long stateOffset = BlockingCoroutine.STATE_OFFSET;
                        // For state 0, compareAndSwapInt writes 0 over 0, which changes nothing
                        // but succeeds only if no other thread changed the state in between; a
                        // failed swap re-reads. States 2 and 3 also go on to run the action, and
                        // any other value calls unexpectedState, then throw null, which raises
                        // NullPointerException if that call returns.
                        int intVolatile = unsafe.getIntVolatile(blockingCoroutine, stateOffset);
                        if (intVolatile != 0) {
                            if (intVolatile != 2 && intVolatile != 3) {
                                BlockingCoroutine.unexpectedState(intVolatile);
                                throw null;
                            }
                        } else if (!unsafe.compareAndSwapInt(blockingCoroutine, stateOffset, intVolatile, 0)) {
                            continue;
                        }
                        try {
                            return action2.invoke();
                        } finally {
                            blockingCoroutine.dispose();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interruption is rethrown as CancellationException with the
                    // InterruptedException as its cause, so callers see cancellation instead of an
                    // interrupt.
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                }
            case 7:
                ResultUtils.throwOnFailure(result);
                ArticleLoader novelRepository2 = (ArticleLoader) this.L$0;
                ListSort listSortState = (ListSort) this.$value;
                // getClass on each value throws NullPointerException before the assignment if
                // either is null, so this body never sets listSort to null.
                novelRepository2.getClass();
                listSortState.getClass();
                novelRepository2.listSort = listSortState;
                return Unit.INSTANCE;
            case 8:
                ResultUtils.throwOnFailure(result);
                CoroutineScope provider23 = (CoroutineScope) this.L$0;
                LifecycleCoroutineScopeImpl lifecycleBinding = (LifecycleCoroutineScopeImpl) this.$value;
                Lifecycle lifecycle = lifecycleBinding.getLifecycle$lifecycle_common();
                // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED,
                // so this test fails only for DESTROYED; the observer is then not added and the
                // scope's context is cancelled instead.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleBinding);
                } else {
                    ContextChecks.cancel(provider23.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            // Applies a playback action only while the state's enabled flag is set. Ordinal 0 may
            // drain the pending queue, ordinal 1 stops speech and clears the resume mark, and
            // ordinal 2 stops speech and sets the mark. Any other ordinal calls Unreachable.fail
            // and returns null.
            case 9:
                ResultUtils.throwOnFailure(result);
                ScrollSyncer scrollSyncer = (ScrollSyncer) this.L$0;
                PlaybackAction playbackAction = (PlaybackAction) this.$value;
                TextToSpeechWrapper tts = scrollSyncer.tts;
                MutableStateFlow state = scrollSyncer.state;
                ComposeState composeState = (ComposeState) state.getValue();
                boolean enabled = composeState.enabled;
                // paused holds the state's playing field as read here; every branch below acts on
                // this snapshot, not on values written during the branch.
                boolean paused = composeState.playing;
                if (enabled) {
                    int ordinal = playbackAction.ordinal();
                    if (ordinal == 0) {
                        // The queue is drained only when an earlier ordinal 2 left resumePending
                        // set, the playing flag is clear and the queue has items. resumePending is
                        // cleared first, so a repeated ordinal 0 does not drain again.
                        if (scrollSyncer.resumePending && !paused && !scrollSyncer.pendingQueue.isEmpty()) {
                            scrollSyncer.resumePending = false;
                            MutableStateFlow flow = state;
                            Object value = flow.getValue();
                            // Retries compareAndSet with a freshly read value until no concurrent
                            // writer replaced the state in between, so no other update to the flow
                            // is lost; the replacement is always built from the value just read.
                            while (!flow.compareAndSet(value, ComposeState.copy$default((ComposeState) value, false, true, false, null, 0, 0, 0, 0, null, 0.0f, 0.0f, null, null, null, false, null, null, 0, 0, false, 1048565))) {
                                value = flow.getValue();
                            }
                            scrollSyncer.drainQueue(scrollSyncer.lastRequest);
                        }
                    } else if (ordinal == 1) {
                        scrollSyncer.resumePending = false;
                        if (paused) {
                            scrollSyncer.generation++;
                            tts.stopSpeech();
                            MutableStateFlow flow2 = state;
                            Object value2 = flow2.getValue();
                            while (!flow2.compareAndSet(value2, ComposeState.copy$default((ComposeState) value2, false, false, false, null, 0, 0, 0, 0, null, 0.0f, 0.0f, null, null, null, false, null, null, 0, 0, false, 1048573))) {
                                value2 = flow2.getValue();
                            }
                        }
                    } else if (ordinal != 2) {
                        Unreachable.fail();
                        return null;
                    } else {
                        // Same stop as ordinal 1, except that resumePending becomes true, so a
                        // later ordinal 0 can drain the queue; if the playing flag is clear, this
                        // branch changes nothing.
                        if (paused) {
                            scrollSyncer.resumePending = true;
                            scrollSyncer.generation++;
                            tts.stopSpeech();
                            MutableStateFlow flow3 = state;
                            Object value3 = flow3.getValue();
                            while (!flow3.compareAndSet(value3, ComposeState.copy$default((ComposeState) value3, false, false, false, null, 0, 0, 0, 0, null, 0.0f, 0.0f, null, null, null, false, null, null, 0, 0, false, 1048573))) {
                                value3 = flow3.getValue();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 10:
                ResultUtils.throwOnFailure(result);
                ScrollSyncer scrollSyncer2 = (ScrollSyncer) this.L$0;
                TextToSpeechWrapper tts2 = scrollSyncer2.tts;
                Collection collection = scrollSyncer2.playlist;
                MutableStateFlow state2 = scrollSyncer2.state;
                // Handles an engine status event: stopping is cleared and active mirrors the event
                // before either branch runs.
                scrollSyncer2.stopping = false;
                EngineStatus engineEvent = (EngineStatus) this.$value;
                String engineName = engineEvent.engineName;
                TtsError ttsError = engineEvent.reason;
                boolean isActive = engineEvent.active;
                scrollSyncer2.active = isActive;
                // When the engine is inactive, any pending restart is dropped, the speech job is
                // cancelled, and the state gets an error message and reason.
                if (!isActive) {
                    scrollSyncer2.pendingRestart = false;
                    scrollSyncer2.speechJob.cancel(null);
                    // With items still in the playlist, a NO_ENGINE_INSTALLED reason is stored as
                    // PLAYBACK_INTERRUPTED instead; with an empty playlist the reason stays as
                    // given.
                    if (!collection.isEmpty() && ttsError == TtsError.NO_ENGINE_INSTALLED) {
                        ttsError = TtsError.PLAYBACK_INTERRUPTED;
                    }
                    TtsError ttsError2 = ttsError;
                    String message = engineEvent.message;
                    MutableStateFlow flow4 = state2;
                    Object value4 = flow4.getValue();
                    while (true) {
                        ComposeState composeState2 = (ComposeState) value4;
                        // A message from the event takes precedence. Only when it is null is a
                        // built-in message chosen by the reason's ordinal 0 to 4, and any other
                        // ordinal calls Unreachable.fail and returns null. Once chosen, the
                        // message is kept across compareAndSet retries.
                        if (message == null) {
                            int ordinal2 = ttsError2.ordinal();
                            if (ordinal2 == 0) {
                                message = "";
                            } else if (ordinal2 == 1) {
                                message = "未检测到支持中文的语音朗读引擎，点击查看免费安装引导";
                            } else if (ordinal2 == 2) {
                                message = "当前语音引擎缺少中文离线语音包，点击下载语音数据或切换引擎";
                            } else if (ordinal2 == 3) {
                                message = "系统语音引擎初始化失败或被拦截，点击切换引擎或检查系统 TTS 设置";
                            } else if (ordinal2 == 4) {
                                message = "语音合成连续中断，点击重试或切换备用引擎";
                            } else {
                                Unreachable.fail();
                                return null;
                            }
                        }
                        if (flow4.compareAndSet(value4, ComposeState.copy$default(composeState2, false, false, false, message, 0, 0, 0, 0, null, 0.0f, 0.0f, null, null, null, false, null, ttsError2, 0, 0, false, 983025))) {
                            break;
                        }
                        value4 = flow4.getValue();
                    }
                } else {
                    // The state's current speech rate and pitch are applied to the engine before
                    // the state itself is updated.
                    tts2.setSpeechRate(((ComposeState) state2.getValue()).speechRate);
                    tts2.setPitch(((ComposeState) state2.getValue()).pitch);
                    boolean isEmpty = collection.isEmpty();
                    // keepSpeaking is true when the event asks for it or the playlist still has
                    // items; an event value of false with three queued items gives true.
                    boolean keepSpeaking = engineEvent.keepSpeaking || !isEmpty;
                    String fallbackStatus = engineEvent.fallbackError;
                    // A fallback status naming the new engine is built only when the event gave
                    // none and the playlist has items; a null status leaves the state's lastStatus
                    // unchanged.
                    if (fallbackStatus == null && !isEmpty) {
                        fallbackStatus = "当前语音引擎异常，已自动切换至 ".concat(engineName);
                    }
                    MutableStateFlow flow5 = state2;
                    Object value5 = flow5.getValue();
                    while (true) {
                        ComposeState composeState3 = (ComposeState) value5;
                        String status = fallbackStatus == null ? composeState3.lastStatus : fallbackStatus;
                        String voiceName = engineEvent.voiceName;
                        // Along with the status, the update records the event's voice name, engine
                        // name and voice key, and resets the error reason to TtsError.NONE.
                        if (flow5.compareAndSet(value5, ComposeState.copy$default(composeState3, false, false, true, null, 0, 0, 0, 0, null, 0.0f, 0.0f, voiceName, engineName, engineEvent.voiceKey, keepSpeaking, status, TtsError.NONE, 0, 0, false, 919539))) {
                            break;
                        }
                        value5 = flow5.getValue();
                    }
                    // A restart requested earlier runs only once the state shows the engine
                    // active, and only while the state is enabled; the flag is cleared before
                    // startPlayback, so one request triggers one start.
                    if (scrollSyncer2.pendingRestart && ((ComposeState) state2.getValue()).enabled) {
                        scrollSyncer2.pendingRestart = false;
                        scrollSyncer2.startPlayback();
                    }
                }
                return Unit.INSTANCE;
            // Runs the captured block to completion from this body. SessionLaunchLambda is
            // launched in GlobalScope on the scope's own dispatcher with
            // CoroutineStart.UNDISPATCHED, and the session deferred carries the outcome back.
            case 11:
                ResultUtils.throwOnFailure(result);
                CoroutineContext appCoroutineScope2 = ((CoroutineScope) this.L$0).getCoroutineContext();
                CoroutineContext.Element source = appCoroutineScope2.get(ContinuationInterceptor.Key);
                // This throws when the scope has no continuation interceptor.
                source.getClass();
                // The interceptor is cast to CoroutineDispatcher, so a scope whose interceptor is
                // some other kind fails here with ClassCastException.
                CoroutineDispatcher eventLoop = (CoroutineDispatcher) source;
                CompletableDeferred session = CompletableDeferredKt.CompletableDeferred((Job) null);
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                Function2 block = (Function2) this.$value;
                CoroutineBuilders.launchWithStart(GlobalScope.INSTANCE, eventLoop, coroutineStart, new SessionLaunchLambda(session, block, null, (byte) 2));
                // retry after an interruption until the session has completed
                while (!session.isCompleted()) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // runBlocking on the same dispatcher runs SessionCoroutine and its value
                        // is returned at once; the getCompleted call below is reached only if the
                        // session was already complete when the loop was first checked.
                        return CoroutineBuilders.runBlocking(eventLoop, new SessionCoroutine(session, null, (byte) 0));
                    } catch (InterruptedException e) {
                        continue;
                    }
                }
                return session.getCompleted();
            case 12:
                // Launches one ToggleSyncCoroutine for each pending part: case 0 when the primary
                // part is dirty, 1 for the secondary, 2 for the tertiary, and 3 when the
                // controller's flag state reads true, so one run may start up to four.
                // toggleController and toggleController2 both read the same controller field.
                CoroutineScope provider24 = (CoroutineScope) this.L$0;
                ResultUtils.throwOnFailure(result);
                ToggleSync toggleSync = (ToggleSync) this.$value;
                ToggleController toggleController = toggleSync.controller;
                ToggleController toggleController2 = toggleSync.controller;
                if (toggleController.isPrimaryDirty()) {
                    CoroutineBuilders.launch(provider24, null, null, new ToggleSyncCoroutine(toggleSync, null, (byte) 0), 3);
                }
                if (toggleController2.isSecondaryDirty()) {
                    CoroutineBuilders.launch(provider24, null, null, new ToggleSyncCoroutine(toggleSync, null, (byte) 1), 3);
                }
                if (toggleController2.isTertiaryDirty()) {
                    CoroutineBuilders.launch(provider24, null, null, new ToggleSyncCoroutine(toggleSync, null, (byte) 2), 3);
                }
                if (((Boolean) ((MutableState) toggleController2.flag).getValue()).booleanValue()) {
                    CoroutineBuilders.launch(provider24, null, null, new ToggleSyncCoroutine(toggleSync, null, (byte) 3), 3);
                }
                return Unit.INSTANCE;
            case 13:
                MutablePreferences preferenceStore = (MutablePreferences) this.L$0;
                ResultUtils.throwOnFailure(result);
                // Stored keys are reduced to their names so they can be compared with the wanted
                // strings; each contains call scans this list, so the check costs up to wanted ×
                // stored comparisons.
                Iterable keySet = (Iterable) preferenceStore.asMap().keySet();
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(keySet, 10));
                for (Preferences.Key preferenceKey : (Iterable<Preferences.Key>) keySet) {
                    arrayList.add(preferenceKey.getName());
                }
                // true when every key is wanted or some wanted key is not stored yet
                Set set = (Set) this.$value;
                // MIGRATE_ALL_KEYS means every key is wanted, so the answer is true. An empty wanted set
                // gives false. With stored names {a} and wanted {a, b} the result is true, while
                // wanted {a} gives false.
                if (set != SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS()) {
                    Iterable iterable = set;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            if (!arrayList.contains((String) it.next())) {
                                return Boolean.TRUE;
                            }
                        }
                    }
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 14:
                ResultUtils.throwOnFailure(result);
                CacheTrigger cacheTrigger = (CacheTrigger) this.L$0;
                // The key is dispatched through the owner's notifier only when the condition
                // reports ready; otherwise the run ends with no effect.
                if (cacheTrigger.condition.isReady()) {
                    cacheTrigger.owner.notifier.dispatch(cacheTrigger.key);
                }
                return Unit.INSTANCE;
            case 15:
                ResultUtils.throwOnFailure(result);
                // The first state is reset with false before the second state is cleared to null.
                FlowExceptionUtils.resetState((MutableState) this.L$0, false);
                ((MutableState) this.$value).setValue(null);
                return Unit.INSTANCE;
            case 16:
                CoroutineScope provider25 = (CoroutineScope) this.L$0;
                ResultUtils.throwOnFailure(result);
                ResourceCloser resourceCloser = (ResourceCloser) this.$value;
                // Any Throwable from closing is caught and dropped, so this body returns Unit even
                // when close fails.
                try {
                    ResourceCloser.close(resourceCloser);
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            // Cases 17 to 22 each write one setting: the captured enum's name() is stored as text
            // under its key in SettingsKeys, replacing any earlier value.
            case 17:
                MutablePreferences preferenceStore2 = (MutablePreferences) this.L$0;
                ResultUtils.throwOnFailure(result);
                // Because the stored text is the constant's declared name, renaming a constant
                // changes what is written from then on.
                preferenceStore2.set(SettingsKeys.appLanguage, ((AppLanguage) this.$value).name());
                return Unit.INSTANCE;
            case 18:
                MutablePreferences preferenceStore3 = (MutablePreferences) this.L$0;
                ResultUtils.throwOnFailure(result);
                preferenceStore3.set(SettingsKeys.bookshelfSortMode, ((BookshelfSortMode) this.$value).name());
                return Unit.INSTANCE;
            case 19:
                MutablePreferences preferenceStore4 = (MutablePreferences) this.L$0;
                ResultUtils.throwOnFailure(result);
                preferenceStore4.set(SettingsKeys.bookshelfViewMode, ((BookshelfViewMode) this.$value).name());
                return Unit.INSTANCE;
            case 20:
                MutablePreferences preferenceStore5 = (MutablePreferences) this.L$0;
                ResultUtils.throwOnFailure(result);
                preferenceStore5.set(SettingsKeys.defaultHomeDestination, ((HomeDestination) this.$value).name());
                return Unit.INSTANCE;
            case 21:
                MutablePreferences preferenceStore6 = (MutablePreferences) this.L$0;
                ResultUtils.throwOnFailure(result);
                preferenceStore6.set(SettingsKeys.readerColumnMode, ((ColumnMode) this.$value).name());
                return Unit.INSTANCE;
            case 22:
                MutablePreferences preferenceStore7 = (MutablePreferences) this.L$0;
                ResultUtils.throwOnFailure(result);
                preferenceStore7.set(SettingsKeys.readerPageTurnMode, ((PageTurnMode) this.$value).name());
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(result);
                OptionsView optionsView = (OptionsView) this.L$0;
                ActionRequest actionRequest = (ActionRequest) this.$value;
                int flags = OptionsView.DEFAULT_FLAGS;
                Context context = optionsView.getContext();
                // The view's context is passed on only if it is itself an Activity; any other
                // context, including a wrapper around an Activity, makes handleAction receive
                // null.
                optionsView.handleAction(actionRequest, context instanceof Activity ? (Activity) context : null);
                return Unit.INSTANCE;
        }
    }
}
