package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * The file of a preferences DataStore of the container (kind 11: the settings, kind 9: the local route state
 * network_routing_local), under the application context's files.
 */
class ContextLambda(@JvmField val context: Context, @JvmField val kind: Byte) : () -> File {
    override fun invoke(): File =
        context.preferencesDataStoreFile(if (kind.toInt() == 9) "network_routing_local" else "settings")
}
