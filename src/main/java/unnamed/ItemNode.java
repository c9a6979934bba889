package unnamed;

import java.util.Map;

/** A node LambdaTask case 2 reads: its text, description and further properties (NodeProperties.get). */
public final class ItemNode {
    public String text;
    public String description;
    public Map<Object, Object> properties;
}
