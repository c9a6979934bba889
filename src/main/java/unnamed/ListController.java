package unnamed;

/**
 * The list state WenkuAppLambda's second variant hands on to MainContentLambda (and ScopedSuspendTask scrolls by
 * its host); the first commit names no member that the main screen reads.
 */
public interface ListController {
}
