/*
 * Declares reading a byte at an offset, filling an int array, and slicing.
 */
package unnamed;

public interface ReadableBuffer {

    byte readByte(ads_mobile_sdk.se4 buffer, int offset);

    void fillArray(int[] buffer);

    ads_mobile_sdk.se4 readSlice(ads_mobile_sdk.se4 origin, int startIndex, int length);
}
