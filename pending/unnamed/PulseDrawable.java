/*
 * Keeps focused, pressed and hovered flags for a host and draws a full-size overlay in u0 whose
 * first colour argument depends on them. Q0 starts a DelayedAction (variant 2) through
 * CoroutineBuilders.H on M0().
 */
package unnamed;

public final class PulseDrawable extends mc3 implements wm1 {
    public final im2 host;
    public boolean focused;
    public boolean pressed;
    public boolean hovered;

    public PulseDrawable(im2 host) {
        this.host = host;
    }

    @Override  // mc3
    public final void Q0() {
        CoroutineBuilders.H(M0(), null, null, new DelayedAction(this, null, (byte) 2), 3);
    }

    @Override
    public final void u0(ou2 progressSession) {
        // progressSession.b() always runs first, so the overlay is drawn on top of it even when no
        // flag is set.
        progressSession.b();
        xm1 drawScope = progressSession.a;
        // Focus takes precedence (0.3f); pressed or hovered alone gives 0.1f; with no flag set
        // only b() draws.
        if (this.focused) {
            xm1.J(progressSession, qt0.b(0.3f, -72057594037927936L), 0L, drawScope.e(), 0.0f, null, 122);
        } else if (this.pressed || this.hovered) {
            xm1.J(progressSession, qt0.b(0.1f, -72057594037927936L), 0L, drawScope.e(), 0.0f, null, 122);
        }
    }
}
