package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** One observed layout setting (SettingsStore.observe): its value as a StateFlow. */
public final class SettingFlow {
    public final StateFlow flow;

    public SettingFlow(StateFlow flow) {
        this.flow = flow;
    }
}
