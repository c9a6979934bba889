package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/**
 * Reads the data and its version; if the read data is corrupt, writes [newData] instead and
 * keeps the version returned by that write.
 */
suspend fun reloadOrOverwrite(
    newData: Ref.ObjectRef<Any?>,
    store: DataFileStore,
    version: Ref.IntRef,
    readVersion: suspend (Boolean) -> Int,
    lockHeld: Boolean
) {
    try {
        newData.element = coroutineScope { store.readFromFile() }
        // The version is read only after the data read succeeds.
        version.element = readVersion(lockHeld)
    } catch (ignored: CorruptionException) {
        // newData is not reassigned when the read fails, so the caller's value is what gets
        // written.
        version.element = store.write(newData.element, true)
    }
}
