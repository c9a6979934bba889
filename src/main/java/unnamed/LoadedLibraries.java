package unnamed;

import java.util.HashSet;

/** The names of the native libraries this process has loaded. */
public final class LoadedLibraries {
    public static final HashSet NAMES = new HashSet();

    private LoadedLibraries() {
    }
}
