package unnamed;

import android.content.Context;

import java.util.List;

import org.dalvalor.wenku8.data.local.db.Wenku8Database;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Picks content by the TtsPlaybackState ordinal in imageNavigationContent: 0 goes to
 * ComposeUtils.j, 1 to ComposeUtils.i, and 2 to ComposeUtils.f.
 */
public final class ReaderTtsStateContent implements k72 {
    public final ClickHandler stateIndicator;
    public final long selectedLine;
    public final CoroutineScope selectionMode;
    public final Context context;
    public final jg3 pageEndContent;
    public final v62 topBarContent;
    public final v62 renderOptions;
    public final Wenku8Database imageFetchState;
    public final jg3 imageNavigationContent;
    public final jg3 onUpdate;

    public ReaderTtsStateContent(ClickHandler stateIndicator, long selectedLine, CoroutineScope selectionMode, Context context, jg3 pageEndContent, v62 topBarContent, v62 renderOptions, Wenku8Database imageFetchState, jg3 imageNavigationContent, jg3 onUpdate) {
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
        cw3 padding = (cw3)scrollMetrics;
        g82 composer2 = (g82)composer;
        int i = (Integer)scrollState;
        padding.getClass();
        if ((i & 6) == 0) {
            i |= composer2.f(padding) ? 4 : 2;
        }
        if (composer2.S(i & 1, (i & 0x13) != 0x12)) {
            int ordinal = ((TtsPlaybackState)this.imageNavigationContent.getValue()).ordinal();
            CoroutineScope scope = this.selectionMode;
            jg3 pageEnd = this.pageEndContent;
            hl7 empty = mx0.a;
            // Any ordinal above 2 closes its group, calls c46.n() and returns null rather than
            // Unit.INSTANCE.
            if (ordinal != 0) {
                v62 topBar = this.topBarContent;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer2.b0(450291395);
                        composer2.p(false);
                        c46.n();
                        return null;
                    }
                    composer2.b0(1075419750);
                    List items = (List)pageEnd.getValue();
                    boolean changed = composer2.f(topBar);
                    Object obj = composer2.P();
                    // The cached handler is rebuilt only when topBar has changed or nothing is
                    // cached yet. Otherwise the same instance is reused across passes.
                    if (changed || obj == empty) {
                        obj = new qs1(topBar, (byte)5);
                        composer2.k0(obj);
                    }
                    v62 onItemClick = (v62)obj;
                    boolean scopeChanged = composer2.h(scope);
                    Wenku8Database database = this.imageFetchState;
                    // "|" rather than "||", so composer2.h(database) runs even when the scope
                    // check already returned true. Switching to "||" would skip it.
                    boolean changed2 = scopeChanged | composer2.h(database);
                    Object obj2 = composer2.P();
                    if (changed2 || obj2 == empty) {
                        obj2 = new ax2(scope, database, (byte)20);
                        composer2.k0(obj2);
                    }
                    ComposeUtils.f(items, onItemClick, (v62)obj2, rc3.H(o95.c, padding), composer2, 0);
                    composer2.p(false);
                } else {
                    composer2.b0(1074988137);
                    List items = (List)this.onUpdate.getValue();
                    // All three branches apply the padding the same way, through rc3.H on o95.c.
                    nc3 modifier = rc3.H(o95.c, padding);
                    ComposeUtils.i(items, topBar, this.renderOptions, modifier, composer2, 0);
                    composer2.p(false);
                }
            } else {
                composer2.b0(1074137590);
                // The item count given to ComposeUtils.j is the current size of the pageEnd list.
                int size = ((List)pageEnd.getValue()).size();
                boolean changed = composer2.h(scope);
                Context applicationContext = this.context;
                boolean orPut = changed | composer2.h(applicationContext);
                ClickHandler clickHandler = this.stateIndicator;
                // A change to scope, context, click handler or pageEnd rebuilds the TaggedLambda.
                // The same "|" rule applies, so every check runs.
                boolean changed2 = orPut | composer2.h(clickHandler) | composer2.f(pageEnd);
                Object obj = composer2.P();
                if (changed2 || obj == empty) {
                    TaggedLambda function1 = new TaggedLambda(scope, applicationContext, clickHandler, pageEnd, (byte)1);
                    composer2.k0(function1);
                    obj = function1;
                }
                t62 onClick = (t62)obj;
                nc3 modifier2 = rc3.H(o95.c, padding);
                ComposeUtils.j(clickHandler, this.selectedLine, size, onClick, modifier2, composer2, 0);
                composer2.p(false);
            }
        } else {
            composer2.V();
        }
        return Unit.INSTANCE;
    }
}
