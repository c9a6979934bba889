/*
 * Coroutine body that re-syncs a page's scroll position through ScrollSyncer. On a run where the
 * syncing flag is false and the page id matches the configured list id, it sets the flag and syncs
 * to an index taken from the scroll parameters in continuous-scroll mode, or from the current
 * chapter otherwise. Failing that, a pending nonzero lastScrollState equal to the page id is
 * consumed and syncs to index 0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableIntState;

public final class ScrollSyncCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final ReadingState pagerConfig;
    public final ListModel pageState;
    public final AppSettings coroutineScope;
    public final ScrollSyncer scrollSyncer;
    public final ExportAction syncingFlag;
    public final ExportAction scrollParams;
    public final ExportAction pagerStateFlow;
    public final ExportAction targetFlag;
    public final MutableIntState lastScrollState;

    public ScrollSyncCoroutine(ListModel pageState, ReadingState pagerConfig,
                               AppSettings coroutineScope, ScrollSyncer scrollSyncer, ExportAction
                                       syncingFlag, ExportAction scrollParams, ExportAction pagerStateFlow,
                               ExportAction targetFlag, MutableIntState lastScrollState, Continuation con) {

        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, con);

        this.pageState = pageState;
        this.pagerConfig = pagerConfig;

        this.coroutineScope = coroutineScope;
        this.scrollSyncer = scrollSyncer;

        this.syncingFlag = syncingFlag;
        this.scrollParams = scrollParams;

        this.pagerStateFlow = pagerStateFlow;
        this.targetFlag = targetFlag;

        this.lastScrollState = lastScrollState;
    }

    @Override
    public final Continuation create(Object value, Continuation con) {
        return new ScrollSyncCoroutine(pageState, pagerConfig, coroutineScope, scrollSyncer, syncingFlag, scrollParams, pagerStateFlow, targetFlag, lastScrollState, con);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object statement) {
        Unit result = Unit.INSTANCE;
        ResultUtils.Z(statement);

        ListModel page = pageState;
        // A null page means nothing to sync and the coroutine finishes with Unit.
        if (page != null) {
            int pageId = page.id;

            ReadingState config = pagerConfig;
            if (config.enabled) {
                ExportAction syncing = syncingFlag;

                if (!(Boolean) syncing.getValue() && pageId == config.listId) {
                    // Setting the flag before syncing makes later runs skip this branch while the
                    // flag stays true, falling through to the lastScrollState check instead.
                    syncing.setValue(true);
                    ReaderWindowSnapshot pagerState;

                    var isScrollMode = coroutineScope.pageTurnMode == PageTurnMode.CONTINUOUS_SCROLL;
                    int index = 0;

                    if (isScrollMode) {
                        index = ((ScrollParams) scrollParams.getValue()).index;
                    } else {
                        pagerState = (ReaderWindowSnapshot) pagerStateFlow.getValue();
                        PageInfo chapter = pagerState.currentChapter();

                        // Without a current chapter the index stays 0.
                        if (chapter != null) {
                            index = chapter.position.index;
                        }
                    }

                    scrollSyncer.sync(page, index, (ChapterCallback) targetFlag.getValue());
                    // Returning here skips the lastScrollState check below.
                    return result;
                }
            }

            MutableIntState lastScroll = lastScrollState;
            // Zero means no pending request. Example: lastScrollState 7 with page id 7 resets it
            // to 0 and syncs to index 0; the next run sees 0 and does nothing.
            if (lastScroll.getIntValue() != 0 && pageId == lastScroll.getIntValue()) {
                lastScroll.setIntValue(0);
                scrollSyncer.sync(page, 0, (ChapterCallback) targetFlag.getValue());
            }
        }

        return result;
    }
}
