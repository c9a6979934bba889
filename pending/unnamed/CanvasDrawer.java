/*
 * Draw step that applies the given paint to the surface with argument 0 and then commits, leaving
 * the other arguments unused.
 */
package unnamed;

public final class CanvasDrawer extends DrawStep {
    public static final CanvasDrawer DEFAULT = new CanvasDrawer(0, 0, 3);

    public CanvasDrawer(int a, int b, int c) {
        super(a, b, c);
    }

    @Override
    public final void draw(Canvas2 canvas, Paint2 paint, Surface surface, RenderConfig config, RenderContext context) {
        DrawUtil.applyPaint(surface, paint, 0);
        surface.commit();
    }
}
