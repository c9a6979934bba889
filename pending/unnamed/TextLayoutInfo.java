/*
 * Exposes line break, spacing, count, font scale, layout state and indexed rendering.
 */
package unnamed;

public interface TextLayoutInfo {
    int getLineBreak();
    float getLineSpacing();
    Object render(int i, ScopedSuspendTask scopedSuspendTask);
    float getFontScale();
    GridSize getLayoutState();
    int getLineCount();
}
