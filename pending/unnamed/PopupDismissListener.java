package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * Removes the anchor view's global layout listener when the popup is dismissed.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final MenuPopup popup;
    public final AnchorLayoutListener layoutListener;

    public PopupDismissListener(MenuPopup popup, AnchorLayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        // Stop tracking layout changes of the anchor view
        ViewTreeObserver vto = popup.anchorView.getViewTreeObserver();
        if (vto != null) {
            vto.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
