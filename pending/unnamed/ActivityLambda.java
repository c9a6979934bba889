/*
 * Produces one of several activity-bound results from a single no-argument action, chosen by the
 * kind byte given at construction: reporting the activity fully drawn, building helper objects
 * from the activity's state, or registering a back-event collector. Kind 1 nests a kind-0 instance
 * inside the factory it returns, so that factory can later trigger the fully-drawn report.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;

public final class ActivityLambda implements Action {
    public final byte kind;
    public final ComponentActivity activity;

    public ActivityLambda(ComponentActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ComponentActivity componentActivity = this.activity;
        // Kinds 0 to 3 have fixed cases; any other byte value, including negatives, falls to the
        // default branch.
        switch (this.kind) {
            case 0:
                componentActivity.reportFullyDrawn();
                return unit;
            case 1:
                return new NavBackStackEntryFactory(componentActivity.f, new ActivityLambda(componentActivity, (byte) 0));
            case 2:
                BackEventCollector backEventCollector = new BackEventCollector();
                componentActivity.getNavigationEventDispatcher().b(backEventCollector);
                return backEventCollector;
            case 3:
                // A missing intent yields null extras rather than a failure.
                return new ViewModelFactoryImpl(componentActivity.getApplication(), componentActivity, componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
            default:
                IKeyedAdapter iKeyedAdapter = new IKeyedAdapter(new ActivityTask(componentActivity, (byte) 1));
                // Below API 33 the adapter is returned without anything being scheduled on the
                // main thread.
                if (Build.VERSION.SDK_INT >= 33) {
                    // If ObjectsUtil.m holds for the current and main loopers, the work is handed
                    // to the activity's a field directly; otherwise it is posted to a main-looper
                    // Handler, so it runs after this method has returned.
                    if (ObjectsUtil.m(Looper.myLooper(), Looper.getMainLooper())) {
                        componentActivity.a.a(new MainThreadRunnable(iKeyedAdapter, componentActivity, (byte) 0));
                    } else {
                        new Handler(Looper.getMainLooper()).post(new RunnableTask(componentActivity, iKeyedAdapter, (byte) 5));
                    }
                }
                return iKeyedAdapter;
        }
    }
}
