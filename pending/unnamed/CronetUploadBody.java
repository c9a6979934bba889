/*
 * Upload body tied to an HttpURLConnection that forwards failures from the upload provider to its
 * UploadRequestHost.
 */
package unnamed;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.net.impl.zzx;

public final class CronetUploadBody extends UploadBodyBase {
    public final UploadRequestHost callback;

    public final HttpURLConnection connection;

    public WritableByteChannel writeChannel;

    public OutputStream outputStream;

    public final AtomicBoolean done = new AtomicBoolean(false);

    public CronetUploadBody(UploadRequestHost upstreamCallback, Executor executor, UploadProviderWrapper uploadDataProvider, HttpURLConnection connection, RequestOptions requestParameters) {
        super(executor, uploadDataProvider, requestParameters);
        this.callback = upstreamCallback;
        this.connection = connection;
    }

    @Override
    public final void onFailed(Exception e) {
        UploadRequestHost upstream = this.callback;
        // getClass() throws NullPointerException when no callback was given, before any wrapping
        // happens.
        upstream.getClass();
        // The original exception becomes the cause of the reported zzx error, which carries a
        // fixed message, so both reach the host.
        upstream.reportFailure(new zzx("Exception received from UploadDataProvider", e));
    }
}
