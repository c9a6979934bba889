package unnamed

/**
 * One drawn line of a PageLayout: PlainLine, IndentedLine, VerticalLine or SpacerLine (LambdaTask case 8);
 * ValueHolder.layout's runs extend them (HorizontalWordRun, HorizontalTextRun, TextRun, ImageRun).
 */
sealed interface PageBlock
