package unnamed;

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
}
