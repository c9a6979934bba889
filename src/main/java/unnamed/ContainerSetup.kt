package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The startup step Wenku8V2Application.onCreate launches after the analytics keys: the automatic import of what the
 * app's first version left in its own storage (its saves/ folder of *.wk8 files, intro/ and novel/) by
 * LegacyImportHandler. It runs until the settings hold migration version 2, which the import stores.
 */
class ContainerSetup(
    @JvmField val container: ApiProvider,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (container.getCoroutineContextHolder().settings.first().legacyV1InternalMigratedVersion >= 2) return
        val legacyRoot = container.resolveLocalAssetRoots().map { File(it, "saves") }
            .firstOrNull { File(it, "settings.wk8").isFile || File(it, "bookshelf_local.wk8").isFile } ?: return
        (container.legacyImportLazy.value as LegacyImportHandler).migrate(LegacyStorage(legacyRoot), System.currentTimeMillis()) {}
    }
}
