/*
 * Receives one callback for each ListEntry added and one for each ListEntry removed.
 */
package unnamed;

public interface ChangeListener2 {
    void onAdded(ListEntry entry);

    void onRemoved(ListEntry entry);
}
