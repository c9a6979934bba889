package unnamed;

import java.util.EnumMap;
import java.util.Map;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The layout settings MainScreenContent observes by key. The settings store in src (SettingsImporter) has no such
 * key, so each holds its default; one flow per key, so collectors keep theirs.
 */
public final class SettingsStore {
    private static final Map<LayoutSetting, SettingFlow> FLOWS = new EnumMap<>(LayoutSetting.class);

    private SettingsStore() {
    }

    public static synchronized Object observe(LayoutSetting key, Object defaultValue) {
        return FLOWS.computeIfAbsent(key, k -> new SettingFlow(StateFlowKt.MutableStateFlow(defaultValue)));
    }
}
