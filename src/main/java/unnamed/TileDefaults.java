package unnamed;

import androidx.compose.ui.Alignment;

/** The alignments of the 3D spine controls: the row's children centred vertically, the track's content centred. */
public final class TileDefaults {
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
    public static final Alignment boxAlignment = Alignment.Companion.getCenter();

    /** A column's children centred horizontally (ScreenContentLambda 3, the empty filter). */
    public static final HorizontalAlign columnAlignment = new HorizontalAlign(Alignment.Companion.getCenterHorizontally());

    private TileDefaults() {
    }
}
