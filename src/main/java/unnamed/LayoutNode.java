package unnamed;

/**
 * A text field's value as LambdaTask cases 2 and 9 read it (the Compose text field code the minifier folded in):
 * position is the selection packed as start << 32 | end.
 */
public final class LayoutNode {
    public final long position;

    public LayoutNode(long position) {
        this.position = position;
    }
}
