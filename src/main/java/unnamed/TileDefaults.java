package unnamed;

import androidx.compose.ui.Alignment;

/** The alignments of the 3D spine controls: the row's children centred vertically, the track's content centred. */
public final class TileDefaults {
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
    public static final Alignment boxAlignment = Alignment.Companion.getCenter();

    private TileDefaults() {
    }
}
