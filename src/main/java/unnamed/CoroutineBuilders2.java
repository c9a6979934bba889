package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;
import java.util.LinkedHashSet;

/**
 * A merged static holder; here the two hidden 32-byte arrays NativeEnvelopeBridge unmasks into the key it hands to
 * the native library (the first commit does not contain them, so they are zeros), and WorkManager's column
 * converters (WorkTypeConverters) that the workspec row mappers call.
 */
public final class CoroutineBuilders2 {
    public static final byte[] encodedKey = new byte[32];
    public static final byte[] keyMask = new byte[32];

    private CoroutineBuilders2() {
    }

    /*
     * The minifier also folded material3's Button, OutlinedButton, TextButton and DropdownMenuItem in here (see
     * BlockWidgets): the arguments of the minified calls, then the composer, the changed word and the default mask.
     */
    public static void button(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        BlockWidgets.button(0, onClick, modifier, enabled, content, composer, defaults);
    }

    public static void outlinedButton(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        BlockWidgets.button(1, onClick, modifier, enabled, content, composer, defaults);
    }

    public static void textButton(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object content, Composer composer, int changed, int defaults) {
        BlockWidgets.button(2, onClick, modifier, enabled, content, composer, defaults);
    }

    public static void menuItem(Object text, Action onClick, Modifier modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
            Object colors, Object padding, Composer composer, int changed, int defaults) {
        BlockWidgets.menuItem(text, onClick, modifier, leadingIcon, trailingIcon, composer, defaults);
    }

    public static WorkInfo.State toWorkState(int value) {
        return WorkTypeConverters.intToState(value);
    }

    public static BackoffPolicy toBackoffPolicy(int value) {
        return WorkTypeConverters.intToBackoffPolicy(value);
    }

    public static OutOfQuotaPolicy toOutOfQuotaPolicy(int value) {
        return WorkTypeConverters.intToOutOfQuotaPolicy(value);
    }

    public static NetworkType toNetworkType(int value) {
        return WorkTypeConverters.intToNetworkType(value);
    }

    public static NetworkRequestCompat toNetworkRequest(byte[] bytes) {
        return WorkTypeConverters.toNetworkRequest$work_runtime_release(bytes);
    }

    /** The content URI triggers, in their stored order. */
    public static LinkedHashSet toUriSet(byte[] bytes) {
        return new LinkedHashSet<>(WorkTypeConverters.byteArrayToSetOfTriggers(bytes));
    }

    /** The Column measure policy (columnMeasurePolicy) of ActionLabelLambda's empty review list. */
    public static androidx.compose.ui.layout.MeasurePolicy create(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
