/*
 * Packs many unrelated one-argument callbacks into one class. The constructor stores two captured
 * objects and a tag. invoke casts them and its argument to the types the tag's case expects, then
 * runs that case. Cases cover list measuring and placement, layout offsets, drawing, touch and
 * scroll dispatch, database inserts, state updates and shutdown bookkeeping. Cases 2 and 16 return
 * a KeyedEntry, case 3 a new KeyedStore and case 23 a Long row id; every other case returns
 * Unit.INSTANCE. A tag that does not match the stored objects' types surfaces only as a
 * ClassCastException when invoke runs.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

import kotlin.Pair;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.database.SQLException;
import android.view.MotionEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.dalvalor.wenku8.data.local.db.Wenku8Database;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Bundles several one-argument callbacks; {@code tag} selects which body runs. */
public final class ItemRequestFactory implements Action2 {
    /**
     * Selects the case in invoke; any value not matched by cases 0 to 28 falls to the scroll-delta
     * default.
     */
    public final byte tag;
    public final Object first;
    public final Object second;

    /**
     * Always builds a tag-1 factory, the line-size summing case; the int parameter is not stored.
     */
    public ItemRequestFactory(ItemCallback first, int ignored, ItemSource second) {
        this.tag = 1;
        this.first = first;
        this.second = second;
    }

