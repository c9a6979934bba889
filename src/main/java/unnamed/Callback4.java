package unnamed;

/** A service WenkuAppLambda's first variant hands on to AppContent.render; the first commit names no member. */
public interface Callback4 {
}
