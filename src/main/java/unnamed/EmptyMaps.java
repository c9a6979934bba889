package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Minified holder: Kotlin's empty map (a layout's alignment lines: none). */
public final class EmptyMaps extends AbstractMap<Object, Object> {
    public static final EmptyMaps EMPTY = new EmptyMaps();

    private EmptyMaps() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
