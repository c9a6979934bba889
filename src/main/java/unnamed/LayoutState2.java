package unnamed;

/**
 * A float cell a function shares with the helpers it calls (Kotlin's Ref.FloatRef under the name the first commit
 * uses): in ValueHolder.layout the y where the next horizontal line goes.
 */
public final class LayoutState2 {
    public float offset;
}
