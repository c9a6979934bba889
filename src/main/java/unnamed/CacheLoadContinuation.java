/*
 * Coroutine body that starts a one-time cache load when the device is online and the call is not a
 * prefetch. create copies the captured owner, flags, scope, language, context, snackbar host state
 * and value provider into a new instance for each continuation. invoke builds that copy, runs
 * invokeSuspend at once and returns Unit. invokeSuspend checks connectivity and then atomically
 * claims the owner's initialized flag. Only the first call that passes across all instances
 * sharing that owner runs runCacheLoad.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CacheLoadContinuation extends SuspendLambda implements SuspendFunction2 {
    public final CacheRepository owner;
    public final boolean isPrefetch;
    public final boolean isActive;
    public final CoroutineScope scope;
    public final AppLanguage payload;
    public final Context context;
    public final androidx.compose.material3.SnackbarHostState settings;
    public final Action valueProvider;

    public CacheLoadContinuation(CacheRepository owner, boolean isPrefetch, boolean isActive, CoroutineScope scope, AppLanguage payload, Context context, androidx.compose.material3.SnackbarHostState settings, Action valueProvider, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.isPrefetch = isPrefetch;
        this.isActive = isActive;
        this.scope = scope;
        this.payload = payload;
        this.context = context;
        this.settings = settings;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and captured fields are passed by reference.
        return new CacheLoadContinuation(this.owner, isPrefetch, isActive, this.scope, this.payload, this.context, this.settings, this.valueProvider, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Whatever invokeSuspend returns is discarded; the caller always gets Unit.
        CacheLoadContinuation cacheLoadContinuation = (CacheLoadContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        cacheLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        CacheRepository owner = this.owner;
        // The flag is set only after the online, network and prefetch checks pass, so a call that
        // fails them leaves the only attempt to a later one.
        NetworkMonitor networkMonitor = owner.networkMonitor;
        if (networkMonitor != null && owner.api.isOnline() && networkMonitor.currentNetwork() != null && !this.isPrefetch
                && owner.initialized.compareAndSet(false, true)) {
            // isPrefetch is not forwarded because it is always false by this point.
            ThemeSettingsKt.runCacheLoad(this.isActive, owner, this.scope, this.payload, this.context, this.settings, this.valueProvider, false, 512);
        }
        return Unit.INSTANCE;
    }
}
