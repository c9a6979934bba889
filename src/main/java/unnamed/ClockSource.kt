package unnamed

/** Minified lambda (kind 5): the wall clock in ms, BannerAdPreloader's clock for banner ages. */
class ClockSource(@JvmField val kind: Int) : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
