package unnamed;

/** Stand-in: what NodeHost holds to release (ActionDispatcher2 case 1); a ReleasableHandle releases it. */
public interface Releasable {
}
