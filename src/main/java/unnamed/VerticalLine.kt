package unnamed

/**
 * A vertical column: its glyphs drawn one under another from ([centerX], [baseY]) every [charStep] pixels; [primary]
 * columns use the body paint; [columnOffset] is the paragraph offset where the column starts. ReaderPageComposer reads
 * it as a LineItem (its text).
 */
open class VerticalLine(
    text: String, @JvmField val textSize: Float, @JvmField val columnOffset: Int,
    @JvmField val paragraphIndex: Int, @JvmField val primary: Boolean, @JvmField val charStep: Float,
    @JvmField val baseY: Float, @JvmField val centerX: Float,
) : LineItem(text), PageBlock
