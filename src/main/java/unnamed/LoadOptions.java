package unnamed;

/** The options LambdaTask case 0 passes to PageLoader.load as it got them; the first commit names no member. */
public interface LoadOptions {
}
