/*
 * Places a fixed list of measured children into a MeasureResult when invoked, and the variant byte
 * picks how each position is found. The options are every child at the origin through
 * placeRelative, place or a layer placement; explicit coordinates taken from triples; a
 * left-to-right row; or packed per-item offsets that may be mirrored. The list is read on each
 * call and never changed here, so one instance can be invoked again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Places every child in items into the given MeasureResult. The placement rule is chosen by
 * variant, and each call returns Unit.INSTANCE.
 */
public final class DrawOperation implements Action2 {
    public final byte variant;
    public final ArrayList items;

    /**
     * Keeps the given list itself, not a copy, so later changes to it show in the next placement.
     */
    public DrawOperation(ArrayList arrayList, byte b) {
        this.variant = b;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = 0;
        switch (this.variant) {
            // Variants 0 and 2 run the same loop: every child at offset 0,0 through placeRelative.
            case 0:
                MeasureResult measureResult = (MeasureResult) obj;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    MeasureResult.placeRelative(measureResult, (MeasureScope) arrayList.get(i2), 0, 0);
                }
                return unit;
            // Variant 1 and any value not matched by another case place every child at 0,0 with
            // place instead.
            case 1:
                MeasureResult measureResult2 = (MeasureResult) obj;
                ArrayList arrayList2 = this.items;
                int size2 = arrayList2.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    MeasureResult.place(measureResult2, (MeasureScope) arrayList2.get(i3), 0, 0);
                }
                return unit;
            case 2:
                MeasureResult measureResult3 = (MeasureResult) obj;
                ArrayList arrayList3 = this.items;
                int size3 = arrayList3.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    MeasureResult.placeRelative(measureResult3, (MeasureScope) arrayList3.get(i4), 0, 0);
                }
                return unit;
            case 3:
                // Each item is a triple of child, x and y, with x and y read as Numbers and
                // narrowed to int; the z-index is always 0.
                MeasureResult measureResult4 = (MeasureResult) obj;
                measureResult4.getClass();
                ArrayList arrayList4 = this.items;
                int size4 = arrayList4.size();
                int i5 = 0;
                while (i5 < size4) {
                    Object obj2 = arrayList4.get(i5);
                    i5++;
                    ItemTriple triple = (ItemTriple) obj2;
                    measureResult4.placeWithZIndex((MeasureScope) triple.first, ((Number) triple.second).intValue(), ((Number) triple.third).intValue(), 0.0f);
                }
                return unit;
            case 4:
                MeasureResult measureResult5 = (MeasureResult) obj;
                ArrayList arrayList5 = this.items;
                int size5 = arrayList5.size();
                int i6 = 0;
                for (int i7 = 0; i7 < size5; i7++) {
                    MeasureScope measureScope = (MeasureScope) arrayList5.get(i7);
                    // i6 is the running x, the sum of all earlier widths, so widths 10, 20 and 5
                    // put the children at x 0, 10 and 30.
                    MeasureResult.placeRelative(measureResult5, measureScope, i6, 0);
                    i6 += measureScope.width;
                }
                return unit;
            case 5:
                MeasureResult measureResult6 = (MeasureResult) obj;
                ArrayList arrayList6 = this.items;
                int size6 = arrayList6.size();
                for (int i8 = 0; i8 < size6; i8++) {
                    MeasuredItem measuredItem = (MeasuredItem) arrayList6.get(i8);
                    List list = measuredItem.placeables;
                    boolean z = measuredItem.isVertical;
                    // A layoutSize still at Integer.MIN_VALUE marks an item not yet positioned,
                    // and the check runs before any of its children is placed.
                    if (measuredItem.layoutSize == Integer.MIN_VALUE) {
                        StateErrors.fail("position() should be called first");
                    }
                    int size7 = list.size();
                    for (int i9 = 0; i9 < size7; i9++) {
                        MeasureScope measureScope2 = (MeasureScope) list.get(i9);
                        int[] offsets = measuredItem.offsets;
                        // offsets stores x,y pairs, so child i9 reads entries 2*i9 and 2*i9+1. x
                        // goes in the high 32 bits and y in the low ones, masked so that a
                        // negative y cannot spill sign bits into x: for x 3 and y 7 the long is 3
                        // << 32 | 7.
                        int i10 = i9 << 1;
                        long j = (long) offsets[i10] << 32 | offsets[i10 + 1] & 4294967295L;
                        // Mirror the position along the main axis when reversed.
                        if (measuredItem.reversed) {
                            int layoutSize = measuredItem.layoutSize;
                            int x = (int) (j >> 32);
                            int y;
                            // Vertically y is mirrored: layoutSize 100, y 10 and height 20 give
                            // 70, putting the child's far edge where its near edge was.
                            // Horizontally x is mirrored the same way, using the width.
                            if (z) {
                                y = layoutSize - (int) (j & 4294967295L) - measureScope2.height;
                            } else {
                                x = layoutSize - x - measureScope2.width;
                                y = (int) (j & 4294967295L);
                            }
                            j = (long) x << 32 | y & 4294967295L;
                        }
                        // The item's own offset is added after any mirroring, so mirroring acts
                        // only within the item's layoutSize.
                        long j2 = PackedOffsets.add(j, measuredItem.offset);
                        if (z) {
                            MeasureResult.placeAt(measureResult6, measureScope2, j2);
                        } else {
                            MeasureResult.placeRelativeAt(measureResult6, measureScope2, j2);
                        }
                    }
                }
                return unit;
            case 6:
                MeasureResult measureResult7 = (MeasureResult) obj;
                ArrayList arrayList7 = this.items;
                int size8 = arrayList7.size();
                while (i < size8) {
                    MeasureResult.placeRelativeWithLayer(measureResult7, (MeasureScope) arrayList7.get(i), 0, 0, null, 12);
                    i++;
                }
                return unit;
            default:
                MeasureResult measureResult8 = (MeasureResult) obj;
                ArrayList arrayList8 = this.items;
                int size9 = arrayList8.size();
                for (int i14 = 0; i14 < size9; i14++) {
                    MeasureResult.place(measureResult8, (MeasureScope) arrayList8.get(i14), 0, 0);
                }
                return unit;
        }
    }
}
