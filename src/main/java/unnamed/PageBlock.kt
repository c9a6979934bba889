package unnamed

/**
 * One drawn line of a PageLayout: PlainLine, IndentedLine, VerticalLine or SpacerLine (LambdaTask case 8);
 * ValueHolder.layout's runs extend them (HorizontalWordRun, HorizontalTextRun, TextRun, ImageRun).
 */
sealed interface PageBlock : TextBlockItem {
    /** The chapter paragraph the block comes from (ReaderPageComposer's blockIndex); -1 when it has none. */
    override fun blockIndex(): Int = when (this) {
        is PlainLine -> paragraphIndex
        is IndentedLine -> paragraphIndex
        is VerticalLine -> paragraphIndex
        else -> (this as? Measurements)?.width ?: -1
    }
}
