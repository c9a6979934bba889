package unnamed

/** The PHPSESSID value the server last set ("" before any), guarded by [lock]. */
class SessionHolder {
    val lock = Any()

    @Volatile
    var value: Any = ""
}
