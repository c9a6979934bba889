package unnamed

/** One drawn line of a PageLayout: PlainLine, IndentedLine, VerticalLine or SpacerLine (LambdaTask case 8). */
sealed interface PageBlock
