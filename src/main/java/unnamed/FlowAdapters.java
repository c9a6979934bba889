package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Minified holder: an observed setting as its StateFlow. */
public final class FlowAdapters {
    private FlowAdapters() {
    }

    public static StateFlow toStateFlow(SettingFlow setting) {
        return setting.flow;
    }
}
