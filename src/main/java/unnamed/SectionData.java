package unnamed;

import java.util.List;

/**
 * One home list section as its renderers read it: which list it is ({@link #kind}; its enum name starts the keys of
 * the section's ad slots, "KIND_slot_N") and the novels loaded so far ({@link #items}).
 */
public final class SectionData {
    public final Enum<?> kind;
    public final List items;

    public SectionData(Enum<?> kind, List items) {
        this.kind = kind;
        this.items = items;
    }
}
