package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers the minifier folded into one holder: the coroutine state machines' resume check, the radix check
 * of number parsing, Room's suspending database access and a remembered composable lambda.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /** The radix when it is one that digits can be parsed in (2 to 36). */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /**
     * Runs the block on a connection of the database (in a transaction when asked) from a coroutine; gives the
     * block's result or COROUTINE_SUSPENDED (Room's DBUtil.performSuspending, called in continuation style).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runInTransaction(Continuation continuation, RoomDatabase database, boolean isReadOnly,
            boolean inTransaction, Function1 block) {
        return DBUtil.performSuspending(database, isReadOnly, inTransaction, block, continuation);
    }

    /** The composable lambda of the block, remembered under the key. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
