package unnamed;

/** A callback LambdaTask case 2 hands on into Arguments; the first commit names no member there. */
public interface ActionCallback {
}
