package unnamed;

/** The canvas of a PathState: a line between two packed offsets with a StrokePaint (LambdaTask case 9). */
public interface DrawCanvas {
    void drawLine(long start, long end, StrokePaint paint);
}
