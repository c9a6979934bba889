package unnamed;

import java.util.Map;

/** Saved state restored from its map (ReadingQueryHandler case 26 passes the map on as given). */
public final class RestoredStateHolder {
    public final Map savedStates;

    public RestoredStateHolder(Map savedStates) {
        this.savedStates = savedStates;
    }
}
