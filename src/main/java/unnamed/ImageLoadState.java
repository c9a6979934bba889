package unnamed;

/**
 * The state of an image load that SuspendCaseLambda case 3 tests (no other first-commit file names it): only a
 * success (ImageLoadSuccess) carries a priority.
 */
public interface ImageLoadState {
}
