package unnamed;

import androidx.compose.ui.Alignment;

/** The Alignment values under the names the composables use (Alignment.Companion's getters). */
public final class Alignments {
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment defaultAlignment = topStart;
    public static final Alignment BOX_ALIGN = topStart;
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment BOTTOM_CENTER = bottomCenter;
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical rowTop = top;
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical rowCenter = centerVertically;
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal columnCenter = Alignment.Companion.getCenterHorizontally();

    private Alignments() {
    }
    public static final tu DEFAULT = new tu(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
    /** A thumbnail's number badge: the bottom end of its cell (ArtbookThumbnailItem). */
    public static final AlignmentValue BADGE_ALIGN = AlignmentValue.BOTTOM_END;

    /** The shared title's alignment (SharedNovelComponents: ScaleToBounds' default, center) as its resize cache key. */
    public static final AlignmentKey alignmentKey = new AlignmentKey(center);
    /** The shared search bar's resize mode: the library's RemeasureToBounds. */
    public static final AlignedResize defaultResize = new AlignedResize(androidx.compose.animation.SharedTransitionScope.ResizeMode.Companion.getRemeasureToBounds());
}
