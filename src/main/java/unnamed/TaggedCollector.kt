package unnamed

import android.os.Build
import android.view.View
// The collector is a kotlinx.coroutines FlowCollector; tag 5 sets a Compose state.
import androidx.compose.runtime.MutableState as MutableValue
import kotlinx.coroutines.flow.FlowCollector as EmissionCollector

/**
 * Collector whose behaviour is selected by [tag]; [payload] is the object that receives the
 * emitted values.
 */
internal class TaggedCollector(
    private val payload: Any?,
    private val tag: Byte,
) : EmissionCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The tag never changes after construction. Payload and value must have the types its
        // branch casts to, or a ClassCastException is thrown.
        when (tag.toInt()) {
            4 -> {
                val pair = value as Pair<*, *>
                // toInt truncates, so 2.9 becomes 2.
                val x = (pair.first as Number).toInt()
                val y = (pair.second as Number).toInt()
                (payload as (Int, Int) -> Unit).invoke(x, y)
            }

            5 -> (payload as MutableValue<Any?>).value = value

            // Tags 0-3 and 6-9 wait in pending/unnamed/TaggedCollectorOtherCases.kt.
            else -> throw IllegalArgumentException("TaggedCollector tag $tag")
        }
    }
}
