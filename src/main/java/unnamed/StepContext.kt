package unnamed

/** The context an ArrayStepSequence hands to each step of its OwnerScope. */
interface StepContext
