package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The cached chapters' radio label of the in-book search (ReaderSearchScreen, kind 7), with the count of cached chapters. */
class ScopeLabelLambda(private val cachedCount: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text("已缓存章节（$cachedCount）") }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
