package unnamed;

/**
 * A merged no-argument lambda; kind picks it. Kind 10 is the default of ReaderPageComposer.pageStyleLocal: the
 * reader's clock, kind 11, which returns the current time in milliseconds (System.currentTimeMillis, as
 * ChapterReader.clock does).
 */
public final class SampleHolder implements Action {
    private final byte kind;

    public SampleHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            return new SampleHolder((byte) 11);
        }
        return System.currentTimeMillis();
    }
}
