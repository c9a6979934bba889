package unnamed

/** Runs the steps of an ArrayStepSequence: [runFirst] and [runSecond], each given the context and the step's index. */
interface OwnerScope {
    suspend fun runFirst(context: StepContext, index: Int)

    suspend fun runSecond(context: StepContext, index: Int)
}
