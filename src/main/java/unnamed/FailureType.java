package unnamed;

/**
 * Why a response of a pinned route counts as failed (CoroutineUtils.failureTypeOf): the route was refused for the
 * host (pinHost: the host goes direct for a while), or the origin was not reached through it (recordFailure).
 */
public enum FailureType {
    ROUTE_REJECTED,
    ORIGIN_UNREACHABLE
}
