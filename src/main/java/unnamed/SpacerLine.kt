package unnamed

/** A block LambdaTask case 8 does not draw (the place of an illustration, composed apart: a PageAnchorItem). */
open class SpacerLine : PageBlock, PageAnchorItem
