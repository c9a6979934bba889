/*
 * Shows and hides the soft keyboard for a view. It uses the view's WindowInsetsController when
 * there is one and otherwise falls back to the base controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends ControllerBase {
    /**
     * When view is null, hide defers entirely to the base class, and show does only the base call.
     */
    public View view;

    @Override
    public final void hide() {
        View view = this.view;
        WindowInsetsController windowInsetsController;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        } else {
            windowInsetsController = null;
        }
        if (windowInsetsController != null) {
            // The flag is handed to the listener. If it is still false after registration, the
            // keyboard is also hidden through InputMethodManager with the view's window token,
            // before the insets hide.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            ControllableInsetsListener controllableInsetsListener = new ControllableInsetsListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(controllableInsetsListener);
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed right after the check, so it serves only this one call.
            windowInsetsController.removeOnControllableInsetsChangedListener(controllableInsetsListener);
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        // This base hide is reached only when no insets controller exists. hide never runs both
        // paths.
        super.hide();
    }

    @Override
    public final void show() {
        View view = this.view;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        } else {
            windowInsetsController = null;
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // Unlike hide, show always calls the base class as well, even after the insets controller
        // has shown the keyboard.
        super.show();
    }

    public ImeVisibilityController(Object owner, byte kind) {
        super(owner, kind);
    }
}
