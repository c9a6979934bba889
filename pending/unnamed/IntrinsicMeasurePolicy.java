/*
 * Layout contract whose four default methods answer min and max intrinsic width and height queries
 * by reusing measure. Each default wraps every element of the nested items lists in an
 * IntrinsicRequestItem tagged Min or Max and Width or Height, keeping both the outer and inner
 * order. It then builds a LayoutImageFactory from the scope and its layout direction and calls
 * measure with constraints from uz0.b. Width queries return b() of the result and height queries
 * return a().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    /**
     * The only abstract method; when called from the defaults, the inner lists hold
     * IntrinsicRequestItem wrappers rather than the caller's original elements.
     */
    b93 measure(ImageFactory imageFactory, List items, long constraintsLong);

    default int maxIntrinsicWidth(LayoutDirectionScope LayoutDirectionScope, List items, int height) {
        // An empty outer list still calls measure, with an empty list; every inner element must be
        // an IndexMapper or the cast fails.
        ArrayList result = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            List list = (List) items.get(i);
            List items_2 = new ArrayList(list.size());
            for (int j = 0; j < list.size(); j++) {
                items_2.add(new IntrinsicRequestItem((IndexMapper) list.get(j), IntrinsicMinMax.Max, IntrinsicDimension.Width, (byte) 0));
            }
            result.add(items_2);
        }
        // The height goes in as the fourth argument to uz0.b with 7, whereas the height queries
        // below pass the width as the second argument with 13.
        long l = uz0.b(0, 0, 0, height, 7);
        return measure(new LayoutImageFactory(LayoutDirectionScope, LayoutDirectionScope.getLayoutDirection()), result, l).b();
    }

    default int minIntrinsicWidth(LayoutDirectionScope LayoutDirectionScope, List items, int height) {
        ArrayList result = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            List list = (List) items.get(i);
            List items_2 = new ArrayList(list.size());
            for (int j = 0; j < list.size(); j++) {
                items_2.add(new IntrinsicRequestItem((IndexMapper) list.get(j), IntrinsicMinMax.Min, IntrinsicDimension.Width, (byte) 0));
            }
            result.add(items_2);
        }
        long l = uz0.b(0, 0, 0, height, 7);
        return measure(new LayoutImageFactory(LayoutDirectionScope, LayoutDirectionScope.getLayoutDirection()), result, l).b();
    }

    default int maxIntrinsicHeight(LayoutDirectionScope LayoutDirectionScope, List items, int width) {
        ArrayList result = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            List list = (List) items.get(i);
            List items_2 = new ArrayList(list.size());
            for (int j = 0; j < list.size(); j++) {
                items_2.add(new IntrinsicRequestItem((IndexMapper) list.get(j), IntrinsicMinMax.Max, IntrinsicDimension.Height, (byte) 0));
            }
            result.add(items_2);
        }
        long l = uz0.b(0, width, 0, 0, 13);
        return measure(new LayoutImageFactory(LayoutDirectionScope, LayoutDirectionScope.getLayoutDirection()), result, l).a();
    }

    default int minIntrinsicHeight(LayoutDirectionScope LayoutDirectionScope, List items, int width) {
        ArrayList result = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            List list = (List) items.get(i);
            List items_2 = new ArrayList(list.size());
            for (int j = 0; j < list.size(); j++) {
                items_2.add(new IntrinsicRequestItem((IndexMapper) list.get(j), IntrinsicMinMax.Min, IntrinsicDimension.Height, (byte) 0));
            }
            result.add(items_2);
        }
        long l = uz0.b(0, width, 0, 0, 13);
        return measure(new LayoutImageFactory(LayoutDirectionScope, LayoutDirectionScope.getLayoutDirection()), result, l).a();
    }
}
