package unnamed

/** Minified lambda (kind 21): BannerAdPreloader's monetization logger, which the first commit never calls. */
class LoggerConfig(@JvmField val kind: Int)
