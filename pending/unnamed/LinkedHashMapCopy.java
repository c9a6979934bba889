/*
 * Builds a LinkedHashMapBase whose entries start as a putAll copy of a source's entries.
 */
package unnamed;

public final class LinkedHashMapCopy extends LinkedHashMapBase {
    public LinkedHashMapCopy(LinkedHashMapBase source) {
        super();
        entries.putAll(source.entries);
    }

    public LinkedHashMapCopy(int initialCapacity) {
        this(y51.b);
    }
}
