package unnamed

/** The way API calls take: route [id] 0 is the direct one; a [proxy] pins the host to an address. */
data class ApiRoute(val id: Long, val proxy: RouteProxy?)
