package unnamed;

import android.graphics.Typeface;

import java.io.File;

/**
 * The reader page's look, as ReaderPageComposer.resolvePageStyle builds it from the paper preset, e-ink and the
 * imported background and font: packed Compose colors (ARGB in the high 32 bits) for paper, ink and secondary text,
 * the dark and e-ink flags, the background image, the typeface and whether the paper texture is drawn. The mark colors
 * derive from them: the read-aloud line's fill and bar ({@link #ttsColor}, {@link #ttsAccent}), the focused block's
 * fill and bar ({@link #focalColor}, {@link #accentColor}) and its marked character range ({@link #highlightColor}).
 * LambdaTask case 8 (the page canvas) reads the same style under its own names: isPageCurl (e-ink: the turn edge is
 * a plain line), isDarkMode, shadowColor (the ink), textColor (the focused fill) and markColor (the range mark);
 * ChapterPageContent reads it as PageParams, ReaderInlineImageContent as ReaderPalette (the secondary color behind an
 * illustration).
 */
public final class PageStyle extends PageParams {
    public final long paperColor;
    public final long inkColor;
    public final long secondaryColor;
    public final boolean dark;
    public final boolean eink;
    public final File background;
    public final Typeface typeface;
    public final boolean textured;
    // LambdaTask case 8's names for eink, dark and inkColor.
    public final boolean isPageCurl;
    public final boolean isDarkMode;
    public final long shadowColor;

    public PageStyle(long paperColor, long inkColor, long secondaryColor, boolean dark, boolean eink, File background,
            Typeface typeface, boolean textured) {
        super(paperColor, dark, background, secondaryColor);
        this.paperColor = paperColor;
        this.inkColor = inkColor;
        this.secondaryColor = secondaryColor;
        this.dark = dark;
        this.eink = eink;
        this.background = background;
        this.typeface = typeface;
        this.textured = textured;
        this.isPageCurl = eink;
        this.isDarkMode = dark;
        this.shadowColor = inkColor;
    }

    /** The focused block's accent (its bar and the range underline): the ink on e-ink, else a blue or brown. */
    public long accentColor() {
        return eink ? inkColor : dark ? 0xFFA7C8FF00000000L : 0xFF7A523000000000L;
    }

    /** The read-aloud line's bar: the ink on e-ink, else a lilac or olive. */
    public long ttsAccent() {
        return eink ? inkColor : dark ? 0xFFDABDE200000000L : 0xFF5B623700000000L;
    }

    /** The read-aloud line's fill. */
    public long ttsColor() {
        return ColorValue.withAlpha(eink ? 0.12F : 0.2F, ttsAccent());
    }

    /** The focused block's fill. */
    public long focalColor() {
        return ColorValue.withAlpha(eink ? 0.08F : 0.12F, accentColor());
    }

    /** The focused character range's fill. */
    public long highlightColor() {
        return ColorValue.withAlpha(eink ? 0.24F : 0.3F, accentColor());
    }

    /** LambdaTask case 8's name for {@link #focalColor}. */
    public long textColor() {
        return focalColor();
    }

    /** LambdaTask case 8's name for {@link #highlightColor}. */
    public long markColor() {
        return highlightColor();
    }
}
