package unnamed;

/** The icon path builder (PathBuilder) under the name the login icon of ActionLabelLambda uses. */
public final class PathCommands extends PathBuilder {
    public PathCommands(byte unused) {
        super(unused);
    }
}
