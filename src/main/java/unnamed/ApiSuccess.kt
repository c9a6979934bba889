package unnamed

/** The reply was read and parsed; [value] holds it. */
data class ApiSuccess<out T>(val value: T) : ApiResult<T> {
    /** [value] under the name the list loaders read. */
    val data: T get() = value
}
