// Branch 1 of the merged lambda CleanBookLambda (file-origins: APP), kept in pending/ apart from its app branch 0 (a
// custom clean list's book row with its volume and chapter rows, in src): it is library code under guessed names, the
// decorationBox lambda of a material3 text field (value, inner text field, enabled, single line, visual transformation,
// interaction source, the label/placeholder/icon slots, colors, container over the field's own Container), whose
// internals have no public form here; nothing in the app creates it.
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;

import kotlin.text.Regex;

import java.util.List;
import java.util.Set;

import org.dalvalor.wenku8.R;
import kotlin.Unit;

public final class CleanBookLambdaOtherCases implements ComposeFunction3 {
    public final byte branch;
    /**
     * The generic field names each hold a different argument. text holds the title string and
     * edgeInsets the insets. bookInfo holds the node source, action through onVolumeClick hold the
     * five slot lambdas in order, onVolumeCheck holds the fling spec and onChapterClick the
     * request factory. invoke casts each one back to that type.
     */
    public final Object text;
    public final boolean enabled;
    public final boolean expanded;
    public final Object edgeInsets;
    public final Object bookInfo;
    public final Object action;
    public final Object padding;
    public final Object selectedChapters;
    public final Object expandedVolumes;
    public final ContentLambdaBase onVolumeClick;
    public final Object onVolumeCheck;
    public final Object onChapterClick;

    /**
     * Sets branch to 1 and stores each argument unchanged. The fields are final, so every later
     * invoke sees these values.
     */
    public CleanBookLambdaOtherCases(String text, boolean enabled, boolean expanded, EdgeInsets edgeInsets, NodeSource nodeSource, ComposableLambdaImpl firstSlot, ComposableLambdaImpl secondSlot, ComposableLambdaImpl thirdSlot, ComposableLambdaImpl fourthSlot, ComposableLambdaImpl fifthSlot, FlingSpec flingSpec, RequestFactory requestFactory) {
        this.branch = (byte) 1;
        this.text = text;
        this.enabled = enabled;
        this.expanded = expanded;
        this.edgeInsets = edgeInsets;
        this.bookInfo = nodeSource;
        this.action = firstSlot;
        this.padding = secondSlot;
        this.selectedChapters = thirdSlot;
        this.expandedVolumes = fourthSlot;
        this.onVolumeClick = fifthSlot;
        this.onVolumeCheck = flingSpec;
        this.onChapterClick = requestFactory;
    }

    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object receiver, Object p1, Object p2) {
        byte branch = this.branch;
        Unit unit = Unit.INSTANCE;
        Object onChapterClick = this.onChapterClick;
        Object onVolumeCheck = this.onVolumeCheck;
        ContentLambdaBase onVolumeClick = this.onVolumeClick;
        Object expandedVolumes = this.expandedVolumes;
        Object selectedChapters = this.selectedChapters;
        Object padding = this.padding;
        Object action = this.action;
        Object bookInfo = this.bookInfo;
        Object edgeInsets = this.edgeInsets;
        Object text = this.text;
        // The switch has only a default case, so every branch value, 1 included, runs the same
        // body.
        switch (branch) {
            default: {
                String title = (String) text;
                EdgeInsets insets = (EdgeInsets) edgeInsets;
                NodeSource nodeSource = (NodeSource) bookInfo;
                ComposableLambdaImpl firstSlot = (ComposableLambdaImpl) action;
                ComposableLambdaImpl secondSlot = (ComposableLambdaImpl) padding;
                ComposableLambdaImpl thirdSlot = (ComposableLambdaImpl) selectedChapters;
                ComposableLambdaImpl fourthSlot = (ComposableLambdaImpl) expandedVolumes;
                ComposableLambdaImpl fifthSlot = (ComposableLambdaImpl) onVolumeClick;
                FlingSpec flingSpec = (FlingSpec) onVolumeCheck;
                RequestFactory requestFactory = (RequestFactory) onChapterClick;
                // The receiver is the pane scope, p1 is the active Composer and p2 holds the boxed
                // change flags. A null p2 would fail when it is unboxed.
                PaneScope paneScope = (PaneScope) receiver;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // When the caller left the scope's bits (mask 6) unset, they are filled in from
                // the composer: 4 if the scope instance changed, 2 if not. For example, flags 16
                // with an unchanged scope becomes 18.
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(paneScope) ? 4 : 2;
                }
                // The body is skipped only when flags masked with 0x13 equal 18, that is, bit 0
                // clear, the scope marked unchanged and bit 4 set. Continuing the example, 18
                // skips, while 2 or 19 runs the body.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    CoroutineKey coroutineKey = CoroutineKey.INSTANCE;
                    boolean enabled = this.enabled;
                    // Only enabled, the node source, the fling spec and the request factory go
                    // into the content lambda. The five slot lambdas are passed to render on their
                    // own.
                    ComposableLambdaImpl content = ComposableLambdaFactory.create(-656940872, new ContentLambda(enabled, nodeSource, flingSpec, requestFactory), composer);
                    // Shifting by three and masking with 0x70 moves the scope's change bits from
                    // bits 1-3 to bits 4-6. That is the slot of render's second argument, which is
                    // this same scope. The null fills the argument just before content.
                    coroutineKey.render(title, paneScope, enabled, this.expanded, insets, nodeSource, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot, flingSpec, null, content, composer, flags << 3 & 0x70);
                } else {
                    // A skipped body still has to close its group so the composer stays in step
                    // with the groups it recorded.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
