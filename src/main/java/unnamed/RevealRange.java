package unnamed;

/** The visible horizontal span of a page revealed under a turning one (ReaderPageComposer.computeRevealRange). */
public final class RevealRange {
    public final float start;
    public final float end;

    public RevealRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
