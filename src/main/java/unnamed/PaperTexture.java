package unnamed;

/**
 * The parchment paper's texture as ReaderPageComposer.rememberPaperTexture builds it and drawPaperBackground draws it:
 * the tiled bitmap's brush and the yellowed edge image (null when it did not decode). It is the first commit's
 * ParchmentBackgroundAssets (ChapterPageContent's name) with the fields under ReaderPageComposer's names.
 */
public final class PaperTexture extends ParchmentBackgroundAssets {
    public final ShaderBrushSpec brush;
    public final ImageHandle edge;

    public PaperTexture(ShaderBrushSpec brush, ImageHandle edge) {
        super(brush, edge != null ? edge.image : null);
        this.brush = brush;
        this.edge = edge;
    }
}
