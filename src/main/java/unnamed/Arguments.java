package unnamed;

/** The receiver LambdaTask case 2 fills: the value, its callbacks and the node's label, subtitle and badge. */
public final class Arguments {
    public LayoutNode layoutNode;
    public AnimationCallback animationCallback;
    public ActionCallback actionCallback;
    public Velocity velocity;
    public String label;
    public String subtitle;
    public Badge badge;
}
