/*
 * Android clickable span holding a link annotation; a click only dereferences that annotation,
 * which throws NullPointerException if the span was built with null.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
    public final LinkAnnotation action;

    public LinkClickSpan(LinkAnnotation linkAction) {
        this.action = linkAction;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        this.action.getClass();
    }
}
