/*
 * Holds the cubic curves of one corner together with a convex flag. map runs every cubic through
 * the offset converter in order, copies the results into an immutable list and wraps it in a fresh
 * CornerCubics carrying the same flag; toString prints the joined cubics followed by the flag.
 */
package unnamed;

import java.util.List;

public final class CornerCubics extends MappedList {
    public final boolean convex;

    public CornerCubics(List cubics, boolean convex) {
        super(cubics);
        this.convex = convex;
    }

    @Override
    public final MappedList map(OffsetConverter offsets) {
        MutableCubicList mutableCubicList = CollectionUtils.newList();
        List list = this.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            mutableCubicList.add(((Cubic) list.get(i)).transform(offsets));
        }
        MutableCubicList immutable = CollectionUtils.toImmutable(mutableCubicList);
        return new CornerCubics(immutable, this.convex);
    }

    @Override
    public final String toString() {
        return "Corner: cubics=" + CollectionUtils2.joinToString$default(this.items, ", ", null, null, 0, new CubicSeparatorFunction((byte) 14), 30) + " convex=" + this.convex;
    }
}
