package unnamed;

import java.util.LinkedHashMap;

/** A mutable map (androidx.collection's MutableScatterMap) under its minified name; m sets a key's value. */
public final class cg3 extends LinkedHashMap {
    public void m(Object key, Object value) {
        put(key, value);
    }
}
