package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.autofill.ContentDataType;

/**
 * The minifier's holder of static values (Alignment.Companion's alignments and ContentDataType's
 * values) under the names its callers use. A Column or Row whose changed bits leave the alignment
 * slot at 0 took the default alignment (Start, Top); one whose bits mark it static passed its own
 * (CenterHorizontally, CenterVertically).
 */
public final class CoroutineKey {
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal columnAlignment = START;
    public static final Alignment.Horizontal COLUMN_ALIGNMENT = START;
    public static final Alignment.Horizontal COLUMN_ALIGN = START;
    public static final Alignment.Horizontal defaultPolicy = START;
    public static final Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical rowAlignment = CENTER_VERTICALLY;
    public static final Alignment.Vertical ROW_ALIGN = CENTER_VERTICALLY;
    public static final Alignment.Vertical verticalCenter = CENTER_VERTICALLY;
    public static final Alignment.Vertical CENTER = CENTER_VERTICALLY;
    public static final Alignment.Vertical ROW_ALIGNMENT = Alignment.Companion.getTop();
    public static final Alignment.Vertical actionRowAlignment = ROW_ALIGNMENT;
    public static final Alignment PRIMARY_BOX = Alignment.Companion.getTopStart();
    public static final Alignment defaultKey = PRIMARY_BOX;
    public static final Alignment BOX_ALIGN = Alignment.Companion.getCenter();
    public static final Alignment SECONDARY_BOX = BOX_ALIGN;
    public static final ContentDataType none = ContentDataType.Companion.getNone();
    public static final ContentDataType text = ContentDataType.Companion.getText();
    public static final ContentDataType toggle = ContentDataType.Companion.getToggle();

    private CoroutineKey() {
    }
}
