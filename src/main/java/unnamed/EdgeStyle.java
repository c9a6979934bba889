package unnamed;

/**
 * The cursor's look in LambdaTask case 9 (the text field cursor the minifier folded in): widthProvider gives the
 * value the brush is applied with, 0 hiding the cursor.
 */
public final class EdgeStyle {
    public final Width widthProvider;

    public EdgeStyle(Width widthProvider) {
        this.widthProvider = widthProvider;
    }

    public interface Width {
        float width();
    }
}
