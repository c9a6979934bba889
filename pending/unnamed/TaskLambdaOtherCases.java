// Kinds 2-11, 14-20, 23-28 and the default of the merged lambda TaskLambda (file-origins: MIXED), kept in pending/
// apart from its app kinds (0-1 search_history inserts, 12-13 volumes and chapters inserts, 21 keep-screen-on, 22 the
// reader's key handler): Compose layout, graphics-layer, transition and text-link lambdas, AndroidView binding and
// Room/WorkManager writer lambdas under minified names (qp5, xm1, p14, o14, TransitionSet, Tracker, ...); 23 draws
// the paper through the pending ReaderPageComposer.drawPaperBackground, 24 keeps a page index per LoadedPages key,
// which src's LoadedPages (the artbook pages) does not have, 25 jumps ChapterReader through ScopedSuspendTask kind 7.
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.dalvalor.wenku8.MainActivity;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.geometry.Rect;

/**
 * invoke casts firstArg, secondArg and its argument to the types each kind expects, so an instance
 * built with a pairing meant for a different kind fails with ClassCastException. Any kind without
 * its own case, including 0, 1, 12, 13, 21 and 22, runs the workspec update in the default branch.
 */
public final class TaskLambdaOtherCases implements Function1 {
    // Callback bound to two captured values; kind selects which operation runs.

    public final byte kind;

    public final Object firstArg;
    public final Object secondArg;

    /**
     * Fixes kind 10 with the page key as firstArg and the counter holder as secondArg, matching
     * how case 10 reads them.
     */
    public TaskLambdaOtherCases(ReadingPresenter readingPresenter, PageKey pageKey, CounterHolder counterHolder) {
        this.kind = 10;
        this.firstArg = pageKey;
        this.secondArg = counterHolder;
    }

