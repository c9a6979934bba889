package unnamed

import android.content.Context

/**
 * The container's retry policy that RetryingSender and NetworkRouteManager are built with (ServiceFactory case 12
 * builds it from the context under the name ConnectivityReader). No first-commit file reads a member of it.
 */
class RetryPolicy(val context: Context)
