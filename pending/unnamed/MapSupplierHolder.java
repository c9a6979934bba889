/*
 * Supplier whose get returns the inherited field a; the LinkedHashMap is handed to the superclass
 * constructor.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapSupplierHolder extends ads_mobile_sdk.e implements MapSupplier {
    @Override
    public final Object get() {
        return a;
    }

    public MapSupplierHolder(LinkedHashMap map) {
        super(map);
    }
}
