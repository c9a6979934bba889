package unnamed;

/** Minified holder: an ItemNode's property under a key, or null (LambdaTask case 2). */
public final class NodeProperties {
    private NodeProperties() {
    }

    public static Object get(ItemNode node, Object key) {
        return node.properties == null ? null : node.properties.get(key);
    }
}
