package unnamed

import android.graphics.Typeface
import kotlin.math.roundToInt

/**
 * The page layout a reader window is laid out under (ChapterReader.kt calls it LayoutConfig; ValueHolder.layout lays a
 * chapter out by it), in pixels: a page [pageWidth] wide and [pageSize] high, the text inside [padding] on every side,
 * [gutter] more at the top and [endInset] more at the bottom; with two [columns] each column is a half page with its
 * own [padding] (a book spread). [options] go along with each chapter download. UnifiedReaderScreen builds it from
 * the reader settings and the page's measured size.
 */
data class CacheKey(
    @JvmField val options: Map<String, String> = emptyMap(),
    /** The body text size, px (layout takes at least 8); a title is 1.32 times as large, at most 14 px larger. */
    @JvmField val fontSize: Float = 0f,
    /** Space between two lines of one paragraph, px (vertical layout takes at least 4). */
    @JvmField val lineGap: Float = 0f,
    /** Space after a paragraph's last line and under an inline image, px (after a title at least 0.8 fontSize). */
    @JvmField val paragraphGap: Float = 0f,
    /** The page edge: the margin on each side of the page, and of each half page with two columns, px. */
    @JvmField val padding: Float = 0f,
    /** Room above the text under the top [padding], px: the band of the page's header (the chapter title). */
    @JvmField val gutter: Float = 0f,
    /** Room under the text above the bottom [padding], px: the band of the page's footer (progress, clock). */
    @JvmField val endInset: Float = 0f,
    /** The page's height, px: lines follow one another down it; vertical lines run down it. */
    @JvmField val pageSize: Int = 0,
    /** The page's width, px. */
    @JvmField val pageWidth: Int = 0,
    /** Text columns side by side on a page: 1, or 2 (two half pages, each numbered as a slot of PageInfo). */
    @JvmField val columns: Int = 1,
    /** Vertical text: characters run down, lines follow one another from right to left. */
    @JvmField val vertical: Boolean = false,
    /** The reader's font; null for the default one. */
    @JvmField val typeface: Typeface? = null,
    /** Aspect ratios (width / height) of illustrations by image URL, for images the parsed chapter has none for. */
    @JvmField val fontSizes: Map<String, Float> = emptyMap(),
) {
    /** Columns per page, 1 or 2. */
    fun columnCount(): Int = columns.coerceIn(1, 2)

    /** The x of the content's left edge, px. */
    fun contentLeft(): Float = padding

    /** The content's width across the page (full-width images span it), px. */
    fun contentWidth(): Int = (pageWidth - 2 * padding).roundToInt().coerceAtLeast(1)

    /** A column's width (the widest line), px: the content width, or a half page less its two margins. */
    fun columnWidth(): Int =
        if (columnCount() == 1) contentWidth() else (pageWidth / 2f - 2 * padding).roundToInt().coerceAtLeast(1)

    /** The x where the first (left) column's lines start, px. */
    fun advanceDefault(): Float = contentLeft()

    /** The x where the second (right) column's lines start, px: the right half page's left margin. */
    fun advanceAlt(): Float = pageWidth / 2f + padding

    /** The height above the text (top padding and header band), px; PageInfo keeps it for the page's header. */
    fun headerHeight(): Float = (padding + gutter).coerceAtLeast(0f)

    /** The height under the text (footer band and bottom padding), px; PageInfo keeps it for the page's footer. */
    fun footerHeight(): Float = (padding + endInset).coerceAtLeast(0f)
}
