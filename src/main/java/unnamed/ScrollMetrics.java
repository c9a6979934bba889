/*
 * Reports scroll length, position, and start and end offsets for a given layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface ScrollMetrics {
    float getEndOffset(LayoutDirection endPoint);

    float getLength();

    float getPosition();

    float getStartOffset(LayoutDirection endPoint);
}
