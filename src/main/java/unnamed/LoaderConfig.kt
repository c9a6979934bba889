package unnamed

/** A lambda class the minifier merged from several sources; [kind] picks the lambda. Kind 22: CacheRepository's clock. */
class LoaderConfig(val kind: Byte) : () -> Long {
    override fun invoke(): Long = when (kind.toInt()) {
        22 -> System.currentTimeMillis()
        else -> throw IllegalArgumentException("LoaderConfig kind $kind")
    }
}