    /**
     * General form: the kind byte comes last and must name a case below for the casts to match.
     */
    public TaskLambdaOtherCases(Object firstArg, Object secondArg, byte b) {
        this.kind = b;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every throwable raised in any case, checked or not, leaves through rethrow as the same
        // object.
        try {
            Unit unit = Unit.INSTANCE;
            byte b = this.kind;
            Object obj2 = this.secondArg;
            Object obj3 = this.firstArg;
            switch (b) {
                case 2:
                    p14 measureScope = (p14) obj3;
                    LayoutSpec layoutSpec = (LayoutSpec) obj2;
                    o14.u((o14) obj, measureScope, 0, 0, layoutSpec.size, 4);
                    return unit;

                case 3:
                    BoundsStorage boundsStorage = (BoundsStorage) obj3;
                    Function1 boundsHolder = (Function1) obj2;
                    boundsStorage.apply((Float) obj, boundsHolder);
                    return unit;

                case 4:
                    CacheBinder cacheBinder = (CacheBinder) obj3;
                    CacheRecord cacheRecord = (CacheRecord) obj2;
                    SQLiteConnection _connection3 = (SQLiteConnection) obj;
                    // Writes one cache record through the binder's insert adapter on the
                    // connection supplied as the argument.
                    cacheBinder.__insertAdapterOfCacheRecord.write(_connection3, cacheRecord);
                    return unit;

                case 5:
                    final RequestFactory requestFactory = (RequestFactory) obj3;
                    final TextStyleProvider textStyleProvider = (TextStyleProvider) obj2;
                    LayoutScope layoutStrategy = (LayoutScope) obj;
                    // Builds an outline from the layout density's packed size and layout
                    // direction, then runs in layout a kind-6 instance that draws it, so kinds 5
                    // and 6 work as a pair.
                    final androidx.compose.ui.graphics.Outline resultUtils = requestFactory.create(layoutStrategy.density.packedSize(), layoutStrategy.density.getLayoutDirection(), layoutStrategy);
                    return layoutStrategy.runInLayout(new ErrorHandler(new TaskLambdaOtherCases(resultUtils, textStyleProvider, (byte) 6), (byte) 17));

                case 6:
                    androidx.compose.ui.graphics.Outline resultUtils2 = (androidx.compose.ui.graphics.Outline) obj3;
                    TextStyleProvider styleHolder = (TextStyleProvider) obj2;
                    // Draws the outline from case 5 with the style read from the provider at draw
                    // time.
                    ObjectsUtil.drawLayout((xm1) obj, resultUtils2, styleHolder.getStyle(), 60);
                    return unit;

                case 7:
                    Action action = (Action) obj3;
                    MutableState packedSize = (MutableState) obj2;
                    PackedSize packedSize2 = (PackedSize) obj;
                    float scale = ((Number)action.invoke()).floatValue();
                    // The packed long keeps width bits in its upper 32 bits and height bits in its
                    // lower 32; both are scaled by the same factor.
                    float packedWidth = Float.intBitsToFloat((int)(packedSize2.packed >> 32)) * scale;
                    float packedHeight = Float.intBitsToFloat((int)(packedSize2.packed & 4294967295L)) * scale;
                    // Example: a 100 by 50 size with scale 2 becomes 200 by 100, and the state is
                    // written only if either value differs from the stored one, so an unchanged
                    // size causes no state write.
                    if (Float.intBitsToFloat((int)(((PackedSize)packedSize.getValue()).packed >> 32)) != packedWidth || Float.intBitsToFloat((int)(((PackedSize)packedSize.getValue()).packed & 4294967295L)) != packedHeight) {
                        long innerPackedUnits = ((long)Float.floatToRawIntBits(packedWidth)) << 32 | Float.floatToRawIntBits(packedHeight) & 4294967295L;
                        packedSize.setValue(new PackedSize(innerPackedUnits));
                    }
                    return unit;

                case 8:
                    MutableState state = (MutableState) obj3;
                    NodeSource entry = (NodeSource) obj2;
                    TaskContext taskContext = (TaskContext) obj;
                    // The task context argument is only cast; the returned ForwardingTask of kind
                    // 7 holds the state and entry.
                    return new ForwardingTask(state, entry, (byte) 7);

                case 9:
                    Action cancellationHandler = (Action) obj3;
                    Condition shouldSkip = (Condition) obj2;
                    ClosableResource taskContextImpl = (ClosableResource) obj;
                    // The handler runs first on every call, whether or not the resource is then
                    // closed.
                    cancellationHandler.invoke();
                    // Without a condition the resource is always closed.
                    boolean skip = shouldSkip == null || ((Boolean)shouldSkip.invoke()).booleanValue();
                    if (skip) {
                        taskContextImpl.close();
                    }
                    return unit;

                case 10: {
                    final PageKey pageKey = (PageKey) obj3;
                    Counter counter = ((CounterHolder) obj2).counter;
                    StateContainer coroutineScopeToDispose = (StateContainer) obj;
                    ReadingSource src = (ReadingSource)pageKey.source;

                    ReadingLayers layers = src.layers();
                    ReadingEntity primary = layers != null ? layers.primary : null;
                    // Each later layer is read only when its bit is set in counter.flags(): 1 for
                    // secondary, 2 for tertiary, 4 for quaternary.
                    ReadingLayers secondaryLayers = ((counter.flags() & 1) != 0) ? src.layers() : null;
                    ReadingEntity secondary = secondaryLayers != null ? secondaryLayers.secondary : null;
                    // Layers fold left: a non-null accumulated value merges the next layer into
                    // itself, and a null one lets the next layer stand alone. Example: with flags
                    // 4, the secondary and tertiary steps merge null and the quaternary step
                    // merges the quaternary layer.
                    if (primary != null) secondary = primary.merge(secondary);

                    ReadingLayers tertiaryLayers = ((counter.flags() & 2) != 0) ? src.layers() : null;
                    ReadingEntity tertiary = tertiaryLayers != null ? tertiaryLayers.tertiary : null;
                    if (secondary != null) tertiary = secondary.merge(tertiary);

                    ReadingLayers quaternaryLayers = ((counter.flags() & 4) != 0) ? src.layers() : null;
                    ReadingEntity quaternary = quaternaryLayers != null ? quaternaryLayers.quaternary : null;
                    if (tertiary != null) quaternary = tertiary.merge(quaternary);

                    qi4 viewClosable = new qi4();
                    // The callback gets the fully merged quaternary result, and the registration
                    // is kept in the container, replacing any earlier one.
                    coroutineScopeToDispose.registration = coroutineScopeToDispose.provider.register(new ActionCallback(viewClosable, pageKey, quaternary, (byte) 3));
                    return unit;
                }

                case 11: {
                    ReadingPresenter readingPresenter = (ReadingPresenter) obj3;
                    PageKey pageKey2 = (PageKey) obj2;
                    PathSink pathSink = (PathSink) obj;
                    ReadingSummary summary = readingPresenter.summary;
                    MutableState state2 = readingPresenter.state;
                    qp5 layout = (qp5) state2.getValue();
                    // A path is built only when the stored layout belongs to the presenter's
                    // summary; otherwise, when no layout is stored, or when clampRange returns
                    // null, pathNode stays null.
                    Object summary2 = layout != null ? layout.a.a : null;
                    PathNode pathNode = null;
                    if (summary.equals(summary2)) {
                        qp5 layout2 = (qp5) state2.getValue();
                        if (layout2 != null) {
                            LineMetrics linePositionRepository = layout2.b;
                            PageKey clampedRangeStatus = ReadingPresenter.clampRange(pageKey2, layout2);
                            if (clampedRangeStatus != null) {
                                int end = clampedRangeStatus.end;
                                int start = clampedRangeStatus.start;
                                pathNode = layout2.i(start, end);
                                Rect policy2 = layout2.b(start);
                                // end is treated as exclusive, so last is the final index of the
                                // range.
                                int last = end - 1;
                                Rect policy22 = layout2.b(last);
                                // When widthAt gives the same value at start and last, left is the
                                // smaller of the two rects' left edges; otherwise left is 0.
                                float left = linePositionRepository.widthAt(start) == linePositionRepository.widthAt(last) ? Math.min(policy22.getLeft(), policy2.getLeft()) : 0.0f;
                                // Example: left 12 and top 30 are stored as -12 and -30, since XOR
                                // with 0x8000000080000000 flips only the sign bit of each 32-bit
                                // float.
                                float top = policy2.getTop();
                                // Packs (left, top) and negates both halves.
                                pathNode.setPacked((((long)Float.floatToRawIntBits(left)) << 32 | Float.floatToRawIntBits(top) & 4294967295L) ^ 0x8000000080000000L);
                            }
                        }
                    }
                    // When no path was built the sink is left untouched, neither given a path nor
                    // made visible.
                    PathHolder bubbleDrawable = pathNode != null ? new PathHolder(pathNode) : null;
                    if (bubbleDrawable != null) {
                        pathSink.setPath(bubbleDrawable);
                        pathSink.setVisible(true);
                    }
                    return unit;
                }
                case 14:
                    Tracker progressItemState = (Tracker) obj3;
                    Tracker progressItemStepFeedback = (Tracker) obj2;
                    PathSink tailVisual = (PathSink) obj;
                    tailVisual.setX(((Number) progressItemState.value.getValue()).floatValue());
                    tailVisual.setY(((Number) progressItemState.value.getValue()).floatValue());
                    // Alpha follows the second tracker's value, read fresh on each call.
                    tailVisual.setAlpha(((Number) progressItemStepFeedback.value.getValue()).floatValue());
                    return unit;

                case 15:
                    final CoroutineScope coroutineScope = (CoroutineScope) obj3;
                    TransitionSet handle2 = (TransitionSet) obj2;
                    TaskContext coroutineScopeToDispose2 = (TaskContext) obj;
                    TransitionSetTask transitionTask = new TransitionSetTask(handle2, null);
                    // UNDISPATCHED runs the transition task in the current thread until its first
                    // suspension; the NoOpTask of kind 2 is returned at once.
                    CoroutineBuilders.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, transitionTask, 1);
                    return new NoOpTask((byte) 2);

                case 16:
                    TransitionSet feedbackState = (TransitionSet) obj3;
                    Observer handle = (Observer) obj2;
                    TaskContext coroutineScopeToDispose3 = (TaskContext) obj;
                    // Kinds 16 and 17 register the handle in the set's listeners or trackers
                    // before returning a ForwardingTask over the same pair, while 18 registers
                    // nothing and only wraps the pair.
                    feedbackState.listeners.add(handle);
                    return new ForwardingTask(feedbackState, handle, (byte) 9);

                case 17:
                    TransitionSet handle3 = (TransitionSet) obj3;
                    Tracker wrapper = (Tracker) obj2;
                    TaskContext coroutineScopeToDispose4 = (TaskContext) obj;
                    handle3.trackers.add(wrapper);
                    return new ForwardingTask(handle3, wrapper, (byte) 11);

                case 18:
                    TransitionSet handle4 = (TransitionSet) obj3;
                    Releaser feedbackCollector = (Releaser) obj2;
                    TaskContext taskContextImpl2 = (TaskContext) obj;
                    return new ForwardingTask(handle4, feedbackCollector, (byte) 10);

                case 19:
                    CoroutineScope coroutineScope2 = (CoroutineScope) obj3;
                    MutableState callback = (MutableState) obj2;
                    String key = (String) obj;
                    // Each call launches a new SettingsRequest of kind 13 over the callback state.
                    CoroutineBuilders.launch(coroutineScope2, null, null, new SettingsRequest(callback, null, (byte) 13), 3);
                    return unit;

                case 20:
                    SuspendFunction2 block = (SuspendFunction2) obj3;
                    ViewRef viewRef = (ViewRef) obj2;
                    Integer index = (Integer) obj;
                    // Unboxing throws NullPointerException on a null index before block is
                    // invoked.
                    index.intValue();
                    block.invoke(viewRef, index);
                    return unit;
                case 23:
                    PageInfo pageInfo = (PageInfo) obj3;
                    ParchmentBackgroundAssets parchmentBackgroundAssets = (ParchmentBackgroundAssets) obj2;
                    xm1 drawScope = (xm1) obj;
                    // Draws the paper at the page's packed offset with the given assets, passing
                    // null as the last argument.
                    ReaderPageComposer.drawPaperBackground(drawScope, pageInfo.packedOffset, parchmentBackgroundAssets, null);
                    return unit;

                case 24:
                    Map frames = (Map) obj3;
                    LoadedPages chapterSlots = (LoadedPages) obj2;
                    Integer searchData = (Integer) obj;
                    // Map.put overwrites, so a repeated key keeps only the latest page index.
                    frames.put(chapterSlots.key, searchData);
                    return unit;

                case 25:
                    CoroutineScope coroutineScope3 = (CoroutineScope) obj3;
                    ChapterReader coroutineScopeToDispose7 = (ChapterReader) obj2;
                    int intValue2 = ((Integer) obj).intValue();
                    // Each call launches a ScopedSuspendTask of kind 7 for the reader and the
                    // chosen index; earlier launches are not cancelled here.
                    CoroutineBuilders.launch(coroutineScope3, null, null, new ScopedSuspendTask(coroutineScopeToDispose7, intValue2, null, (byte) 7), 3);
                    return unit;

                case 26:
                    ValueAnimator2 state3 = (ValueAnimator2) obj3;
                    FloatConsumer listener = (FloatConsumer) obj2;
                    long it = ((Long) obj).longValue();
                    float f = state3.value;
                    // The value is reset before the listener runs, so the listener gets the amount
                    // gathered since the last call; example: 3.5 is passed and 0 is left.
                    state3.value = 0.0f;
                    listener.invoke(f);
                    return unit;

                case 27:
                    ViewBinder viewBinder = (ViewBinder) obj3;
                    View view = (View) obj2;
                    TaskContext taskContextImpl3 = (TaskContext) obj;
                    // bind runs at once; the returned ForwardingTask of kind 14 holds the binder
                    // and view.
                    viewBinder.bind(view);
                    return new ForwardingTask(viewBinder, view, (byte) 14);

                case 28:
                    TableRewriter rewriter = (TableRewriter) obj3;
                    RewriteSpec spec = (RewriteSpec) obj2;
                    SQLiteConnection _connection6 = (SQLiteConnection) obj;
                    rewriter.writer.write(_connection6, spec);
                    return unit;

                default: {
                    WorkState updateState = (WorkState) obj3;
                    String workSpecId = (String) obj2;
                    SQLiteConnection _connection7 = (SQLiteConnection) obj;
                    // Sets one workspec row's state by id: parameter 1 is the converted state
                    // value, parameter 2 the id.
                    SQLiteStatement _stmt = _connection7.prepare("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        _stmt.bindLong(1, WorkStateConverters.toValue(updateState));
                        _stmt.bindText(2, workSpecId);
                        _stmt.step();
                        // Read after step so that it covers this update; the count is returned
                        // boxed as an Integer instead of Unit.
                        int changedRowCount = ThemeSettingsKt.countRows(_connection7);
                        return Integer.valueOf(changedRowCount);
                    } finally {
                        // The statement is closed even when binding or stepping throws.
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the declared
        // RuntimeException return lets invoke write throw rethrow(...).
        throw (T) thrown;
    }
}
