/*
 * Replaces one (x, y) pair at index and index + 1 of the float array a with the result of b34.a.
 */
package unnamed;

public final class FloatPairTransform extends y61 {
    public FloatPairTransform(float[] floats) {
        super(floats);
    }

    public final void applyPair(b34 transformScope, int index) {
        float x = this.a[index];
        float y = this.a[index + 1];
        long packed = transformScope.a(x, y);
        // The high 32 bits carry the new x's float bits and the low 32 bits the new y's.
        this.a[index] = Float.intBitsToFloat((int)(packed >> 32));
        this.a[index + 1] = Float.intBitsToFloat((int)(packed & (long)0xFFFFFFFF));
    }
}
