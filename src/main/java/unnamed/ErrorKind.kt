package unnamed

/**
 * Why an online step failed, as the lists, the error slots and the network diagnostics report
 * it: a server operation's outcome (API_NOT_CONFIGURED, SERVER_ERROR, NETWORK_UNREACHABLE,
 * PARSE_FAILURE, ...) or a probe's transport failure (DNS_FAILED, TLS_FAILED, READ_TIMEOUT, ...).
 */
enum class ErrorKind {
    API_NOT_CONFIGURED,
    API_UNAVAILABLE,
    NETWORK_OR_SERVER,
    NETWORK_UNREACHABLE,
    SERVER_ERROR,
    PARSE_FAILURE,
    HTTP_RATE_LIMITED,
    HTTP_STATUS_ERROR,
    CANCELLED,
    ADDRESS_FAMILY_UNAVAILABLE,
    DNS_FAILED,
    TLS_FAILED,
    CONNECT_TIMEOUT,
    READ_TIMEOUT,
    CONNECT_FAILED,
    IO_ERROR,
    INVALID_PROBE_PAYLOAD,
    /** No failure: the review thread's reply post resets its load error to it (LoadStateMachine). */
    NONE;

    /** The report's name of the kind (the constant's name in lower case, e.g. "dns_failed"). */
    @JvmField val wireName: String = name.lowercase()
}
