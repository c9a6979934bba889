package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;

/**
 * The read-aloud settings' fallback section (TtsSettingsContent, kind 0): the automatic fallback's switch and the
 * fallback engine among the installed ones, written through the Listener's onFallbackSwitch and onFallbackSelected.
 */
public final class FallbackSection implements ComposeFunction3 {
    public final AppSettings settings;
    public final List engines;
    public final Listener actions;
    public final byte kind;

    public FallbackSection(AppSettings settings, List engines, Listener actions, byte kind) {
        this.settings = settings;
        this.engines = engines;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TtsSettingsParts.fallbackSection(settings, engines, actions, (Composer) composer);
        return Unit.INSTANCE;
    }
}
