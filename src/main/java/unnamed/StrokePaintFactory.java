package unnamed;

/** Minified holder: a new paint for PathState (Compose's Paint()). */
public final class StrokePaintFactory {
    private StrokePaintFactory() {
    }

    public static StrokePaint create() {
        return new StrokePaint();
    }
}
