package unnamed;

import java.util.HashMap;

/** The title's resize-mode cache (SharedCaches): a content scale's map of alignment to AlignedResize. */
public final class KeyedCache extends HashMap<Object, Object> {
}
