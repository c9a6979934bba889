/*
 * Watches pointer events on the Main pass. For events whose first change has type 2, action 4
 * launches a CollectorJob on scope and action 5 dismisses the hover state; other events are
 * ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProfileStateCollector(
    private val scope: CoroutineScope,
    private val flow: HoverState
) : suspend (FlowCollectorScope) -> Unit {

    override suspend fun invoke(v: FlowCollectorScope) {
        val t = PointerEventPass.Main
        var result = v.awaitPass(t)

        // The loop has no exit and ends only when awaitPass throws.
        while (true) {
            val d = result as Result
            if ((d.changes[0] as State).type == 2) {
                val f = d.action
                val x = this.flow
                if (f == 4.toByte()) {
                    val job = CollectorJob(x, null, 2)
                    CoroutineBuilders.launch(scope, null, null, job, 3)
                } else if (f == 5.toByte()) {
                    x.dismiss()
                }
            }

            result = v.awaitPass(t)
        }
    }
}
