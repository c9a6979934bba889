/*
 * Cancels one HTTP/2 stream when run: invoke writes count into the sink as an int, sends a stream
 * reset with ErrorCode.CANCEL for streamId through the connection's writer, then removes the
 * stream from the connection's stream table while holding the connection's lock. An IOException
 * from either write skips the removal, and the task still returns Unit.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

/**
 * Resets a stream with CANCEL and removes it from the connection.
 */
public final class StreamCancelTask implements Action {

   public final Http2Connection connection;
   public final int streamId;
   public final Buffer2 sink;
   public final int count;

    public StreamCancelTask(Http2Connection connection, int streamId, Buffer2 sink, int count, boolean finished) {
        this.connection = connection;
        this.streamId = streamId;
        this.sink = sink;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        Buffer2 sink = this.sink;
        int count = this.count;

        try {
            connection.observer.getClass();
            sink.writeInt(count);
            connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            synchronized(connection) {
                connection.streams.remove(streamId);
            }
        } catch (IOException e) {
        }

        return Unit.INSTANCE;
    }
}
