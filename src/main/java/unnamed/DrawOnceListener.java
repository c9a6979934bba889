/*
 * Listens for both the view's next pre-draw pass and its detachment. Whichever arrives first
 * removes both registrations, and only the pre-draw runs the action, so detaching first cancels
 * it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

// Runs the action once before the next draw, then unregisters itself.
public final class DrawOnceListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public final View view;
    public ViewTreeObserver observer;
    public final Runnable action;

    public DrawOnceListener(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();

        this.action = action;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // The view gets a new ViewTreeObserver when it is attached to a window, so the cached one
        // is refreshed here.
        this.observer = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {

        // A ViewTreeObserver that is no longer alive throws when used, so removal falls back to
        // the view's current observer.
        if (this.observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        this.view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final boolean onPreDraw() {
        if (this.observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the current draw pass proceed.
        return true;
    }
}
