package unnamed;

/**
 * A movable group key joined from two values (the runtime's JoinedKey): renderPageBlock keys an illustration by its
 * index and path. Keys are equal when both values are.
 */
public final class AnchorBox {
    public final Object left;
    public final Object right;

    public AnchorBox(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorBox)) {
            return false;
        }
        AnchorBox key = (AnchorBox) other;
        return java.util.Objects.equals(left, key.left) && java.util.Objects.equals(right, key.right);
    }

    @Override
    public int hashCode() {
        return (left == null ? 0 : left.hashCode()) * 31 + (right == null ? 0 : right.hashCode());
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }
}
