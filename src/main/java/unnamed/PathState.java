package unnamed;

/** The draw state of a ProgressSession: the canvas, the stroke paint cached on first use and the size (packed). */
public abstract class PathState {
    public final Holder holder = new Holder();
    public StrokePaint strokePaint;

    public abstract long size();

    public static final class Holder {
        public DrawCanvas canvas;
    }
}
