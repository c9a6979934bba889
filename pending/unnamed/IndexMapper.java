/*
 * Declares a layout lookup for a long constraints value, plus index-to-count, start, end and
 * offset mappings and a value getter.
 */
package unnamed;

public interface IndexMapper {
    p14 getLayout(long constraints);

    int toCount(int index);

    int toStart(int index);

    int toEnd(int index);

    Object getValue();

    int toOffset(int index);
}
