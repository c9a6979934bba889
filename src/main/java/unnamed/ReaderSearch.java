package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Minified holder: launchSearch, which ReaderSearchTrigger calls, starts one page load of a novel's review-thread list
 * (ItemSyncCoroutine): it takes a new token from the version counter, so a reply to an older load changes nothing, cancels
 * the load still pending, marks the list loading and keeps the new load's job as the pending one.
 */
public final class ReaderSearch {
    private ReaderSearch() {
    }

    public static void launchSearch(CoroutineScope scope, MutableState refreshingFlag, MutableState loadingFlag, MutableState errorState, Counter version, MutableState currentItems, NetworkRepository source, int sourceId, AppLanguage language, Counter pageCounter, Counter lastPageCounter, MutableState pendingRequest, int page, boolean retry) {
        int token = version.get() + 1;
        version.set(token);
        Object pending = pendingRequest.getValue();
        if (pending instanceof Job) {
            ((Job) pending).cancel(null);
        }
        loadingFlag.setValue(true);
        errorState.setValue(ErrorKind.NONE);
        ItemSyncCoroutine load = new ItemSyncCoroutine(source, sourceId, page, language, token, retry, version, pageCounter,
                lastPageCounter, currentItems, errorState, loadingFlag, refreshingFlag, pendingRequest, null);
        pendingRequest.setValue(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, load));
    }
}
