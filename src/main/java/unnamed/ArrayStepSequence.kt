/*
 * Runs an array of step kinds in order, passing each First or Second step to the executor with the
 * shared context and that step's array position.
 */
package unnamed

class ArrayStepSequence(
    private val steps: Array<StepKind>,
    private val executor: OwnerScope,
    private val context: StepContext,
) {

    suspend fun execute() {
        var wroteIndexed = 0

        for (step in steps) {
            when (step) {
                StepKind.NoOp -> {}

                StepKind.First -> {
                    executor.runFirst(
                        context = context,
                        index = wroteIndexed,
                    )
                }

                StepKind.Second -> {
                    executor.runSecond(
                        context = context,
                        index = wroteIndexed
                    )
                }
            }

            // NoOp steps also advance the count, so First, NoOp, Second get indexes 0 and 2.
            wroteIndexed++
        }
    }
}
