/*
 * A List that adds one method, snapshot, which returns an untyped Object.
 */
package unnamed;

import java.util.List;

public interface SnapshotList extends List {
    public Object snapshot();
}
