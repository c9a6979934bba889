/*
 * A live view of one slot in a BackingArrayMap's parallel keys and values arrays. It records the
 * map's modCount when created, and every read or write throws ConcurrentModificationException once
 * that count has changed. setValue creates the values array, sized to keys, on the first write.
 * equals and hashCode compare key and value, and XOR their hashes, so this entry can be compared
 * with other Map.Entry kinds.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class ArrayMapEntry implements Map.Entry, MutableMapEntry {
    public final BackingArrayMap map;
    public final int index;
    public final int expectedModCount;

    public ArrayMapEntry(BackingArrayMap map, int index) {
        // Rejects a null map with NullPointerException before any field is set.
        map.getClass();
        this.map = map;
        this.index = index;
        // Snapshot compared by checkForModification; any structural change to the map after this
        // point makes the entry unusable.
        this.expectedModCount = map.modCount;
    }

    public final void checkForModification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            // Both sides go through the accessors, so comparing a stale entry throws instead of
            // returning false.
            return ObjectsUtil.equal(((Map.Entry) other).getKey(), this.getKey()) && ObjectsUtil.equal(((Map.Entry) other).getValue(), this.getValue());
        }
        return false;
    }

    @Override
    public final Object getKey() {
        this.checkForModification();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        this.checkForModification();
        Object[] objectArray = this.map.values;
        // Reading a value before the map has a values array throws NullPointerException here.
        objectArray.getClass();
        return objectArray[this.index];
    }

    @Override
    public final int hashCode() {
        Object entry = this.getKey();
        // A null key or value contributes 0, as Map.Entry requires.
        int n = entry != null ? entry.hashCode() : 0;
        entry = this.getValue();
        return n ^ (entry != null ? entry.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object object) {
        this.checkForModification();
        BackingArrayMap $this$setValue$iv = this.map;
        $this$setValue$iv.checkMutable();
        Object[] objectArray = $this$setValue$iv.values;
        // The values array is created on the first write, with the same length as keys so that
        // index stays valid in both arrays.
        if (objectArray == null) {
            int n = $this$setValue$iv.keys.length;
            if (n < 0) {
                CoroutineErrors.fail("capacity must be non-negative.");
                return null;
            }
            objectArray = new Object[n];
            $this$setValue$iv.values = objectArray;
        }
        int i = this.index;
        Object oldValue = objectArray[i];
        objectArray[i] = object;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
