package unnamed

/** No request was sent: no network, or no request could be built. */
data object ApiUnavailable : ApiResult<Nothing>