    /**
     * The caller must pair tag with first and second objects of the types that tag's case casts
     * them to.
     */
    public ItemRequestFactory(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Each case reads first and second, casts obj to its own argument type, and returns
     * Unit.INSTANCE or the value described for that case.
     */
    @Override
    public final Object invoke(Object obj) {
        byte b = this.tag;
        int i = 0;
        Action2 action2 = null;
        switch (b) {
            // Reads firstIndex while the current trace is entered and exits the trace in finally,
            // even if firstIndex throws. It then hands count consecutive indices to the collector.
            case 0: {
                CacheAdapter cacheAdapter = (CacheAdapter) this.second;
                ItemCollector itemCollector = (ItemCollector) obj;
                TraceScope currentTrace = ProfileCallback.currentTrace();
                if (currentTrace != null) {
                    action2 = currentTrace.getCallback();
                }
                TraceScope enteredTrace = ProfileCallback.enter(currentTrace);
                int firstIndex;
                try {
                    firstIndex = cacheAdapter.firstIndex();
                } finally {
                    ProfileCallback.exit(currentTrace, enteredTrace, action2);
                }
                int count = itemCollector.count;
                // A count of -1 falls back to two items: with firstIndex 5 the collector receives
                // 5 and 6.
                if (count == -1) {
                    count = 2;
                }
                while (i < count) {
                    itemCollector.accept(firstIndex + i);
                    i++;
                }
                return Unit.INSTANCE;
            }
            // Sums one dimension of every measured line and reports the total. A null callback
            // skips the work, and null lines give a count of 0 and a reported total of 0.
            case 1: {
                Unit unit = Unit.INSTANCE;
                ItemCallback itemCallback = (ItemCallback) this.first;
                ItemSource itemSource = (ItemSource) this.second;
                MeasureRequest measureRequest = (MeasureRequest) obj;
                if (itemCallback != null) {
                    LineMeasures lines = measureRequest.lines;
                    int lineCount = lines != null ? lines.count() : 0;
                    int total = 0;
                    while (i < lineCount) {
                        Orientation orientation = itemSource.orientation;
                        LineMeasures currentLines = measureRequest.lines;
                        // Each size packs two ints in a long. With packed 0x0000000A00000014, a
                        // vertical list adds the low half, 20, and any other orientation adds the
                        // high half, 10.
                        long packedSize = currentLines != null ? currentLines.sizeAt(i) : 0L;
                        // Height for vertical lists, width otherwise.
                        total += (int) (orientation == Orientation.Vertical ? packedSize & 4294967295L : packedSize >> 32);
                        i++;
                    }
                    itemCallback.onTotal.invoke(Integer.valueOf(total));
                }
                return unit;
            }
            // Records the key in the store's key set before returning a tag-3 KeyedEntry over the
            // same store and key.
            case 2: {
                KeyedStore keyedStore = (KeyedStore) this.first;
                Object key = this.second;
                keyedStore.keySet.add(key);
                return new KeyedEntry(keyedStore, key, (byte) 3);
            }
            // Builds a fresh KeyedStore from the captured holders and the map passed in.
            case 3: {
                RegistryHolder registryHolder = (RegistryHolder) this.first;
                SaveableStateHolder stateHolder = (SaveableStateHolder) this.second;
                return new KeyedStore(registryHolder, (Map) obj, stateHolder);
            }
            // Pairs items with the spec's items through TypeCoercion.merge. Each pair's scope is
            // placed at the size its action yields, or at packed 0 when the action is null; a null
            // merge places nothing.
            case 4: {
                List items = (List) this.first;
                ListSpec listSpec = (ListSpec) this.second;
                MeasureResult measureResult = (MeasureResult) obj;
                ArrayList merge = TypeCoercion.merge(items, listSpec.items);
                if (merge != null) {
                    int size = merge.size();
                    while (i < size) {
                        Pair adContent = (Pair) merge.get(i);
                        MeasureScope measureScope = (MeasureScope) adContent.getFirst();
                        Action action = (Action) adContent.getSecond();
                        long j = action != null ? ((IntSize) action.invoke()).packed : 0L;
                        MeasureResult.placeChild(measureResult, measureScope, j);
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            // Appends one entry wrapping the argument without checking for duplicates, so adding
            // the same argument twice yields two entries.
            case 5: {
                ListenerList listenerList = (ListenerList) this.first;
                Listener listener = (Listener) this.second;
                listenerList.entries.add(new ListenerEntry(obj, listener));
                return Unit.INSTANCE;
            }
            // Acts only when the incoming name equals the captured file's name; any other name
            // returns without sending.
            case 6: {
                File file = (File) this.first;
                ScopeHolder scopeHolder = (ScopeHolder) this.second;
                String str = (String) obj;
                Unit unit2 = Unit.INSTANCE;
                if (ObjectsUtil.areEqual(str, file.getName())) {
                    Object sendResult = scopeHolder.channel.trySend_JP2dKIU(unit2);
                    if (sendResult instanceof ClosedResult) {
                        // The immediate send failed, so send again while blocking.
                        CoroutineBuilders.runBlocking(Dispatchers.getIO(), new LoadFileTask(scopeHolder, null, (byte) 17));
                    }
                }
                return unit2;
            }
            // Updates the toggle before invoking the callback, so the callback runs after the new
            // checked state is set.
            case 7: {
                ToggleHolder toggleHolder = (ToggleHolder) this.first;
                Action2 callback = (Action2) this.second;
                Boolean checked = (Boolean) obj;
                toggleHolder.toggle.set(checked.booleanValue(), true);
                callback.invoke(checked);
                return Unit.INSTANCE;
            }
            // Cancels the job first, then forwards the probe result to the holder.
            case 8: {
                Cancellable job = (Job) this.first;
                ScopeHolder scopeHolder = (ScopeHolder) this.second;
                ProbeResult probeResult = (ProbeResult) obj;
                job.cancel(null);
                scopeHolder.trySend_JP2dKIU(probeResult);
                return Unit.INSTANCE;
            }
            // Inserts the captured book record through the database session passed in.
            case 9: {
                NovelRepository novelRepository = (NovelRepository) this.first;
                BookRecord bookshelfItem = (BookRecord) this.second;
                DatabaseSession session = (DatabaseSession) obj;
                novelRepository.insertAdapter.insert(session, bookshelfItem);
                return Unit.INSTANCE;
            }
            // Unpacks the offset: with packed (3 << 32) | 7, x is 3 and y is 7. rtlAware picks
            // relative placement over absolute placement, both with layer arguments null and 12.
            case 10: {
                TouchListener touchListener = (TouchListener) this.first;
                MeasureScope measureScope2 = (MeasureScope) this.second;
                MeasureResult measureResult = (MeasureResult) obj;
                long j2 = ((IntSize) touchListener.offset.invoke(measureResult)).packed;
                boolean rtlAware = touchListener.rtlAware;
                int x = (int) (j2 >> 32);
                int y = (int) (j2 & 4294967295L);
                if (rtlAware) {
                    MeasureResult.placeRelativeWithLayer(measureResult, measureScope2, x, y, null, 12);
                } else {
                    MeasureResult.placeWithLayer(measureResult, measureScope2, x, y, null, 12);
                }
                return Unit.INSTANCE;
            }
            // Clips the content around a label whose size the supplier packs as two floats, width
            // in the high half and height in the low. A width of 0 or less draws the content
            // unclipped.
            case 11: {
                ValueSupplier sizeSupplier = (ValueSupplier) this.first;
                PagerConfig pagerConfig = (PagerConfig) this.second;
                ProgressSession progressSession = (ProgressSession) obj;
                long packed = ((Size) sizeSupplier.get()).packed;
                float intBitsToFloat = Float.intBitsToFloat((int) (packed >> 32));
                if (intBitsToFloat > 0.0f) {
                    float l0 = progressSession.toPx(4.0f);
                    DrawCanvas drawCanvas = progressSession.canvasScope;
                    float l02 = progressSession.toPx(pagerConfig.startPadding(progressSession.getLayoutDirection()));
                    float l03 = progressSession.toPx(pagerConfig.endPadding(progressSession.getLayoutDirection()));
                    int i2 = DataParser.round(intBitsToFloat);
                    int i3 = DataParser.round(Float.intBitsToFloat((int) (drawCanvas.getSize() >> 32)) - l02 - l03);
                    // For left-to-right layouts the factor 1 + -1 is 0, so the label starts at the
                    // start padding. Otherwise the factor is 2, adding all the free space: with
                    // 200 px available and a 50 px label, the label starts 150 px past the start
                    // padding.
                    boolean z = progressSession.getLayoutDirection() != Direction.Ltr;
                    // Start-aligned offset, mirrored for right-to-left layouts.
                    float f3 = Math.round((1.0f + (z ? -1.0f * -1.0f : -1.0f)) * ((i3 - i2) / 2.0f)) + l02;
                    float f5 = intBitsToFloat / 2.0f;
                    float center = f3 + f5;
                    // The clip spans the label plus 4 dp on each side, clamped to 0 and the canvas
                    // width, and vertically from minus half to plus half the label height.
                    float left = center - f5 - l0;
                    float clampedLeft = left < 0.0f ? 0.0f : left;
                    float right = center + f5 + l0;
                    float canvasWidth = Float.intBitsToFloat((int) (drawCanvas.getSize() >> 32));
                    float clampedRight = right > canvasWidth ? canvasWidth : right;
                    float intBitsToFloat3 = Float.intBitsToFloat((int) (4294967295L & packed));
                    ProgressSetter progressSetter = drawCanvas.drawContext;
                    // Saves the canvas and restores it with the saved size in finally, so the clip
                    // does not carry into later drawing even if drawing the content throws.
                    long savedSize = progressSetter.getSize();
                    progressSetter.getCanvas().save();
                    try {
                        // Cut the label area out of the content below it.
                        ((ClipTransform) progressSetter.transform).clipRect(clampedLeft, -intBitsToFloat3 / 2.0f, clampedRight, intBitsToFloat3 / 2.0f, 0);
                        progressSession.drawContent();
                    } finally {
                        CanvasSaves.restore(progressSetter, savedSize);
                    }
                } else {
                    progressSession.drawContent();
                }
                return Unit.INSTANCE;
            }
            // Rounds the stored offsets to pixels; rtlAware chooses placeRelative, otherwise place
            // is called with a last argument of 0.
            case 12: {
                Wrapper wrapper = (Wrapper) this.first;
                MeasureScope measureScope3 = (MeasureScope) this.second;
                MeasureResult measureResult = (MeasureResult) obj;
                if (wrapper.rtlAware) {
                    MeasureResult.placeRelative(measureResult, measureScope3, measureResult.roundToPx(wrapper.offsetX), measureResult.roundToPx(wrapper.offsetY));
                } else {
                    measureResult.place(measureScope3, measureResult.roundToPx(wrapper.offsetX), measureResult.roundToPx(wrapper.offsetY), 0.0f);
                }
                return Unit.INSTANCE;
            }
            // Passes the endpoint's current snapshot value to the captured callback.
            case 13: {
                ((Action2) this.first).invoke(((Endpoint) this.second).snapshot().value);
                return Unit.INSTANCE;
            }
            case 14: {
                ReadableState state = (MutableState) this.first;
                ArrayList list = (ArrayList) this.second;
                MeasureResult measureResult2 = (MeasureResult) obj;
                PlacementBlock placementBlock = new PlacementBlock(list, (byte) 5);
                // The flag stays set only while the block places its children and is cleared
                // before the state is read.
                measureResult2.placingInBlock = true;
                placementBlock.invoke(measureResult2);
                measureResult2.placingInBlock = false;
                state.getValue();
                return Unit.INSTANCE;
            }
            // Only ACTION_DOWN (masked action 0) lets the handler's boolean result set the bus
            // state to Dispatching or NotDispatching. Other events still reach the handler but
            // leave the state as the down event set it.
            case 15: {
                TouchEventBus touchEventBus = (TouchEventBus) this.first;
                TouchEventHandler touchEventHandler = (TouchEventHandler) this.second;
                MotionEvent motionEvent = (MotionEvent) obj;
                if (motionEvent.getActionMasked() == 0) {
                    touchEventBus.state = ((Boolean) ((MotionHandler) touchEventHandler.getHandler()).invoke(motionEvent)).booleanValue() ? TouchState.Dispatching : TouchState.NotDispatching;
                } else {
                    ((MotionHandler) touchEventHandler.getHandler()).invoke(motionEvent);
                }
                return Unit.INSTANCE;
            }
            // Registers the callback and returns a tag-6 KeyedEntry over the registry and
            // callback.
            case 16: {
                CallbackRegistry registry = (CallbackRegistry) this.first;
                Callback callback = (Callback) this.second;
                registry.add(callback);
                return new KeyedEntry(registry, callback, (byte) 6);
            }
            case 17: {
                Store store = (Store) this.first;
                Entry entry = (Entry) this.second;
                store.adapter.handle((DatabaseSession) obj, entry);
                return Unit.INSTANCE;
            }
            // Clears the state to null before handing the text and context to
            // CollectionUtils.handle.
            case 18: {
                Context context = (Context) this.first;
                MutableState mutableState = (MutableState) this.second;
                String text = (String) obj;
                mutableState.setValue(null);
                CollectionUtils.handle(context, text);
                return Unit.INSTANCE;
            }
            // Draws a 2 dp stroked ring whose radius is 10 dp minus half the stroke; at density 1
            // the radius is 9, so the outer edge sits at 10 px. A filled circle is added only
            // while the animated width compares above 0.
            case 19: {
                ReadableState colorState = (ReadableState) this.first;
                Animatable widthState = (Animatable) this.second;
                CanvasDrawer drawer = (CanvasDrawer) obj;
                float l04 = drawer.toPx(2.0f);
                long color = ((ColorComponents) colorState.getValue()).value;
                float radius = drawer.toPx(10.0f);
                float halfStroke = l04 / 2.0f;
                CanvasDrawer.drawCircle(drawer, color, radius - halfStroke, 0L, new StrokeStyle(l04, 0.0f, 0, 0, null, 30), 108);
                if (Size2.compare(((Size2) widthState.getValue()).value, 0.0f) > 0) {
                    CanvasDrawer.drawCircle(drawer, ((ColorComponents) colorState.getValue()).value, drawer.toPx(((Size2) widthState.getValue()).value) - halfStroke, 0L, PaintDefaults.FILL, 108);
                }
                return Unit.INSTANCE;
            }
            // Launches a DatabaseTask carrying the received id in the captured scope and returns
            // without waiting for it.
            case 20: {
                CoroutineScope scope = (CoroutineScope) this.first;
                Wenku8Database database = (Wenku8Database) this.second;
                long longValue = ((Long) obj).longValue();
                CoroutineBuilders.launch(scope, null, null, new DatabaseTask((byte) 1, longValue, null, database), 3);
                return Unit.INSTANCE;
            }
            // Inserts the captured reading-progress entity through the given session.
            case 21: {
                ShelfDao shelfDao = (ShelfDao) this.first;
                ReadingProgressEntity readingProgressEntity = (ReadingProgressEntity) this.second;
                shelfDao.insertAdapter.insert((DatabaseSession) obj, readingProgressEntity);
                return Unit.INSTANCE;
            }
            // Inserts every element of the captured list in one insertAll call on the given
            // session.
            case 22: {
                ShelfDao shelfDao2 = (ShelfDao) this.first;
                List list = (List) this.second;
                shelfDao2.insertAdapter.insertAll((DatabaseSession) obj, (Iterable) list);
                return Unit.INSTANCE;
            }
            // Returns the inserted row id as a Long. It returns -1 instead when the insert threw
            // SQLException and the update path ran.
            case 23: {
                TaskQueue taskQueue = (TaskQueue) this.first;
                ReadingSession readingSession = (ReadingSession) this.second;
                DatabaseSession databaseSession = (DatabaseSession) obj;
                TableWriter tableWriter = taskQueue.writer;
                try {
                    return Long.valueOf(((Database) tableWriter.inserter).insert(databaseSession, readingSession));
                } catch (SQLException e) {
                    // Insert failed on a conflict: update the existing row instead.
                    TableWriter.checkConflict(e);
                    ((ColorConverter) tableWriter.updater).update(databaseSession, readingSession);
                    return -1L;
                }
            }
            // Stores the value in the entry and also adds it to the set when one is present; a
            // null set only skips that step.
            case 24: {
                CacheEntry2 cacheEntry2 = (CacheEntry2) this.first;
                androidx.collection.MutableScatterSet hashTable = (androidx.collection.MutableScatterSet) this.second;
                cacheEntry2.set(obj);
                if (hashTable != null) {
                    hashTable.add(obj);
                }
                return Unit.INSTANCE;
            }
            // Under the state lock, sets the close cause and moves the state to ShutDown. A null
            // captured throwable gives a null cause. Otherwise the captured throwable is kept,
            // with the argument added as suppressed unless it is null or a CancellationException;
            // an IOException paired with a CancellationException is kept with nothing added.
            case 25: {
                CacheDatabase cacheDatabase = (CacheDatabase) this.first;
                Throwable th = (Throwable) this.second;
                Throwable th2 = (Throwable) obj;
                synchronized (cacheDatabase.stateLock) {
                    if (th != null) {
                        if (th2 != null) {
                            if (th2 instanceof CancellationException) {
                                th2 = null;
                            }
                            if (th2 != null) {
                                ListFactory.addSuppressed(th, th2);
                            }
                        }
                    } else {
                        th = null;
                    }
                    cacheDatabase.closeCause = th;
                    MutableStateFlow mutableStateFlow2 = cacheDatabase.state;
                    ShutDownState shutDownState = ShutDownState.ShutDown;
                    mutableStateFlow2.setValue(shutDownState);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                BookmarkMap bookmarkMap = (BookmarkMap) this.first;
                ReviewDraftRow reviewDraftRow = (ReviewDraftRow) this.second;
                bookmarkMap.insertAdapter.insert((DatabaseSession) obj, reviewDraftRow);
                return Unit.INSTANCE;
            }
            // Publishes the previous and new values together as one StatePair.
            case 27: {
                PairHolder pairHolder = (PairHolder) this.first;
                StateValue previous = (StateValue) this.second;
                StateValue next = (StateValue) obj;
                StatePair statePair = new StatePair(previous, next);
                pairHolder.current.setValue(statePair);
                return Unit.INSTANCE;
            }
            // Sets the property key to 1.0, encodes the string only when it is non-null, then
            // installs a value encoder wrapping a tag-8 provider around the action.
            case 28: {
                String str2 = (String) this.first;
                Action action3 = (Action) this.second;
                SerialEncoder composite = (SerialEncoder) obj;
                KSerializer2[] serializerArr = SerialHelperKt.serializers;
                PropertyKey propertyKey = PropertyKeys.key;
                KSerializer2 serializer = SerialHelperKt.serializers[13];
                Float valueOf = Float.valueOf(1.0f);
                composite.set(propertyKey, valueOf);
                if (str2 != null) {
                    SerialHelperKt.encodeString(composite, str2);
                }
                Provider3 provider = new Provider3(action3, (byte) 8);
                composite.set(Encoders.valueEncoder, new EncodedValue(null, provider));
                return Unit.INSTANCE;
            }
            // Negates the delta when the event is reversed, builds the offset with the copy
            // variant chosen by the configured orientation, and dispatches it.
            default: {
                ScrollHandler scrollHandler = (ScrollHandler) this.first;
                ScrollConfig scrollConfig = (ScrollConfig) this.second;
                DeltaEvent deltaEvent = (DeltaEvent) obj;
                float sign = !deltaEvent.reversed ? 1.0f : -1.0f;
                long delta = deltaEvent.delta;
                scrollHandler.dispatch(1, Offsets.times(sign, scrollConfig.orientation == Orientation.Horizontal ? Offsets.copy(delta, 0.0f, 1) : Offsets.copy(delta, 0.0f, 2)));
                return Unit.INSTANCE;
            }
        }
    }
}
