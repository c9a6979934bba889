package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Minified holder (merged): the inlined Layout's composite-key step (ProgressReleaser.setKeyHash) and the
 * outlined path steps of the material icons (a new path from a point, two lines and a close, a move then a
 * relative horizontal and vertical line).
 */
public final class wl6 {
    private wl6() {
    }

    public static void u(int hash, Composer composer, Function2 setter, Composer unused) {
        ProgressReleaser.setKeyHash(hash, composer, setter, unused);
    }

    public static qb2 i(float x, float y) {
        qb2 path = new qb2((byte) 1);
        path.h(x, y);
        return path;
    }

    public static void w(qb2 path, float x1, float y1, float x2, float y2) {
        path.f(x1, y1);
        path.f(x2, y2);
        path.a();
    }

    public static void A(qb2 path, float x, float y, float dx, float dy) {
        path.h(x, y);
        path.e(dx);
        path.o(dy);
    }

    /** A string resource read inside its own replace group (ReaderTtsControls' play/pause label, keyed by the state). */
    public static String m(Composer composer, int key, int resId, Composer unused, boolean unused2) {
        composer.startReplaceGroup(key);
        String text = b58.a0(resId, composer);
        composer.endReplaceGroup();
        return text;
    }
}
