/*
 * Wraps a map of extra data with value semantics: equality and hashCode follow the map, and
 * toString prints its contents. INSTANCE holds an empty LinkedHashMap passed through
 * ContextChecks.toReadOnlyMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {

    public static final unnamed.Extras INSTANCE = new unnamed.Extras(ContextChecks.toReadOnlyMap(new LinkedHashMap()));
    public final Map data;

    public Extras(java.util.Map data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof unnamed.Extras)) {
            return false;
        }
        unnamed.Extras extras = (unnamed.Extras) obj;
        return ObjectsUtil.areEqual(this.data, extras.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + this.data + ")";
    }
}
