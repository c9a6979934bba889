package unnamed

/**
 * A horizontal line drawn with the body paint at ([x], [baselineY]); [width] is the line's top, the y that
 * ReaderPageComposer.drawFocusHighlight marks from, [lineHeight] its height. ReaderPageComposer reads it as a
 * ParagraphItem (its text).
 */
open class PlainLine(
    text: String, @JvmField val textSize: Float, @JvmField val paragraphIndex: Int,
    @JvmField val startOffset: Int, @JvmField val x: Float, @JvmField val width: Float, @JvmField val lineHeight: Float,
    @JvmField val baselineY: Float,
) : ParagraphItem(text), PageBlock
