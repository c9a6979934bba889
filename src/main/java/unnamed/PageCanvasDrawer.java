package unnamed;

import android.graphics.Paint;

/**
 * renderPageBlock's canvas drawing (kind 8): LambdaTask case 8 draws the page's text runs, the spine of a two-column
 * page and the read-aloud and focus marks, with the bold paint for titles and the plain paint for paragraph lines. It
 * reads the page under its own names (PageLayout.forCanvas) and the marks as a PageSelection, which a PageRange is.
 */
public final class PageCanvasDrawer implements Action2 {
    private final LambdaTask draw;

    public PageCanvasDrawer(PageLayout page, PageStyle style, Paint boldPaint, PageRange range, Paint paint, byte kind) {
        this.draw = new LambdaTask(page.forCanvas(), style, boldPaint, (Object) range, paint, kind);
    }

    @Override
    public Object invoke(Object drawScope) {
        return draw.invoke(drawScope);
    }
}
