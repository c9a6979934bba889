package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import org.dalvalor.wenku8.R;

/**
 * Stand-in for the first commit's merged SwitchedComposable (pending/), which gives way to it when it comes in; it
 * holds the kinds the build calls, with its constructor: kind 11, the typography card's title and reset
 * (ProfileSliderLambda's flow row), and kind 17, the read-aloud settings' keepalive card over a KeepAlive
 * (TtsSettingsContent; TtsSettingsParts.keepAliveCard). Its reset is ResetAction kind 22 over the sliders' writer. The pending case casts
 * its receiver to BoxScope, a guessed name: the flow row hands in its FlowRowScope, which this stand-in leaves unread.
 */
public final class SwitchedComposable implements Function3 {
    public final byte kind;
    public final Object captured;

    public SwitchedComposable(Object obj, byte b) {
        this.kind = b;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        if (this.kind == 17) {
            TtsSettingsParts.keepAliveCard((KeepAlive) this.captured, (Composer) p2);
            return Unit.INSTANCE;
        }
        Function4 resetHandler = (Function4) this.captured;
        Composer composer = (Composer) p2;
        int flags = ((Integer) p3).intValue();
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            ActionListItem.render(AppUtils.getStringRes(R.string.profile_reader_typography_sliders_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(ThemeLocals.THEME_KEY)).typography.bodyLarge, composer, 0, 0, 131070);
            boolean changed = composer.changed(resetHandler);
            Object resetAction = composer.rememberedValue();
            if (changed || resetAction == EmptyMarker.INSTANCE) {
                resetAction = new ResetAction(resetHandler, (byte) 22);
                composer.updateRememberedValue(resetAction);
            }
            TextButtons.TextButton((Action) resetAction, TestTagUtil.testTag(Modifier.Companion, "profile_reset_typography_button"), false, null, null, null, SuspendHelper.buttonContentPadding, composer, 805306416, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
