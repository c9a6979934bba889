package unnamed

/**
 * What ScreenRefreshCoroutine does when the reader window changes: without [explicitJump] it realigns the pager to the
 * window's active page ([syncOnSettle]: even while a turn or listener is active); with it, it turns to [pendingPage]
 * (animated if [pendingAnimated]) once that page exists, and clears the request.
 */
class NavigationRequest(
    @JvmField val explicitJump: Boolean,
    @JvmField val syncOnSettle: Boolean,
    @JvmField var pendingPage: Int = -1,
    @JvmField var pendingAnimated: Boolean = false,
)
