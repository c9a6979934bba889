// Cases 4, 5 and 6 of the merged lambda TaskDispatcherFunction (file-origins: MIXED), kept in pending/ apart from its
// app cases 0-3: they are Compose foundation internals under minified names (case 4 the lazy layout's item reuse,
// which walks a scatter map's metadata words; case 5 the scroll node's placement; case 6 the text field's cursor
// scroll), whose classes (SlotTable, GroupBucket, CacheEntry2, ItemProvider, ScrollController, LayoutNode3,
// LayoutMeasurer, CursorBounds, ...) have no public form; the build uses the real Compose.
package unnamed;

import kotlin.Unit;

/**
 * Each instance fixes kind once; invoke then casts context, target and its argument to the types
 * that kind expects, so a mismatched pairing fails with ClassCastException.
 */
public final class TaskDispatcherFunctionOtherCases implements Action2 {
    public final byte kind;
    public final int index;
    public final Object context;
    public final Object target;

    /**
     * Always builds kind 6, which invoke handles in its default branch, with the node as context
     * and the scope as target.
     */
    public TaskDispatcherFunctionOtherCases(LayoutNode3 node, MeasureScope scope, int index) {
        this.kind = (byte) 6;
        this.context = node;
        this.target = scope;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object target = this.target;
        Object context = this.context;
        // Only 4 and 5 have their own branch; any other kind, 6 included, runs the default branch.
        switch (this.kind) {
            case 4:
                SlotTable slotTable = (SlotTable) context;
                GroupBucket groupBucket = (GroupBucket) target;
                PagerEvent event = (PagerEvent) value;
                // The reuse walk runs only when slotTable.e equals this index, the ObjectsUtil.m
                // check passes, and the event is a CacheEntry2; otherwise nothing happens.
                if (slotTable.e == index && ObjectsUtil.m(groupBucket, slotTable.f) && (event instanceof CacheEntry2)) {
                    long[] metadata = groupBucket.a;
                    // Groups 0 to length - 2 are walked, so an array shorter than two words skips
                    // the loop entirely.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        for (int group = 0; group < lastGroup + 1; group++) {
                            long slotBits = metadata[group];
                            // Skip groups in which no byte marks a full slot.
                            if ((((~slotBits) << 7) & slotBits & -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 slots for every group before lastGroup and 7 for
                                // lastGroup itself: for group 2 with lastGroup 3, ~(-1) >>> 31 is
                                // 0, and for group 3, ~0 >>> 31 is 1.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte under 128 has its top bit clear, and only those
                                    // slots are visited.
                                    if (((255 & slotBits) < 128 ? 1 : 0) != 0) {
                                        int slotIndex = (group << 3) + slot;
                                        Object key = groupBucket.b[slotIndex];
                                        // A slot is handled only when its stored value differs
                                        // from this index, so slots already matching are left in
                                        // place.
                                        boolean stale = groupBucket.c[slotIndex] != index;
                                        if (stale) {
                                            CacheEntry2 recyclingProvider = (CacheEntry2) event;
                                            ItemProvider itemProvider = recyclingProvider.g;
                                            ContextChecks.f0(itemProvider, key, slotTable);
                                            if (key instanceof KeyedItem) {
                                                KeyedItem keyedItem = (KeyedItem) key;
                                                if (!itemProvider.c(keyedItem)) {
                                                    ContextChecks.g0(recyclingProvider.j, keyedItem);
                                                }
                                                ItemProvider tableProvider = slotTable.g;
                                                if (tableProvider != null) {
                                                    tableProvider.k(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            groupBucket.g(slotIndex);
                                        }
                                    }
                                    // Shifting by one byte brings the next slot's byte into the
                                    // low position.
                                    slotBits >>= 8;
                                }
                                // Fewer than 8 slots means this was lastGroup, so the walk ends
                                // here.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Also ends the walk on lastGroup when that group was skipped by the
                            // mask test.
                            if (group == lastGroup) {
                                break;
                            }
                        }
                    }
                }
                return unit;
            case 5:
                ScrollController scrollController = (ScrollController) context;
                MeasureScope measureScope = (MeasureScope) target;
                MeasureResult measureResult = (MeasureResult) value;
                // Negative values are raised to 0 before use.
                int maxOffset = scrollController.o.a.g();
                if (maxOffset < 0) {
                    maxOffset = 0;
                }
                // The offset is minus the smaller of maxOffset and index: with maxOffset 300,
                // index 120 gives -120 and index 500 gives -300.
                int offsetX = -(maxOffset <= index ? maxOffset : index);
                int offsetY;
                // The offset goes to the y axis when the controller is vertical.
                if (scrollController.p) {
                    offsetY = offsetX;
                    offsetX = 0;
                } else {
                    offsetY = 0;
                }
                // measureResult.a is set to true only around this placement call and cleared right
                // after.
                measureResult.a = true;
                MeasureResult.o(measureResult, measureScope, offsetX, offsetY, null, 12);
                measureResult.a = false;
                return unit;
            default:
                LayoutNode3 layoutNode3 = (LayoutNode3) context;
                MeasureScope measureScope2 = (MeasureScope) target;
                MeasureResult measureResult2 = (MeasureResult) value;
                int cursorOffset = layoutNode3.c;
                LayoutMeasurer layoutMeasurer = layoutNode3.b;
                TextTransform transform = layoutNode3.d;
                ContentProvider content = (ContentProvider) layoutNode3.e.invoke();
                // The content's a field is passed only when the provider returns non-null;
                // otherwise null goes in.
                CursorRect cursorRect = CursorBounds.u(measureResult2, cursorOffset, transform, content != null ? content.a : null, false, measureScope2.a);
                layoutMeasurer.a(Orientation.Vertical, cursorRect, index, measureScope2.b);
                // The vertical offset is rounded after negation, so 12.5 becomes
                // Math.round(-12.5), which is -12.
                MeasureResult.n(measureResult2, measureScope2, 0, Math.round(-layoutMeasurer.a.g()));
                return unit;
        }
    }
}
