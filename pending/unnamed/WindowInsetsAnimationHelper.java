/*
 * Carries the stages of a window insets animation through a view tree, depth first and parent
 * before children. Each walk fetches the callback stored in a view's tag and calls it.
 * prepareTree, progressTree and endTree stop descending below a view whose callback has a equal to
 * 0. startTree still descends but stops calling f. progressTree passes each callback's returned
 * insets down to that view's children.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

import org.dalvalor.wenku8.R;

public final class WindowInsetsAnimationHelper extends df6 {
    /**
     * With a second control value of 1.1 this curve can rise slightly above 1 before settling at
     * 1.
     */
    public static final PathInterpolator ENTER_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final lw1 DISPATCH_LISTENER = new lw1();
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);

    public WindowInsetsAnimationHelper(int anim, Interpolator interpolator, long duration) {
        super(anim, interpolator, duration);
    }

    public static void prepareTree(ef6 animation, View view) {
        at0 callback = WindowInsetsAnimationHelper.getCallback(view);
        if (callback != null) {
            callback.e(animation);
            if (callback.a == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); ++i) {
                WindowInsetsAnimationHelper.prepareTree(animation, ((ViewGroup)view).getChildAt(i));
            }
        }
    }

    public static void startTree(View view, ef6 animation, yf6 insets, boolean stopDispatch) {
        at0 callback = WindowInsetsAnimationHelper.getCallback(view);
        if (callback != null) {
            // Insets are stored on every callback reached, even after dispatch has stopped.
            callback.b = insets;
            if (!stopDispatch) {
                callback.f(animation);
                // Once a callback with a equal to 0 is reached, its descendants get insets but no
                // f call; e.g. a parent with a = 0 and a child with a = 1: the child's f is
                // skipped.
                if (callback.a == 0) {
                    stopDispatch = true;
                } else {
                    stopDispatch = false;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); ++i) {
                WindowInsetsAnimationHelper.startTree(((ViewGroup)view).getChildAt(i), animation, insets, stopDispatch);
            }
        }
    }

    public static void progressTree(View view, yf6 running, List animations) {
        at0 callback = WindowInsetsAnimationHelper.getCallback(view);
        if (callback != null) {
            // The returned value replaces running for this view's children, so each level can pass
            // changed insets down.
            running = callback.g(running, animations);
            if (callback.a == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); ++i) {
                WindowInsetsAnimationHelper.progressTree(((ViewGroup)view).getChildAt(i), running, animations);
            }
        }
    }

    public static void endTree(View view, ef6 animation, cw4 bounds) {
        at0 callback = WindowInsetsAnimationHelper.getCallback(view);
        if (callback != null) {
            callback.h(animation, bounds);
            if (callback.a == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); ++i) {
                WindowInsetsAnimationHelper.endTree(((ViewGroup)view).getChildAt(i), animation, bounds);
            }
        }
    }

    /**
     * Returns null unless the tag under tag_window_insets_animation_callback is a ze6, in which
     * case its a field is returned; views without a callback are simply passed through by the
     * walks.
     */
    public static at0 getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        return (tag instanceof ze6) ? ((ze6)tag).a : null;
    }
}
