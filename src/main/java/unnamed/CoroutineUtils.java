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

    /** The message shown for a read-aloud error (TtsError.NONE has none). */
    public static String describe(TtsError error) {
        switch (error) {
            case NO_ENGINE_INSTALLED:
                return "未检测到支持中文的语音朗读引擎，点击查看免费安装引导";
            case MISSING_CHINESE_DATA:
                return "当前语音引擎缺少中文离线语音包，点击下载语音数据或切换引擎";
            case ENGINE_BIND_FAILED:
                return "系统语音引擎初始化失败或被拦截，点击切换引擎或检查系统 TTS 设置";
            case PLAYBACK_INTERRUPTED:
                return "语音合成连续中断，点击重试或切换备用引擎";
            default:
                return "";
        }
    }

    /** A host trimmed, without trailing dots and lowercased (Locale.ROOT): the key of the route state. */
    public static String normalizeHost(String host) {
        return StringUtils.trimEnd(StringUtils.trim(host).toString(), '.').toLowerCase(java.util.Locale.ROOT);
    }

    public static String canonicalHost(String host) {
        return normalizeHost(host);
    }

    public static String hostKey(String host) {
        return normalizeHost(host);
    }

    /** A host may take a pinned route unless it is an IP literal or a local name. */
    public static boolean isHostEligible(String host) {
        String name = normalizeHost(host);
        return AppUtils.parseIpLiteral(name, false) == null && !name.equals("localhost") && !name.endsWith(".localhost");
    }

    /** How a response of a pinned route failed: null when it did not (DohResolver's status sets). */
    public static FailureType failureTypeOf(okhttp3.Response response) {
        if (DohResolver.retryStatusCodes.contains(response.code())) {
            return FailureType.ROUTE_REJECTED;
        }
        return DohResolver.cloudflareErrorCodes.contains(response.code()) ? FailureType.ORIGIN_UNREACHABLE : null;
    }

    /** The share icon of the share-poster label (a placeholder, PlaceholderIcons). */
    public static androidx.compose.ui.graphics.vector.ImageVector shareIcon() {
        return PlaceholderIcons.get("Outlined.Share");
    }

    /** The layout icon of MenuActionLambda's icon cases (a placeholder: the project has no material icons). */
    public static androidx.compose.ui.graphics.vector.ImageVector getLayoutIcon() {
        return IconLibrary.placeholder;
    }
}
