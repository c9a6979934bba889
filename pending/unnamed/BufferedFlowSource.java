/*
 * Declares a source that can be buffered again with a context, an int and an overflow policy. A
 * static helper fills in defaults picked by a bit mask, then hands all three values to buffer.
 */
package unnamed;

public interface BufferedFlowSource extends r02 {
    r02 buffer(x21 context, int i, ii0 onBufferOverflow);

    // Each bit set in the mask replaces the matching argument with its default.
    public static r02 bufferWithDefaults(BufferedFlowSource bufferedFlowSource, cb2 context, int i, ii0 onBufferOverflow, int mask) {
        x21 context2 = context;
        if ((mask & 1) != 0) {
            context2 = or1.a;
        }
        if ((mask & 2) != 0) {
            // Bit 2 sets the int to -3. For example, mask 6 keeps the given context but resets
            // both the int and the policy to SUSPEND.
            i = -3;
        }
        if ((mask & 4) != 0) {
            onBufferOverflow = ii0.SUSPEND;
        }
        return bufferedFlowSource.buffer(
                context2,
                i,
                onBufferOverflow
        );
    }

}
