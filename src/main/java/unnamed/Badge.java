package unnamed;

/** The badge LambdaTask case 2 takes from an ItemNode's properties; the first commit names no member. */
public interface Badge {
}
