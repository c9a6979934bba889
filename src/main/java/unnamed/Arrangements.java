/*
 * Exposes foundation-layout's shared Arrangement objects as static fields for Java callers. Every
 * alias points at the same instance as START, TOP, center or spaceBetween, so any name gives the
 * identical object.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** foundation-layout's Arrangement values under the names the composables use. */
public final class Arrangements {
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = START;
    public static final Arrangement.Horizontal Start = START;
    public static final Arrangement.Horizontal ROW_DEFAULT = START;
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical Top = TOP;
    public static final Arrangement.Vertical VERTICAL = TOP;
    public static final Arrangement.Vertical COLUMN_DEFAULT = TOP;
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    private Arrangements() {
    }
}
