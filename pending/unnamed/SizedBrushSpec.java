/*
 * Immutable BrushSpec holding a line count, a brush endpoint, a width and a height, each returned
 * unchanged by its overridden getter; the constructor checks none of them.
 */
package unnamed;

public final class SizedBrushSpec extends BrushSpec {
    public final int lineCount;
    public final Endpoint brush;
    public final float width;
    public final float height;

    public SizedBrushSpec(int lineCount, Endpoint brush, float width, float height) {
        this.lineCount = lineCount;
        this.brush = brush;
        this.width = width;
        this.height = height;
    }

    @Override
    public final float getWidth() {
        return this.width;
    }

    @Override
    public final Endpoint getBrush() {
        return this.brush;
    }

    @Override
    public final int getLineCount() {
        return this.lineCount;
    }

    @Override
    public final float getHeight() {
        return this.height;
    }
}
