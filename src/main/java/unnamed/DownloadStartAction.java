/*
 * Guards and starts one download job. invoke returns Unit at once when isStarted holds true.
 * Otherwise it builds a LoadStateMachine from the scope, repository, chapter and novel strings,
 * output location, completion callback and every state holder, and passes it with the scope to
 * CoroutineBuilders.H. The machine receives the same MutableState and MutableIntState objects, so
 * whatever it writes to them is seen by anything else holding those states. This action only reads
 * isStarted and writes no state itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;

/**
 * The review thread's reply post (ReviewScreen's 回复): unless a post is running, launches LoadStateMachine, which posts
 * the reply (ReviewReplyContinuation), shows its outcome and on success reloads the thread's posts.
 */
public final class DownloadStartAction implements Action {

    public final CoroutineScope scope;
    public final MutableState isStarted;
    public final NetworkRepository repository;
    public final int chapterIndex;
    public final String novelTitle;
    public final PageItem downloadConfig;
    /**
     * cacheStore is a material3 SnackbarHostState, the object Compose snackbars are shown through,
     * and it is passed on unchanged.
     */
    public final androidx.compose.material3.SnackbarHostState cacheStore;
    public final String chapterTitle;
    public final String chapterUrl;
    public final Function0<Unit> onComplete;
    public final String outputDir;
    public final String fileName;
    public final MutableState isPaused;
    public final MutableState isCancelled;
    public final MutableState hasError;
    public final MutableIntState progressBar;
    public final MutableState isFinished;
    public final MutableIntState errorView;
    public final MutableIntState retryButton;
    public final MutableIntState cancelButton;
    public final MutableState isEnabled;
    public final MutableIntState statusView;
    public final MutableState isVisible;
    public final MutableState isExpanded;
    public final MutableState isSelected;
    public final AppLanguage payload;
    /**
     * callback is a LazyListState, the scroll state of a Compose lazy list, and it is also passed
     * on unchanged.
     */
    public final LazyListState callback;

    /**
     * Only assigns the 27 arguments to their fields; nothing is checked here.
     */
    public DownloadStartAction(CoroutineScope scope, MutableState isStarted, NetworkRepository repository, int chapterIndex, String novelTitle, PageItem downloadConfig, androidx.compose.material3.SnackbarHostState cacheStore, String chapterTitle, String chapterUrl, Function0<Unit> onComplete, String outputDir, String fileName, MutableState isPaused, MutableState isCancelled, MutableState hasError, MutableIntState progressBar, MutableState isFinished, MutableIntState errorView, MutableIntState retryButton, MutableIntState cancelButton, MutableState isEnabled, MutableIntState statusView, MutableState isVisible, MutableState isExpanded, MutableState isSelected, AppLanguage payload, LazyListState callback) {
        this.scope = scope;
        this.isStarted = isStarted;
        this.repository = repository;
        this.chapterIndex = chapterIndex;
        this.novelTitle = novelTitle;
        this.downloadConfig = downloadConfig;
        this.cacheStore = cacheStore;
        this.chapterTitle = chapterTitle;
        this.chapterUrl = chapterUrl;
        this.onComplete = onComplete;
        this.outputDir = outputDir;
        this.fileName = fileName;
        this.isPaused = isPaused;
        this.isCancelled = isCancelled;
        this.hasError = hasError;
        this.progressBar = progressBar;
        this.isFinished = isFinished;
        this.errorView = errorView;
        this.retryButton = retryButton;
        this.cancelButton = cancelButton;
        this.isEnabled = isEnabled;
        this.statusView = statusView;
        this.isVisible = isVisible;
        this.isExpanded = isExpanded;
        this.isSelected = isSelected;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // isStarted must hold a non-null Boolean; null fails on booleanValue(), and another type
        // fails on the cast.
        Object started = this.isStarted.getValue();
        if (((Boolean) (started)).booleanValue()) {
            return Unit.INSTANCE;
        }

        CoroutineScope scope = this.scope;

        // Arguments follow the machine's own order: isStarted moves to after fileName, scope sits
        // between progressBar and isFinished, and a final null fills the last parameter.
        LoadStateMachine lp = new LoadStateMachine(
            this.repository, 
            this.chapterIndex, 
            this.novelTitle, 
            this.downloadConfig, 
            this.cacheStore, 
            this.chapterTitle, 
            this.chapterUrl, 
            this.onComplete, 
            this.outputDir, 
            this.fileName, 
            this.isStarted, 
            this.isPaused, 
            this.isCancelled, 
            this.hasError, 
            this.progressBar, 
            scope, 
            this.isFinished, 
            this.errorView, 
            this.retryButton, 
            this.cancelButton, 
            this.isEnabled, 
            this.statusView, 
            this.isVisible, 
            this.isExpanded, 
            this.isSelected, 
            this.payload, 
            this.callback, 
            null
        );
        // The same scope goes both into the machine and to CoroutineBuilders.H.
        CoroutineBuilders.H(scope, null, null, lp, 3);
        return Unit.INSTANCE;
    }
}
