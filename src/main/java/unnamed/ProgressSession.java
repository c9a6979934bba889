package unnamed;

/**
 * The content draw scope LambdaTask case 9 draws the cursor in: prepare() draws the content first, drawState is its
 * canvas and paint state, toPx converts dp.
 */
public abstract class ProgressSession {
    public PathState drawState;

    public abstract void prepare();

    public abstract float toPx(float dp);
}
