package unnamed

/**
 * A horizontal line drawn with the second paint, spread by [totalSpacing] pixels of letter spacing; an [indented]
 * line starts with ideographic spaces. [width] is the line's top (see PlainLine). ReaderPageComposer reads it as a
 * HeadingItem (its text).
 */
open class IndentedLine(
    text: String, @JvmField val textSize: Float, @JvmField val totalSpacing: Float,
    @JvmField val indented: Boolean, @JvmField val paragraphIndex: Int, @JvmField val startOffset: Int,
    @JvmField val x: Float, @JvmField val width: Float, @JvmField val lineHeight: Float, @JvmField val baselineY: Float,
) : HeadingItem(text), PageBlock
