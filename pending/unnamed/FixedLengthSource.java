/*
 * Reads a response body of known length from a session and never asks the underlying source for
 * more than the bytes still owed. When the count reaches zero, the stream is closed with no error.
 * If the source ends first, the session's scheduler is cancelled and the stream is closed with
 * Session2.CANCEL before a ProtocolException is thrown. Closing early first tries to discard the
 * rest through TimeoutUtils.discard with a limit of 100, and cancels only if that fails.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;

public final class FixedLengthSource extends AbstractSource {
   public final Session2 session;
   public long bytesRemaining;

   public FixedLengthSource(Session2 session, HttpUrl url, long bytesRemaining) {
      super(session, url);
      this.session = session;
      this.bytesRemaining = bytesRemaining;
      // A zero-length body is already complete, so the stream is closed before any read.
      if (bytesRemaining == 0L) {
         this.closeStream(ErrorCode.NO_ERROR);
      }
   }

   @Override
   public final void close() {
      if (this.closed) {
         return;
      }
      if (this.bytesRemaining != 0L) {
         TimeZone zone = TimeoutUtils.zone;
         boolean discarded = false;
         try {
            // lets the checked IOException from discard be caught
            if (false) {
               throw (IOException)null;
            }
            // An IOException while discarding is swallowed and counts the same as a failed
            // discard.
            discarded = TimeoutUtils.discard(this, 100);
         } catch (IOException e) {
         }

         if (!discarded) {
            this.session.scheduler.cancel();
            this.closeStream(Session2.CANCEL);
         }
      }
      this.closed = true;
   }

   @Override
   public final long read(long byteCount, Buffer2 sink) {
      if (byteCount >= 0L) {
         if (!this.closed) {
            long remaining = this.bytesRemaining;
            // Once the count is exhausted, reads return -1 without touching the underlying source.
            if (remaining == 0L) {
               return -1L;
            }
            long read = super.read(Math.min(remaining, byteCount), sink);
            if (read == -1L) {
               this.session.scheduler.cancel();
               ProtocolException exception = new ProtocolException("unexpected end of stream");
               this.closeStream(Session2.CANCEL);
               throw FixedLengthSource.<RuntimeException>sneakyThrow(exception);
            }
            // Example: with 10 bytes owed, a read of 4 leaves 6, and the read that brings the
            // count to 0 closes the stream cleanly.
            if ((this.bytesRemaining -= read) == 0L) {
               this.closeStream(ErrorCode.NO_ERROR);
            }
            return read;
         }
         Errors.illegalState("closed");
         return 0L;
      }
      Errors.illegalArgument(StringConcat.concat("byteCount < 0: ", byteCount));
      return 0L;
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
