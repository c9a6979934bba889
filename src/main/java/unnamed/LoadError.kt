package unnamed

/**
 * Why an artbook image did not load: the kind, the message shown, the stage or route it failed on ("本地", "离线",
 * "优选 IPv4", ...) and the host or origin it was fetched from (ImageSources calls it ImageError).
 */
data class LoadError(val code: ErrorCode, val message: String, val stage: String, val host: String?)
