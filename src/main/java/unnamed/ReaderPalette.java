package unnamed;

/**
 * The reader page's colour behind an illustration (renderIllustration's page style, as ReaderInlineImageContent
 * reads it): {@link #color} packed, drawn at the illustration's alpha while the picture loads and around it. The page
 * style (PageStyle, through PageParams) is one, with its secondary text color.
 */
public class ReaderPalette {
    public final long color;

    public ReaderPalette(long color) {
        this.color = color;
    }
}
