package unnamed

/**
 * Kind 15 of a merged lambda: the progress callback the legacy SAF import (SuspendTaskImpl kind 4) hands the
 * migration. The profile's import shows its result only, so each step passes unshown.
 */
class ImportProgressCallback(@JvmField val kind: Byte) : (MigrationProgress) -> Unit {
    override fun invoke(progress: MigrationProgress) {
    }
}
