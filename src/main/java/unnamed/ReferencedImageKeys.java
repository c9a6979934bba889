package unnamed;

import java.util.HashSet;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.JobKt;
import org.dalvalor.wenku8.data.local.db.Wenku8Database;

/**
 * SocketSettings.collectCacheKeys, the compiled body of collectReferencedImageKeys: it reads every cached chapter's
 * image list (a suspend DAO call) and gathers the image keys they name; its frame SuspendStepImpl keeps the set across
 * the read and re-enters it with itself on resume.
 */
final class ReferencedImageKeys {
    private ReferencedImageKeys() {
    }

    static Object collect(SocketSettings owner, Wenku8Database database, Continuation continuation) {
        SuspendStepImpl frame;
        if (continuation instanceof SuspendStepImpl && (((SuspendStepImpl) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStepImpl) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStepImpl(owner, (ContinuationImpl) continuation);
        }
        Object lists;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.seen = new HashSet();
                frame.label = 1;
                lists = SocketSettingsNamesKt.getAllImageLists(database.getChapterDao(), frame);
                if (lists == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return lists;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                lists = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        for (Object raw : (List) lists) {
            JobKt.ensureActive(frame.getContext());
            for (String url : SocketSettings.parseJsonStringList((String) raw)) {
                frame.seen.addAll(SocketSettings.parseHostSet(url));
            }
        }
        return frame.seen;
    }
}
