package unnamed

/** A step of an ArrayStepSequence: nothing, or one of the executor's two steps. */
enum class StepKind {
    NoOp,
    First,
    Second,
}
