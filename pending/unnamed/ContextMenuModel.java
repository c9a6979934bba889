/*
 * Holds the components of a text context menu as a list; EMPTY wraps the shared empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class ContextMenuModel {
   public final List components;

    public static final ContextMenuModel EMPTY =
            new ContextMenuModel(EmptyList.INSTANCE);

    public ContextMenuModel(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        // Components are joined with a newline and a tab, so each one prints on its own indented
        // line.
        String items = ListJoiner.join(this.components, "\n\t", null, 56);
        return StringConcat.concat("TextContextMenuData(components=", items, ")");
    }
}
