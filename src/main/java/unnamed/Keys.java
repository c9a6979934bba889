package unnamed;

/**
 * Minified holder: the composer's key lookup of Composer.joinKey (ComposerImpl.getKey): the key stored at the
 * current group is reused when it is, or holds, a joined key of the same two values; otherwise null, and the caller
 * joins a new one (AnchorBox).
 */
public final class Keys {
    private Keys() {
    }

    public static Object joinKey(Object stored, Object left, Object right) {
        if (!(stored instanceof AnchorBox)) {
            return null;
        }
        AnchorBox key = (AnchorBox) stored;
        if (java.util.Objects.equals(key.left, left) && java.util.Objects.equals(key.right, right)) {
            return key;
        }
        Object found = joinKey(key.left, left, right);
        return found != null ? found : joinKey(key.right, left, right);
    }
}
