/*
 * A read-only Map.Entry pairing a NodeKey key with a Node value, with previous and next fields
 * that can point to other entries and a marked flag. Equality and hashing use both key and node.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry, MappedMarker {
    public final NodeKey key;
    public final Node node;
    public LinkedEntry previous;
    public LinkedEntry next;
    public boolean marked;

    public LinkedEntry(NodeKey key, Node node) {
        this.key = key;
        this.node = node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LinkedEntry) {
            LinkedEntry entry = (LinkedEntry) other;
            // Keys compare with equals but nodes by reference, so entries holding equal yet
            // distinct Node objects are unequal.
            if (this.key.equals(entry.key) && this.node == entry.node) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.node;
    }

    @Override
    public final int hashCode() {
        return this.node.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final Object setValue(Object obj) {
        // Always throws; node is final, so an entry's value cannot change once constructed.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.node + ')';
    }
}
