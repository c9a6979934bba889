package unnamed;

/** A value LambdaTask case 2 hands on into Arguments; the first commit names no member there. */
public interface Velocity {
}
