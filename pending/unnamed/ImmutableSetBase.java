/*
 * Builds immutable sets from arrays and holds the behaviour they share. createFromArray fills an
 * open-addressing table sized by chooseTableSize, compacts the unique elements to the front of the
 * input array, and returns an empty, single-element or HashedSet result. ofArray and ofMany pass
 * it a fresh array, so the callers' arrays are left unchanged. asList caches a list view built by
 * buildAsList, and equals uses HashedSet's stored hash as a quick mismatch test.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSetBase extends CollectionBase implements Set {
    public static final int EMPTY_HASH;
    public transient ListBase cachedAsList;

    static {
        EMPTY_HASH = 0;
    }

    /**
     * Returns a power of two, at least 4, large enough that the count fills at most 70% of it: 5
     * gives 8 because 5.6 ≥ 5, but 6 gives 16. Past the threshold it returns 2^30 for counts below
     * 2^30 and raises an argument error otherwise.
     */
    public static int chooseTableSize(int i) {
        int max = Math.max(i, 2);
        boolean z = true;
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (highestOneBit * 0.7d < max) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        if (max >= 1073741824) {
            z = false;
        }
        if (z) {
            return 1073741824;
        }
        CoroutineErrors.argumentError("collection too large");
        return 0;
    }

    /**
     * Rewrites objArr in place: its first i entries become the unique elements in first-seen
     * order, and the rest up to i are nulled. i is the number of entries to read, not the array
     * length.
     */
    public static ImmutableSetBase createFromArray(Object[] objArr, int i) {
        if (i == 0) {
            return HashedSet.EMPTY;
        }
        if (i == 1) {
            Object obj = objArr[0];
            Objects.requireNonNull(obj);
            return new SingletonSet(obj);
        }
        int chooseTableSize = chooseTableSize(i);
        Object[] objArr2 = new Object[chooseTableSize];
        // i2 is the index mask, which works because the table size is a power of two.
        int i2 = chooseTableSize - 1;
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < i; i5++) {
            Object obj2 = objArr[i5];
            // A null element stops the build with an error that names its index.
            if (obj2 == null) {
                Unreachable.nullError(StringFormat.suffixInt(i5, "at index "));
                return null;
            }
            int hashCode = obj2.hashCode();
            int hashMix = MiscKt.hashMix(hashCode);
            // Linear probing; duplicates are dropped and unique elements compacted to the front.
            while (true) {
                int i6 = hashMix & i2;
                Object obj3 = objArr2[i6];
                if (obj3 == null) {
                    objArr[i4] = obj2;
                    objArr2[i6] = obj2;
                    // i3 sums the raw hash codes of the unique elements, which is the Set hash
                    // code that HashedSet stores.
                    i3 += hashCode;
                    i4++;
                    break;
                }
                if (obj3.equals(obj2)) {
                    break;
                }
                // On a collision with an unequal element, probing moves to the next slot and wraps
                // around through the mask.
                hashMix++;
            }
        }
        Arrays.fill(objArr, i4, i, (Object) null);
        if (i4 == 1) {
            Object obj4 = objArr[0];
            Objects.requireNonNull(obj4);
            return new SingletonSet(obj4);
        }
        // Many duplicates can leave the table oversized. For example, 20 inputs need 32 slots but
        // 3 unique elements need only 8, which is under half, so the set is rebuilt from the
        // compacted prefix.
        if (chooseTableSize(i4) < chooseTableSize / 2) {
            return createFromArray(objArr, i4);
        }
        int length = objArr.length;
        // The element array is trimmed only when less than three quarters of its length is used:
        // 10 unique elements in a length-16 array trigger a copy, but 12 do not.
        if (i4 < (length >> 1) + (length >> 2)) {
            objArr = Arrays.copyOf(objArr, i4);
        }
        return new HashedSet(i3, i2, i4, objArr, objArr2);
    }

    public static ImmutableSetBase ofArray(Object[] objArr) {
        int length = objArr.length;
        if (length == 0) {
            return HashedSet.EMPTY;
        }
        if (length != 1) {
            int length2 = objArr.length;
            // Clones the array first, because createFromArray rewrites the array it is given.
            return createFromArray((Object[]) objArr.clone(), length2);
        }
        Object obj = objArr[0];
        return new SingletonSet(obj);
    }

    public static ImmutableSetBase ofMany(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object... objArr) {
        boolean z;
        // The limit keeps objArr.length + 6 within int range for the combined array.
        if (objArr.length <= 2147483641) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            int length = objArr.length + 6;
            Object[] objArr2 = new Object[length];
            objArr2[0] = obj;
            objArr2[1] = obj2;
            objArr2[2] = obj3;
            objArr2[3] = obj4;
            objArr2[4] = obj5;
            objArr2[5] = obj6;
            System.arraycopy(objArr, 0, objArr2, 6, objArr.length);
            return createFromArray(objArr2, length);
        }
        CoroutineErrors.argumentError("the total number of elements must fit in an int");
        return null;
    }

    @Override
    public ListBase asList() {
        // Built on the first call and reused after that; the field is transient, so a deserialized
        // set builds it again.
        ListBase listBase = this.cachedAsList;
        if (listBase == null) {
            listBase = buildAsList();
            this.cachedAsList = listBase;
        }
        return listBase;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != this) {
            // Two HashedSets whose stored and reported hashes differ cannot be equal, so this
            // skips the element-by-element check.
            if ((obj instanceof ImmutableSetBase) && (this instanceof HashedSet) && (obj instanceof HashedSet) && ((HashedSet) this).hash != obj.hashCode()) {
                return false;
            }
            if (this == obj) {
                return true;
            }
            if (obj instanceof Set) {
                Set set = (Set) obj;
                // Lookups that throw NullPointerException or ClassCastException make the sets
                // unequal instead of propagating the exception.
                try {
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException unused) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return StreamUtils.setHashCode(this);
    }

    public ListBase buildAsList() {
        // Copies the elements into an array and wraps it as a list of that length.
        Object[] array = toArray(CollectionBase.EMPTY_ARRAY);
        IndexedIterator emptyIterator = ListBase.EMPTY_ITERATOR;
        return ListBase.fromArray(array, array.length);
    }
}
