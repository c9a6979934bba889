/*
 * Computes the midpoint between the first point of the first cubic segment (points[0], points[1])
 * and getX/getY of the last segment, packed into a long offset: first (0,0) and last (10,4) give
 * (5,2).
 */
package unnamed;

import kotlin.Pair;

import java.util.List;

public abstract class BoundsCenter {
    public static final List DEFAULT_PAIRS = CollectionUtils.asList(new Pair[] {new Pair(Float.valueOf(0.0f), Float.valueOf(0.0f)), new Pair(Float.valueOf(0.5f), Float.valueOf(0.5f))});

    public static final long centerOf(MappedList mappedList) {
        mappedList.getClass();
        List list = mappedList.items;
        float firstX = ((CubicSegment) CollectionUtils2.firstOf(list)).points[0];
        float centerX = (((CubicSegment) CollectionUtils2.lastOf(list)).getX() + firstX) / 2.0f;
        float firstY = ((CubicSegment) CollectionUtils2.firstOf(list)).points[1];
        return OffsetFactory.create(centerX, (((CubicSegment) CollectionUtils2.lastOf(list)).getY() + firstY) / 2.0f);
    }
}
