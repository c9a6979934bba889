package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * A merged static holder; here its coroutine members in the form compiled state machines call them, with the
 * continuation passed explicitly: withContext, coroutineScope (runInScope), cancelAndJoin, Room's performSuspending
 * (runDatabaseCall, continuation first), Result.throwOnFailure, and a modifier node's observeReads (run).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object runInScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object cancelAndJoin(Job job, Continuation continuation) {
        return JobKt.cancelAndJoin(job, continuation);
    }

    public static Object runDatabaseCall(Continuation continuation, RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performSuspending(database, isReadOnly, inTransaction, block, continuation);
    }

    public static void run(Object node, Function0 block) {
        ObserverModifierNodeKt.observeReads((Modifier.Node & ObserverModifierNode) node, block);
    }
}
