/*
 * Renders content for the TtsPlaybackState held in imageNavigationContent, choosing one of three
 * ComposeUtils screens and giving each a modifier built from the incoming PaddingValues. Each
 * branch sits in its own replace group. Click handlers are kept in the composer's remembered slots
 * and rebuilt only when an input they capture changes. The lists are read from pageEndContent and
 * onUpdate during composition.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.List;

import org.dalvalor.wenku8.data.local.db.Wenku8Database;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Picks content by the TtsPlaybackState ordinal in imageNavigationContent: 0 goes to
 * ComposeUtils.j, 1 to ComposeUtils.i, and 2 to ComposeUtils.f.
 * It is the reading footprint's page (the Scaffold content, ContentLambda), one tab per ordinal: 0 the overview
 * (the heatmap card, the share poster, the bookmark count), 1 the reading history, 2 the bookmark list.
 */
public final class ReaderTtsStateContent implements Function3 {
    public final FootprintStats stateIndicator;
    public final long selectedLine;
    public final CoroutineScope selectionMode;
    public final Context context;
    public final MutableState pageEndContent;
    public final Function1 topBarContent;
    public final Function1 renderOptions;
    public final Wenku8Database imageFetchState;
    public final MutableState imageNavigationContent;
    public final MutableState onUpdate;

    public ReaderTtsStateContent(FootprintStats stateIndicator, long selectedLine, CoroutineScope selectionMode, Context context, MutableState pageEndContent, Function1 topBarContent, Function1 renderOptions, Wenku8Database imageFetchState, MutableState imageNavigationContent, MutableState onUpdate) {
        this.stateIndicator = stateIndicator;
        this.selectedLine = selectedLine;
        this.selectionMode = selectionMode;
        this.context = context;
        this.pageEndContent = pageEndContent;
        this.topBarContent = topBarContent;
        this.renderOptions = renderOptions;
        this.imageFetchState = imageFetchState;
        this.imageNavigationContent = imageNavigationContent;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object scrollMetrics, Object composer, Object scrollState) {
        PaddingValues padding = (PaddingValues)scrollMetrics;
        Composer composer2 = (Composer)composer;
        int i = (Integer)scrollState;
        padding.getClass();
        // The padding is compared only when the caller left its stability bits clear: 4 means
        // changed, 2 unchanged.
        if ((i & 6) == 0) {
            i |= composer2.changed(padding) ? 4 : 2;
        }
        if (composer2.shouldExecute((i & 0x13) != 0x12, i & 1)) {
            int ordinal = ((TtsPlaybackState)this.imageNavigationContent.getValue()).ordinal();
            CoroutineScope scope = this.selectionMode;
            MutableState pageEnd = this.pageEndContent;
            // Comparing a remembered slot against mx0.a detects a slot not yet filled, so each
            // handler is built on first composition even when no input changed.
            Object empty = mx0.a;
            // Any ordinal above 2 closes its group, calls c46.n() and returns null rather than
            // Unit.INSTANCE.
            if (ordinal != 0) {
                Function1 topBar = this.topBarContent;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer2.startReplaceGroup(450291395);
                        composer2.endReplaceGroup();
                        c46.n();
                        return null;
                    }
                    composer2.startReplaceGroup(1075419750);
                    // Branch 2 reads the same pageEndContent list whose size branch 0 passes on.
                    List items = (List)pageEnd.getValue();
                    // The qs1 item handler depends only on topBar, so it is rebuilt only when
                    // changed(topBar) reports a new value.
                    boolean changed = composer2.changed(topBar);
                    Object obj = composer2.rememberedValue();
                    if (changed || obj == empty) {
                        obj = new qs1(topBar, (byte)5);
                        composer2.updateRememberedValue(obj);
                    }
                    Function1 onItemClick = (Function1)obj;
                    boolean scopeChanged = composer2.changedInstance(scope);
                    Wenku8Database database = this.imageFetchState;
                    // The checks are joined with | rather than ||, so both calls run on every pass
                    // and record their current arguments.
                    boolean changed2 = scopeChanged | composer2.changedInstance(database);
                    Object obj2 = composer2.rememberedValue();
                    if (changed2 || obj2 == empty) {
                        // ax2 captures scope and database, so it is recreated when either instance
                        // changes.
                        obj2 = new ax2(scope, database, (byte)20);
                        composer2.updateRememberedValue(obj2);
                    }
                    // The items, both remembered handlers and the padded modifier go to
                    // ComposeUtils.f with change flags 0.
                    ComposeUtils.f(items, onItemClick, (Function1)obj2, rc3.H(o95.c, padding), composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1074988137);
                    // Branch 1 builds no remembered handlers: topBar and renderOptions are passed
                    // on as they are.
                    List items = (List)this.onUpdate.getValue();
                    Modifier modifier = rc3.H(o95.c, padding);
                    ComposeUtils.i(items, topBar, this.renderOptions, modifier, composer2, 0);
                    composer2.endReplaceGroup();
                }
            } else {
                composer2.startReplaceGroup(1074137590);
                // Only the list's size is passed on; e.g. three entries in pageEndContent give
                // size 3.
                int size = ((List)pageEnd.getValue()).size();
                boolean changed = composer2.changedInstance(scope);
                Context applicationContext = this.context;
                boolean orPut = changed | composer2.changedInstance(applicationContext);
                FootprintStats clickHandler = this.stateIndicator;
                // The wf4 handler captures scope, context, stateIndicator and pageEnd, so a change
                // in any of them, checked with changedInstance or changed, rebuilds it.
                boolean changed2 = orPut | composer2.changedInstance(clickHandler) | composer2.changed(pageEnd);
                Object obj = composer2.rememberedValue();
                if (changed2 || obj == empty) {
                    // the share-poster click (its name in no file: wf4, as ComposeContentLambda's share button builds it)
                    wf4 function1 = new wf4(scope, applicationContext, clickHandler, pageEnd, (byte)1);
                    composer2.updateRememberedValue(function1);
                    obj = function1;
                }
                Function0 onClick = (Function0)obj;
                Modifier modifier2 = rc3.H(o95.c, padding);
                ComposeUtils.j(clickHandler, this.selectedLine, size, onClick, modifier2, composer2, 0);
                composer2.endReplaceGroup();
            }
        } else {
            // When the flags show nothing changed, the previous output of this group is kept.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
