/*
 * Map built on AbstractHashMapBase that adds entry, key and value views and bulk operations over
 * collections of keys. Each view is created on first request and cached in a field, so repeated
 * calls return the same object. putAll grows the two backing arrays up front and then inserts
 * entry by entry through put.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class IndexedArrayMap extends AbstractHashMapBase implements Map {
    public EntrySetView entrySetCache;
    public KeySetView keySetCache;
    public ValuesView valuesCache;

    @Override
    public final Set entrySet() {
        EntrySetView entrySetView = this.entrySetCache;
        if (entrySetView == null) {
            entrySetView = new EntrySetView(this, (byte) 0);
            this.entrySetCache = entrySetView;
        }
        return entrySetView;
    }

    /**
     * Returns true for an empty collection and stops at the first key not present.
     */
    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Detects change by comparing modCount before and after, so it returns true if at least one
     * removal altered the map and false if none of the keys were present.
     */
    public final boolean removeAllKeys(Collection collection) {
        int count = this.modCount;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return count != this.modCount;
    }

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keySetCache;
        if (keySetView == null) {
            keySetView = new KeySetView(this);
            this.keySetCache = keySetView;
        }
        return keySetView;
    }

    @Override
    public final void putAll(Map from) {
        int targetCapacity = this.modCount + from.size();
        int currentModCount = this.modCount;
        int[] oldHashes = this.hashes;
        // The array is grown to twice the length of hashes, keeping two slots for every hash slot.
        if (oldHashes.length < targetCapacity) {
            this.hashes = Arrays.copyOf(oldHashes, targetCapacity);
            Object[] oldArray = this.array;
            this.array = Arrays.copyOf(oldArray, targetCapacity << 1);
        }
        // Throws if modCount moved between its read above and this point.
        if (this.modCount != currentModCount) {
            throw new ConcurrentModificationException();
        }
        // Entries go through put one at a time, so a key already present has its value replaced
        // rather than duplicated.
        for (Map.Entry entry : (Set<Map.Entry>) from.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            put(key, value);
        }
    }

    @Override
    public final Collection values() {
        ValuesView collection = this.valuesCache;
        if (collection == null) {
            collection = new ValuesView(this);
            this.valuesCache = collection;
        }
        return collection;
    }

    public IndexedArrayMap() {
    }

    public IndexedArrayMap(int capacity) {
        super(capacity);
    }
}
