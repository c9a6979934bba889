/*
 * Exposes an object's BackCallbackHost through getNavigationEventDispatcher.
 */
package unnamed;

public interface NavigationEventDispatcherOwner {
    BackCallbackHost getNavigationEventDispatcher();
}
