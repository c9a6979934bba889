/*
 * Suspension state for BitmapUtils.loadCached: the fields keep its working values across
 * suspensions, label records where to resume, and result holds the value delivered on resumption.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DiskCacheContinuation extends ContinuationImpl {
    public Context context;
    public ImageSource2 loader;
    public CoroutineContextHolder2 request;
    public File tempDir;
    public File cacheDir;
    public String keyA;
    public String keyB;
    public String cacheName;
    public int label;
    public Object result;
    public SuspendFunction2 scopeState;
    public int resultFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call; loadCached receives only nulls and 0 here, so
        // its working values must come from this object.
        this.resultFlags |= Integer.MIN_VALUE;
        return BitmapUtils.loadCached(null, null, null, 0, null, null, null, null, this);
    }

    public DiskCacheContinuation(Continuation continuation) {
        super(continuation);
    }
}
