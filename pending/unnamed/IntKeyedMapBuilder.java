/*
 * Builds a KeyedVectorSpec from a KeyedSpec whose entries sit in an open-addressed int-keyed
 * table. It scans the table's control words to find occupied slots, turns each entry's value into
 * an AnimationVector through the build context's toVector function, and records the key. Key 0 and
 * the spec's end key are then added if the table lacks them, and the key list is sorted. Example:
 * table keys 300 and 100 with end key 500 give [300, 100], then [0, 300, 100, 500], then sorted
 * [0, 100, 300, 500].
 */
package unnamed;

import java.util.Arrays;

public final class IntKeyedMapBuilder implements VectorSpecFactory {
    public final KeyedSpec spec;

    public IntKeyedMapBuilder(KeyedSpec spec) {
        this.spec = spec;
    }

    @Override
    public final KeyedVectorSpec build(BuildContext buildContext) {
        KeyedSpec spec = this.spec;
        KeyStore keyStore = spec.entries;
        // The two spare slots leave room for key 0 and the end key, which may be added after the
        // scan.
        IntArrayList keys = new IntArrayList(keyStore.size + 2);
        IntObjectTable vectors = new IntObjectTable(keyStore.size);
        int[] keyArray = keyStore.keys;
        Object[] valueArray = keyStore.values;
        long[] metadata = keyStore.metadata;
        int lastGroup = metadata.length - 2;
        // Walk the occupied slots, eight control bytes per metadata word.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skips a word only when every byte has its top bit set and its lowest bit clear,
                // so no byte in it can mark an occupied slot.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Yields 8 for every word before the last scanned one and 7 for the last: with
                    // lastGroup 2, group 0 gives 8 - 0 and group 2 gives 8 - 1.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 marks an occupied slot.
                        if ((255 & word) < 128) {
                            // Slot number within the table: group 2, slot 3 gives index 19.
                            int index = (group << 3) + slot;
                            int key = keyArray[index];
                            MapEntry mapEntry = (MapEntry) valueArray[index];
                            keys.add(key);
                            // Only keys actually stored in the table get a vector here; the 0 and
                            // end keys added below have no entry in this table.
                            vectors.put(key, new VectorEntry((AnimationVector) buildContext.toVector.invoke(mapEntry.value), mapEntry.extra));
                        }
                        // Moves the next slot's control byte into the low eight bits.
                        word >>= 8;
                    }
                    // A short count means the last word was just scanned, so the scan ends.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // Key 0 is always present, inserted at the front.
        if (!keyStore.containsKey(0)) {
            int size = keys.size;
            if (size < 0) {
                BoundsErrors.raise("Index must be between 0 and size");
                return null;
            }
            keys.ensureCapacity(size + 1);
            int[] content = keys.content;
            int currentSize = keys.size;
            if (currentSize != 0) {
                // Shifts the existing keys up by one so that index 0 is free for key 0.
                ArrayUtils.copyInto(1, 0, currentSize, content, content);
            }
            content[0] = 0;
            keys.size++;
        }
        if (!keyStore.containsKey(spec.endKey)) {
            keys.add(spec.endKey);
        }
        int count = keys.size;
        if (count != 0) {
            int[] sorted = keys.content;
            // Keys were gathered in table order with the end key appended last, so sorting is what
            // puts them in ascending order.
            Arrays.sort(sorted, 0, count);
        }
        return new KeyedVectorSpec(keys, vectors, spec.endKey, SpecDefaults.DEFAULT);
    }
}
