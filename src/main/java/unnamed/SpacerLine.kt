package unnamed

/** A block LambdaTask case 8 does not draw (the place of an illustration, composed apart). */
open class SpacerLine : PageBlock
