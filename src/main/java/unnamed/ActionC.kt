package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.dalvalor.wenku8.R

/**
 * A merged lambda of the minifier; kind 9 is the API client's answer to HTTP 426 (the server wants a newer version,
 * minVersion and its message): it is logged and a manual update check runs, so the update offer is published.
 * Kind 19 is the badge of a custom clean book row (CleanBookLambda): whether the novel is on the shelf.
 */
class ActionC private constructor(@JvmField val container: ApiProvider?, @JvmField val kind: Byte, @JvmField val record: AlbumRecord?) : (Any?, Any?) -> Unit {
    constructor(container: ApiProvider, kind: Byte) : this(container, kind, null)
    constructor(record: AlbumRecord, kind: Byte) : this(null, kind, record)

    override fun invoke(minVersion: Any?, message: Any?) {
        if (kind == 19.toByte()) {
            val badge: @Composable () -> Unit = {
                Text(stringResource(if (record!!.inBookshelf) R.string.novel_card_on_shelf else R.string.profile_cache_custom_off_shelf),
                    Modifier.padding(horizontal = 6.dp, vertical = 2.dp), style = MaterialTheme.typography.labelSmall)
            }
            @Suppress("UNCHECKED_CAST")
            return (badge as (Composer, Int) -> Unit).invoke(minVersion as Composer, 0)
        }
        AppLogger.INSTANCE.info("update required (min version ${minVersion ?: 0}): $message")
        container!!.scope.launch { container.sessionStore().refresh(true) }
    }
}
