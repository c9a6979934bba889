/*
 * Joins SharedSource and ValueCollector, adds a matches test and redeclares emit with a
 * ResumeCallback.
 */
package unnamed;

public interface FilterEmitter extends SharedSource, ValueCollector {
    boolean matches(Object value);

    @Override
    Object emit(Object value, ResumeCallback completion);
}
