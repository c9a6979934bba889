/*
 * A Runnable that carries out one of four deliveries chosen by kind: finishing a ResultFuture from
 * a pending future, handing a result to a registry callback, reporting an IntentSender failure as
 * a result Intent, or reading an error stream and passing it to a callback. target and payload are
 * cast according to kind, so a wrong pairing fails with ClassCastException when run. Each branch
 * uses requestCode to identify the request.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.content.res.AssetFileDescriptor;

import androidx.javascriptengine.JavaScriptException;
import androidx.javascriptengine.common.LengthLimitExceededException;

import java.io.IOException;
import java.util.concurrent.Future;

public final class ResultDispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final int requestCode;

    public ResultDispatchRunnable(byte kind, int requestCode, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        Object target = this.target;
        ResultCallback resultCallback = null;
        switch (this.kind) {
            case 0:
                ResultFuture resultFuture = (ResultFuture) target;
                Future future = (PendingFuture) payload;
                try {
                    // A cancelled source clears pending and then cancels the result future without
                    // interrupting. Otherwise handleResult receives the request code and the
                    // finished future.
                    if (future.isCancelled()) {
                        resultFuture.pending = null;
                        resultFuture.cancel(false);
                        return;
                    } else {
                        resultFuture.handleResult(this.requestCode, future);
                        return;
                    }
                } finally {
                    // finishTask runs on both paths, including when handleResult throws.
                    resultFuture.finishTask(null);
                }
            case 1:
                ResultRegistry resultRegistry = (ResultRegistry) target;
                Object resultValue = ((ResultEnvelope) payload).value;
                // requestCode is mapped to a key. An unknown code drops the result silently.
                String str = (String) resultRegistry.requestCodes.get(this.requestCode);
                if (str != null) {
                    CallbackHolder callbackHolder = (CallbackHolder) resultRegistry.keyToCallback.get(str);
                    // When no callback is held for the key, the value is stored in
                    // unconsumedResults and the pending entry is removed instead.
                    if ((callbackHolder != null ? callbackHolder.callback : resultCallback) == null) {
                        resultRegistry.pendingResults.remove(str);
                        resultRegistry.unconsumedResults.put(str, resultValue);
                        return;
                    }
                    ResultCallback resultCallback2 = callbackHolder.callback;
                    // The callback receives the value only if the key was in callbackKeys.
                    // Removing it means a repeat dispatch for the same key is ignored unless the
                    // key is added again.
                    if (resultRegistry.callbackKeys.remove(str)) {
                        resultCallback2.onResult(resultValue);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((ResultRegistry) target).dispatchResult(this.requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload));
                return;
            default:
                ResultDelivery delivery = (ResultDelivery) target;
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) payload;
                RequestBuilder2 streamHandle = delivery.streamHandle;
                Callback callback = delivery.callback;
                // The callback is registered with streamHandle before the read, so it stays
                // registered on both the error path and the success path.
                streamHandle.register(callback);
                String strReadFully;
                try {
                    // The whole descriptor is read as a string. An I/O or unsupported-operation
                    // failure reaches the callback as a JavaScriptException, and nothing is
                    // delivered.
                    strReadFully = StreamUtils.readFully(assetFileDescriptor, true);
                } catch (UnsupportedOperationException | IOException e) {
                    callback.onError(new JavaScriptException("Retrieving error failed: " + e.getMessage()));
                    return;
                } catch (LengthLimitExceededException e) {
                    // A length-limit failure is treated as impossible here and is routed to
                    // CoroutineErrors.fail.
                    CoroutineErrors.fail("unreachable");
                    return;
                }
                streamHandle.deliver(callback, this.requestCode, strReadFully);
                return;
        }
    }

    /**
     * This constructor takes its arguments in a different order and always has a ResultRegistry
     * target. Both constructors set the same four fields.
     */
    public ResultDispatchRunnable(ResultRegistry registry, int requestCode, Object payload, byte kind) {
        this.kind = kind;
        this.target = registry;
        this.requestCode = requestCode;
        this.payload = payload;
    }
}
