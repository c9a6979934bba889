/*
 * Declares four operations that create, merge, apply and insert HashEntry state within a
 * HashTableSegment.
 */
package unnamed;

public interface NodeStateOps {
    HashTableSegment createState(StateSpec state, int hashKey);
    HashEntry mergeStates(HashTableSegment table, HashEntry left, HashEntry right);
    void applyState(HashTableSegment table, HashEntry state, Object key);
    HashEntry insertState(HashTableSegment table, Object left, int hash, HashEntry entry);
}
