// Kinds 0-22, 26-28 and the default of the merged lambda MultiActionTask (file-origins: MIXED), kept in pending/ apart
// from its app kinds 23-25 (a custom clean row's volume, chapter set or chapter handed to its click action, in src):
// they are library code under guessed names (accessibility and semantics, text editing, outline caching, listener
// registries, WorkManager's enqueue and scheduling, the composition trace, Coil's fetcher factory, sheet and scroll
// controllers), whose classes have no public form here.
package unnamed;

import kotlin.Pair;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlinx.serialization.internal.EnumSerializer;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance is fixed to one kind when built; invoke switches on it and casts first and second
 * to the types that kind expects, returning Unit for kinds run only for their effect and a
 * computed value for the rest.
 */
public final class MultiActionTaskOtherCases implements Action {
    /**
     * Kinds 23 to 25, like any other value without a case, fall into the default branch, which
     * treats first as an ObjectRef.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public MultiActionTaskOtherCases(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Scratch locals shared across cases: location and o serve kinds 16 and 22, enabled serves
        // kind 13, and i serves kinds 5 and 11.
        NodeFlagsHolder location = null;
        Object o = null;
        boolean enabled = true;
        int i = 0;
        switch (kind) {
            // Kind 0 hands the AccessibilityManager in second to the observer in first.
            case 0:
                ((AccessibilityObserver) this.first).attachManager((AccessibilityManager) this.second);
                return Unit.INSTANCE;
            case 1:
                {
                    PendingLaunch holder = (PendingLaunch) this.first;
                    // Passes the pending launch's payload and the Context to
                    // CollectionUtils.startWith.
                    CollectionUtils.startWith((Context) this.second, holder.payload);
                    return Unit.INSTANCE;
                }
            case 2:
                // Returns the dispatcher's own result for the key event rather than Unit.
                return KeyEventDispatcher.dispatchKey((KeyEventDispatcher) this.first, (KeyEvent) this.second);
            case 3:
                {
                    ScrollObservation holder = (ScrollObservation) this.first;
                    AccessibilityBridge layout = (AccessibilityBridge) this.second;
                    AxisRange horizontal = holder.horizontalRange;
                    AxisRange vertical = holder.verticalRange;
                    Float oldX = holder.oldX;
                    Float oldY = holder.oldY;
                    // An axis with no range, or with no remembered value yet, counts as not moved;
                    // with oldX 10 and the horizontal range now at 25, deltaX is 15.
                    float deltaX = horizontal != null && oldX != null ? ((Number) horizontal.value.invoke()).floatValue() - oldX.floatValue() : 0.0F;
                    float deltaY = vertical != null && oldY != null ? ((Number) vertical.value.invoke()).floatValue() - oldY.floatValue() : 0.0F;
                    // Bounds, invalidation and range updates happen only when at least one axis
                    // moved; a call with nothing remembered only records the current values
                    // further down.
                    if (deltaX != 0.0F || deltaY != 0.0F) {
                        int virtualId = layout.toVirtualViewId(holder.nodeId);
                        SemanticsEntry focusedEntry = (SemanticsEntry) layout.currentNodes().lookup(layout.focusedVirtualId);
                        if (focusedEntry != null) {
                            // Refreshes the screen bounds of the focused node's info; an
                            // IllegalStateException while getting the bounds skips only this
                            // refresh.
                            try {
                                NodeInfoWrapper focusedInfo = layout.focusedNodeInfo;
                                if (focusedInfo != null) {
                                    Rect rect = layout.boundsOf(focusedEntry);
                                    focusedInfo.info.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException ignored) {}
                        }
                        // The hovered node's info gets the same refresh, with the same handling of
                        // IllegalStateException.
                        SemanticsEntry hoveredEntry = (SemanticsEntry) layout.currentNodes().lookup(layout.hoveredVirtualId);
                        if (hoveredEntry != null) {
                            try {
                                NodeInfoWrapper hoveredInfo = layout.hoveredNodeInfo;
                                if (hoveredInfo != null) {
                                    Rect rect = layout.boundsOf(hoveredEntry);
                                    hoveredInfo.info.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException ignored) {}
                        }
                        // The view is invalidated whenever something moved, even if the node
                        // lookup below finds nothing.
                        layout.view.invalidate();
                        SemanticsEntry entry = (SemanticsEntry) layout.currentNodes().lookup(virtualId);
                        if (entry != null) {
                            SemanticsNodeRef node = entry.node;
                            if (node != null) {
                                LayoutNode2 layoutNode = node.layoutNode;
                                // Ranges are stored under virtualId and the subtree reported only
                                // when that id still maps to a node with a layout node.
                                if (layoutNode != null) {
                                    if (horizontal != null) {
                                        layout.horizontalRanges.store(virtualId, horizontal);
                                    }
                                    if (vertical != null) {
                                        layout.verticalRanges.store(virtualId, vertical);
                                    }
                                    layout.notifySubtreeChanged(layoutNode);
                                }
                            }
                        }
                    }
                    // Runs whether or not anything moved, so the next call measures its deltas
                    // from these values.
                    if (horizontal != null) {
                        holder.oldX = (Float) horizontal.value.invoke();
                    }
                    if (vertical != null) {
                        holder.oldY = (Float) vertical.value.invoke();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 4 runs the action in second and stores its result in the ObjectRef's element.
            case 4:
                ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element = ((Action) this.second).invoke();
                return Unit.INSTANCE;
            case 5:
                {
                    TransitionTracker holder = (TransitionTrackerImpl) this.first;
                    StateCell state = holder.targetState;
                    SuspendFunction2 block = (SuspendFunction2) this.second;
                    Object current = holder.currentState();
                    Visibility postExit = Visibility.PostExit;
                    // i is still 0 here, so the other arm gives false; the block runs only when
                    // both the current and the target visibility are PostExit, and its Boolean is
                    // returned.
                    return current == postExit && state.getValue() == postExit ? ((Boolean) block.invoke(holder.currentState(), state.getValue())).booleanValue()
                            : i != 0;
                }
            // Kind 6 passes the counter's current value to the action in first.
            case 6:
                {
                    ((Action2) this.first).invoke(((Counter) this.second).current());
                    return Unit.INSTANCE;
                }
            // Kind 7 only stores the action as the callback; nothing runs yet.
            case 7:
                ((CallbackAction) this.first).callback = (Action) this.second;
                return Unit.INSTANCE;
            case 8:
                {
                    OutlineCache holder = (OutlineCache) this.first;
                    ProgressSession session = (ProgressSession) this.second;
                    // Recomputes and caches the outline from the shape for the session's current
                    // draw size and layout direction.
                    holder.outline = holder.shape.outlineFor(session.drawScope.size(), session.getLayoutDirection(), session);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ListenerHandle holder = (ListenerHandle) this.first;
                    RegistryListener listener = (RegistryListener) this.second;
                    ListenerRegistry registry = holder.registry;
                    // Removal and the emptiness test run under registry.lock; onAllRemoved fires
                    // only when this call removed a listener and left the list empty, so removing
                    // an absent listener never fires it.
                    synchronized (registry.lock) {
                        if (registry.listeners.remove(listener) && registry.listeners.isEmpty()) {
                            registry.onAllRemoved();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    EditorValue holder = (EditorValue) this.first;
                    MutableCell state = (MutableCell) this.second;
                    // The state is written only when the selection range or the composition
                    // differs from the stored value, so an identical value leaves it untouched.
                    if (!TextSelectionSpan.equalRanges(holder.selection, ((EditorValue) state.getValue()).selection) || !ObjectsUtil.areEqual(holder.composition, ((EditorValue) state.getValue()).composition)) {
                        state.setValue(holder);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    SummaryHolder holder = (SummaryHolder) this.first;
                    ReadingSummary summary = (ReadingSummary) this.second;
                    // A null holder returns the summary given as second, unchanged.
                    if (holder != null) {
                        CallbackList callbacks = holder.callbacks;
                        boolean empty = callbacks.isEmpty();
                        summary = holder.summary;
                        // With no callbacks the stored summary is returned as it is; otherwise
                        // each callback in order edits one builder seeded with it, and the
                        // builder's result replaces the stored summary and is returned.
                        if (!empty) {
                            SummaryBuilder builder = new SummaryBuilder(summary);
                            IndexedList items = ObjectsUtil.snapshotOf(callbacks).items;
                            int size = items.count();
                            for (; i < size; i++) {
                                ((Action2) items.get(i)).invoke(builder);
                            }
                            summary = builder.result;
                        }
                        holder.summary = summary;
                    }
                    return summary;
                }
            case 12:
                {
                    CoroutineScope holder = (CoroutineScope) this.first;
                    StateSource state = (StateSource) this.second;
                    // Starts the collector job in the scope and returns TRUE at once without
                    // waiting for it.
                    CoroutineBuilders.launch(holder, null, null, new CollectorJob(state, null, (byte) 0), 3);
                    return Boolean.TRUE;
                }
            case 13:
                {
                    WindowFocusInfo holder = (WindowFocusInfo) this.first;
                    SelectionManagerState source = (SelectionManagerState) this.second;
                    // Enabled only when both arguments are non-null, the selection has a visible
                    // handle, and the holder's focus is active; any missing piece yields false.
                    if (holder != null && source != null) {
                        SelectionInfo value = (SelectionInfo) source.selectionState.getValue();
                        boolean result;
                        SelectionHandle handle;
                        if (value != null && (handle = value.handle()) != null) {
                            result = handle.isVisible();
                        } else {
                            result = false;
                        }
                        if (!result || !holder.focus.isActive()) {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    return enabled;
                }
            case 14:
                {
                    AnimatedFloat holder = (AnimatedFloat) this.first;
                    List list = (List) this.second;
                    // Rounds the animated value and clamps it to a list index; 3.6 over a
                    // three-item list rounds to 4 and clamps to 2.
                    return MiscKt.coerceInInt(DataParser.round(((Number) holder.currentValue()).floatValue()), 0, list.size() - 1);
                }
            case 15:
                {
                    BottomSheetController holder = (BottomSheetController) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    // The SheetExpandJob is launched only if confirmChange accepts
                    // PartiallyExpanded, yet TRUE is returned either way.
                    if ((Boolean) holder.confirmChange.invoke(SheetPosition.PartiallyExpanded)) {
                        CoroutineBuilders.launch(scope, null, null, new SheetExpandJob(holder, null, (byte) 5), 3);
                    }
                    return Boolean.TRUE;
                }
            case 16:
                {
                    Action target = (Action) this.first;
                    NodeFlags flags = (NodeFlags) this.second;
                    // A non-null rect from target takes precedence; otherwise an attached node
                    // yields a rect built from 0L and its coordinates size, and a detached node
                    // yields null.
                    if (target != null) {
                        androidx.compose.ui.geometry.Rect policy = (androidx.compose.ui.geometry.Rect) target.invoke();
                        if (policy != null) {
                            return policy;
                        }
                    }
                    if (!flags.getNode().isAttached) {
                        flags = null;
                    }
                    if (flags != null) {
                        o = PlatformUtils.rectOf(0L, CoroutineUtils.toSize(flags.coordinatesSize));
                    }
                    return o;
                }
            case 17:
                {
                    ChipConfig holder = (ChipConfig) this.first;
                    BitmapSource source = (BitmapSource) this.second;
                    holder.onClick.invoke(source);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    WorkManagerHelper holder = (WorkManagerHelper) this.first;
                    UUID id = (UUID) this.second;
                    Database db = holder.database;
                    // getClass() throws NullPointerException right away when database is null.
                    db.getClass();
                    RunnableTask runnable = new RunnableTask(holder, id, (byte) 3);
                    // The RunnableTask for this id runs through the database's o, wrapped in a
                    // TransactionRunnable, and only afterwards is scheduling asked to run with the
                    // same configuration, database and schedulers.
                    db.o(new TransactionRunnable(runnable, (byte) 0));
                    WorkScheduling.scheduleWorkInTransaction(holder.configuration, holder.database, holder.schedulers);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    String name = (String) this.first;
                    WorkManagerHelper holder = (WorkManagerHelper) this.second;
                    WorkDatabase db = holder.database;
                    db.getClass();
                    // Kind 19 follows the same order as kind 18, with a WorkRunnable built for the
                    // name instead of the id.
                    WorkRunnable runnable = new WorkRunnable(db, name, holder, (byte) 1);
                    db.o(new TransactionRunnable(runnable, (byte) 0));
                    WorkScheduling.scheduleWorkInTransaction(holder.configuration, db, holder.schedulers);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    RequestCall holder = (RequestCall) this.first;
                    String tag = (String) this.second;
                    // Nothing is reported once the call is cancelled; the tag goes to the client
                    // along with the request's key.
                    if (!holder.cancelled.get()) {
                        holder.client.report(tag, holder.request.key);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    AdSource holder = (AdSource) this.first;
                    AdTarget target = (AdTarget) this.second;
                    // Wraps the source and target as a Pair in a lazy value.
                    return CollectionUtils.lazyOf(new Pair(holder, target));
                }
            case 22:
                {
                    TraceSource holder = (TraceSource) this.first;
                    Object key = this.second;
                    CompositionRecorder composer = holder.composition;
                    GroupTable table = composer.table;
                    GroupReader reader = table.openReader();
                    int group = 0;
                    // Find the first group whose key, or one of whose slots, matches the key.
                    l1: {
                        l2: {
                            try {
                                int nextGroup;
                                // Walks groups in index order and stops at the first match,
                                // whether on a group's object key or on one of its slots.
                                l3: for (; group < table.groupsSize; group = nextGroup) {
                                    l4: {
                                        // Matching is by identity: the candidate is the key
                                        // itself, or a KeyHolder whose key() returns that same
                                        // instance; equals is never called.
                                        if (reader.hasObjectKey(group)) {
                                            Object candidate = reader.objectKey(group);
                                            if (candidate != key) {
                                                KeyHolder keyHolder;
                                                if (candidate instanceof KeyHolder) {
                                                    keyHolder = (KeyHolder) candidate;
                                                } else {
                                                    keyHolder = null;
                                                }
                                                if ((keyHolder != null ? keyHolder.key() : null) != key) {
                                                    break l4;
                                                }
                                            }
                                            location = new NodeFlagsHolder(group, null);
                                            break l2;
                                        }
                                    }
                                    // A group with no object key, or with one that did not match,
                                    // has its slots searched next.
                                    int[] groups = reader.groups;
                                    int start = SlotOps.dataIndex(groups, group);
                                    nextGroup = group + 1;
                                    // The slot count is the fifth int of the next group's 5-int
                                    // record in groups, or slotsSize for the last group, minus
                                    // this group's data index; a data index of 10 and a next value
                                    // of 14 gives 4 slots.
                                    int slotCount = (nextGroup < reader.groupCount ? groups[nextGroup * 5 + 4] : reader.slotsSize) - start;
                                    int slot = 0;
                                    while (slot < slotCount) {
                                        Object candidate = reader.slotAt(group, slot);
                                        if (candidate != key) {
                                            KeyHolder keyHolder;
                                            if (candidate instanceof KeyHolder) {
                                                keyHolder = (KeyHolder) candidate;
                                            } else {
                                                keyHolder = null;
                                            }
                                            if ((keyHolder != null ? keyHolder.key() : null) != key) {
                                                slot++;
                                                continue;
                                            }
                                        }
                                        // A slot match records both the group and the slot, while
                                        // a group-key match above records the group with a null
                                        // slot.
                                        location = new NodeFlagsHolder(group, slot);
                                        o = location;
                                        break l3;
                                    }
                                }
                                break l1;
                            } finally {
                                // The reader is closed on every exit from the search, including a
                                // thrown exception.
                                reader.close();
                            }
                        }
                        o = location;
                    }
                    List list;
                    // When a match was found, the path comes from a second reader opened on the
                    // same table and is followed by the composer's current path; with no match the
                    // trace gets an empty list.
                    if (o != null) {
                        int foundGroup = location.group;
                        Integer foundSlot = location.slot;
                        GroupReader pathReader = table.openReader();
                        ArrayList path;
                        try {
                            path = ResultUtils.collectPath(pathReader, foundGroup, foundSlot);
                        } finally {
                            pathReader.close();
                        }
                        list = CollectionUtils2.plus(path, (Iterable) composer.currentPath());
                    } else {
                        list = EmptyItems.instance;
                    }
                    return new CompositionTrace(list, composer.info);
                }
            case 26:
                {
                    // Kind 26 measures the input produced by the action in second, packs the
                    // result, and wraps it in a PackedSize.
                    long packed = MapCapacity.toPacked(((LayoutMeasurer) this.first).measure((LayoutInput) ((Action) this.second).invoke()));
                    return new PackedSize(packed);
                }
            case 27:
                {
                    ScrollHandler holder = (ScrollHandler) this.first;
                    ScrollEvent arg = (ScrollEvent) this.second;
                    holder.onChange.invoke(arg);
                    return Unit.INSTANCE;
                }
            case 28:
                return EnumSerializer.a((EnumSerializer) this.first, (String) this.second);
            // Any kind without its own case lands here, so first must be an ObjectRef and second a
            // ContentFactory; the resolved content is stored in the ref's element.
            default:
                ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element = LazyListContentKt.resolve((ContentFactory) this.second, DefaultContent.instance);
                return Unit.INSTANCE;
        }
    }
}
