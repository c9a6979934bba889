package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The banner preloaders of a screen's ad slots, by slot key ("KIND_slot_N"). The ads glue comes later (issue of
 * the ads); for now nothing registers a preloader, so every ad slot draws nothing.
 */
public final class AdSlotRegistry {
    public final Map slots = new LinkedHashMap();
}
