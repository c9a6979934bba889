/*
 * Compose lambda that calls ComposeCallbacks.ServerSupportAdCard with its captured arguments and
 * the passed composer, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StepLambda implements Function2 {

    public final byte classId;
    public final BannerAdPreloader2 adViewModel;
    public final Modifier onClick;
    public final String tag;
    public final String label;
    public final boolean isError;
    public final short text;
    public final byte flags;

    public StepLambda(BannerAdPreloader2 adViewModel, Modifier onClick, String tag,
                      String label, boolean isError, int changed, int defaults, byte id) {
        // classId picks the switch branch, but every branch makes the same call.
        classId = id;

        this.adViewModel = adViewModel;
        this.onClick = onClick;
        this.tag = tag;
        this.label = label;
        this.isError = isError;
        // changed is narrowed to short and defaults to byte, so values outside those ranges lose
        // their high bits.
        text = (short) changed;
        flags = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        byte id = classId;
        Unit result = Unit.INSTANCE;
        short changed = text;
        switch (id) {
            case 0:
                ComposeCallbacks.ServerSupportAdCard(
                        adViewModel, onClick, tag, label, isError, (Composer) composer,
                        ComposeUpdateFlagsKt.R(changed | 1),
                        flags
                );

                return result;

            default:
                ComposeCallbacks.ServerSupportAdCard(
                        adViewModel, onClick, tag, label, isError, (Composer) composer,
                        ComposeUpdateFlagsKt.R(changed | 1),
                        flags
                );

                return result;
        }
    }
}
