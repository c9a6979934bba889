package unnamed;

/**
 * A keyed value writer over a laid-out frame, as TagDispatchFunction case 10 uses it: it reads the frame's packed size
 * (width in the high 32 bits, height in the low) and writes values under StreamUtils' WIDTH_KEY and ALPHA_KEY.
 */
public interface FrameWriter {
    Layout getLayout();

    void write(String key, Object value);

    interface Layout {
        long packedSize();
    }
}
