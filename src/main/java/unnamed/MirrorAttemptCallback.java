package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The callback of attempt {@code index} of an enqueued MirrorCall: the same rules as MirrorCall.execute - a
 * success promotes the host, a retryable failure moves on to the next mirror, the last attempt answers.
 */
public final class MirrorAttemptCallback implements Callback {
    private final MirrorCall mirrorCall;
    private final Callback callback;
    private final String host;
    private final boolean isLast;
    private final int index;

    public MirrorAttemptCallback(MirrorCall mirrorCall, Callback callback, String host, boolean isLast, int index) {
        this.mirrorCall = mirrorCall;
        this.callback = callback;
        this.host = host;
        this.isLast = isLast;
        this.index = index;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            mirrorCall.selectMirror(host);
        } else if (!isLast && !mirrorCall.canceled.get() && mirrorCall.shouldRetry(response)) {
            response.close();
            mirrorCall.requestMirror(index + 1, callback);
            return;
        }
        callback.onResponse(mirrorCall, response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (isLast || mirrorCall.canceled.get()) {
            callback.onFailure(mirrorCall, e);
        } else {
            mirrorCall.requestMirror(index + 1, callback);
        }
    }
}
