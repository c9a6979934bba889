package unnamed;

/** A semantics Role as the minified calls box it (its int: 0 Button, 1 Checkbox, ... as SemanticsBridge lists them). */
public final class RoleValue {
    public final int value;

    public RoleValue(int value) {
        this.value = value;
    }
}
