package unnamed;

/**
 * One frame of a book-curl turn (ReaderPageComposer.drawPageCurl): the phase, the spine's x, the static part's clip
 * span, the folding leaf's horizontal scale, outer edge and shade, and the cast shadow's span, alpha and side.
 */
public final class CurlFrame {
    public final CurlPhase phase;
    public final float spineX;
    public final float clipStart;
    public final float clipEnd;
    public final float foldScale;
    public final float leafEdge;
    public final float leafShade;
    public final float shadowStart;
    public final float shadowEnd;
    public final float shadowAlpha;
    public final boolean shadowFromRight;

    public CurlFrame(CurlPhase phase, float spineX, float clipStart, float clipEnd, float foldScale, float leafEdge,
            float leafShade, float shadowStart, float shadowEnd, float shadowAlpha, boolean shadowFromRight) {
        this.phase = phase;
        this.spineX = spineX;
        this.clipStart = clipStart;
        this.clipEnd = clipEnd;
        this.foldScale = foldScale;
        this.leafEdge = leafEdge;
        this.leafShade = leafShade;
        this.shadowStart = shadowStart;
        this.shadowEnd = shadowEnd;
        this.shadowAlpha = shadowAlpha;
        this.shadowFromRight = shadowFromRight;
    }

    /**
     * The frame with defaults: the leaf shade is always 0, and each set bit of defaults (bit 4 foldScale, 5 leafEdge,
     * 7 shadowStart, 8 shadowEnd, 9 shadowAlpha, 10 shadowFromRight; bits 2 and 3 the clip span) takes 0 or false.
     */
    public CurlFrame(CurlPhase phase, float spineX, float clipStart, float clipEnd, float foldScale, float leafEdge,
            float shadowStart, float shadowEnd, float shadowAlpha, boolean shadowFromRight, int defaults) {
        this(phase, spineX, (defaults & 4) != 0 ? 0.0F : clipStart, (defaults & 8) != 0 ? 0.0F : clipEnd,
                (defaults & 0x10) != 0 ? 0.0F : foldScale, (defaults & 0x20) != 0 ? 0.0F : leafEdge, 0.0F,
                (defaults & 0x80) != 0 ? 0.0F : shadowStart, (defaults & 0x100) != 0 ? 0.0F : shadowEnd,
                (defaults & 0x200) != 0 ? 0.0F : shadowAlpha, (defaults & 0x400) == 0 && shadowFromRight);
    }
}
