package unnamed;

/** The state of route selection that NetworkRouteManager reports (OptimizedRouteActive: a chosen route). */
public interface OptimizedRouteStatus {
}
