package unnamed

/**
 * A lambda class the minifier merged from several sources; [kind] picks the lambda. Kind 22: CacheRepository's clock;
 * kind 11: NetworkRouteManager's clock (elapsed real time, ms).
 */
class LoaderConfig(val kind: Byte) : () -> Long {
    override fun invoke(): Long = when (kind.toInt()) {
        22 -> System.currentTimeMillis()
        11 -> android.os.SystemClock.elapsedRealtime()
        else -> throw IllegalArgumentException("LoaderConfig kind $kind")
    }
}
