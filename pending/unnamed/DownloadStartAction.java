package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DownloadStartAction implements Action {

    public final CoroutineScope scope;
    public final MutableState isStarted;
    public final NetworkRepository repository;
    public final int chapterIndex;
    public final String novelTitle;
    public final ItemRef downloadConfig;
    public final androidx.compose.material3.SnackbarHostState cacheStore;
    public final String chapterTitle;
    public final String chapterUrl;
    public final Action onComplete;
    public final String outputDir;
    public final String fileName;
    public final MutableState isPaused;
    public final MutableState isCancelled;
    public final MutableState hasError;
    public final Counter progressBar;
    public final MutableState isFinished;
    public final Counter errorView;
    public final Counter retryButton;
    public final Counter cancelButton;
    public final MutableState isEnabled;
    public final Counter statusView;
    public final MutableState isVisible;
    public final MutableState isExpanded;
    public final MutableState isSelected;
    public final ChapterCallback payload;
    public final CacheAdapter callback;

    public DownloadStartAction(CoroutineScope scope, MutableState isStarted, NetworkRepository repository, int chapterIndex, String novelTitle, ItemRef downloadConfig, androidx.compose.material3.SnackbarHostState cacheStore, String chapterTitle, String chapterUrl, Action onComplete, String outputDir, String fileName, MutableState isPaused, MutableState isCancelled, MutableState hasError, Counter progressBar, MutableState isFinished, Counter errorView, Counter retryButton, Counter cancelButton, MutableState isEnabled, Counter statusView, MutableState isVisible, MutableState isExpanded, MutableState isSelected, ChapterCallback payload, CacheAdapter callback) {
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
        Object started = this.isStarted.getValue();
        if (((Boolean) (started)).booleanValue()) {
            return Unit.INSTANCE;
        }

        CoroutineScope scope = this.scope;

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
        CoroutineBuilders.H(scope, null, null, lp, 3);
        return Unit.INSTANCE;
    }
}
