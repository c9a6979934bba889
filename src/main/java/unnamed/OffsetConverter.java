/*
 * Turns an x, y pair of floats into one packed long offset.
 */
package unnamed;

public interface OffsetConverter {
    long toPackedOffset(float x, float y);
}
