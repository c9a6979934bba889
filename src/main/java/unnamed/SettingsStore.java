package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * What MainScreenContent observes by key: NOVEL_DETAIL_STANDARD is how many of the detail's standard banners are ready
 * (BannerAdPreloader's count for that placement), which lets the feed's preload start.
 */
public final class SettingsStore {
    private static final Map<LayoutSetting, SettingFlow> FLOWS = new EnumMap<>(LayoutSetting.class);

    private SettingsStore() {
    }

    public static synchronized Object observe(LayoutSetting key, Object defaultValue) {
        return FLOWS.computeIfAbsent(key, k -> new SettingFlow(BannerAdPreloader.INSTANCE.preloadCount(AdUnit.NOVEL_DETAIL_STANDARD)));
    }
}
