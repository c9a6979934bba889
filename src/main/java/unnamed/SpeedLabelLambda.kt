package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A speed preset's label (ReaderSettingsContent's preset chips): the rate with an x, e.g. 1.25x. */
class SpeedLabelLambda(@JvmField val speed: Float) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Text("${speed}x") }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
