/*
 * A Density that also reports a layout direction; supportsFallbackDirection is false unless an
 * implementation overrides it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectionScope extends Density {
    LayoutDirection getLayoutDirection();

    default boolean supportsFallbackDirection() {
        return false;
    }
}
