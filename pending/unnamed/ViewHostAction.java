/*
 * A Function0 whose invoke runs one action on an sg view, picked by selector. 0 calls sg.E, 1
 * re-lays out the bm children of P, and 2 registers the view in the shared set sg.N0 and a
 * system-property change callback. Any other value returns the Boolean held in r.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import kotlin.Unit;

public final class ViewHostAction implements Function0 {
    public final byte selector;
    public final sg view;

    public ViewHostAction(sg view, byte selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default: {
                sg composeView = this.view;
                Boolean value = (Boolean)composeView.r.getValue();
                // A null value surfaces as a NullPointerException rather than a default.
                if (value == null) throw null;
                return value;
            }
            case 2: {
                sg composeView = this.view;
                // Nothing happens on API level 28 or lower, or while the view is detached.
                if (Build.VERSION.SDK_INT > 28 && composeView.isAttachedToWindow()) {
                    // The callback is built only while sg.O0 is null, and O0 is assigned before
                    // the reflective call, so a thrown error still leaves it set and the attempt
                    // is not repeated.
                    if (sg.O0 == null) {
                        dd changeCallback = sg.O0 = new dd((byte) 1);
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        try {
                            Method method;
                            if (sg.K0 == null) {
                                sg.K0 = Class.forName("android.os.SystemProperties");
                            }
                            // The Method is looked up once and cached in M0, with StrictMode
                            // relaxed to LAX for the lookup; every Throwable is caught, so the
                            // saved policy below is always restored.
                            if ((method = sg.M0) == null) {
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class systemProperties = sg.K0;
                                method = systemProperties != null ? systemProperties.getDeclaredMethod("addChangeCallback", Runnable.class) : null;
                                sg.M0 = method;
                            }
                            if (method != null) {
                                method.invoke(null, changeCallback);
                            }
                        }
                        catch (Throwable throwable) {}
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    sf3 nodeSet = sg.N0;
                    // Checking with f and adding with b under one lock keeps the two steps
                    // together when several threads reach this point.
                    synchronized (nodeSet) {
                        if (!nodeSet.f(composeView)) {
                            nodeSet.b(composeView);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ViewGroup viewGroup = this.view.P;
                if (viewGroup == null) return Unit.INSTANCE;
                int childCount = viewGroup.getChildCount();
                int i = 0;
                while (i < childCount) {
                    bm layer;
                    View child = viewGroup.getChildAt(i);
                    if (child instanceof bm) {
                        layer = (bm)child;
                    } else {
                        layer = null;
                    }
                    // Each bm child with a pending layout request is laid out again at its current
                    // edges; other children are skipped.
                    if (layer != null && layer.isLayoutRequested()) {
                        layer.layout(child.getLeft(), layer.getTop(), child.getRight(), child.getBottom());
                    }
                    ++i;
                }
                return Unit.INSTANCE;
            }
            // This case has no body and leaves the switch, reaching the sg.E call below.
            case 0: 
        }
        sg.E(this.view);
        return Unit.INSTANCE;
    }
}
