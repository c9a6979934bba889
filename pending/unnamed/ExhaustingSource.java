/*
 * Reads through BaseSource and reports completion once. The first -1 from the parent marks the
 * source exhausted and calls finish with Completion.COMPLETE, while closing before that point
 * calls finish with Session2.CANCEL.
 */
package unnamed;

public final class ExhaustingSource
        extends BaseSource {
    public boolean exhausted;

    public ExhaustingSource(Session2 session, re2 urlResolver) {
        super(session, urlResolver);
    }

    @Override
    public final long read(long j, gi0 sink) {
        sink.getClass();
        if (j < 0) {
            CoroutineErrors.require(PathJoiner.concat("byteCount < 0: ", j));
            return 0L;
        }
        if (closed) {
            CoroutineErrors.check("closed");
            return 0L;
        }
        // Once exhausted, later reads return -1 without calling the parent.
        if (exhausted) {
            return -1L;
        }
        long read = super.read(j, sink);
        if (read != -1) {
            return read;
        }
        exhausted = true;
        finish(Completion.COMPLETE);
        return -1L;
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        if (!exhausted) {
            finish(Session2.CANCEL);
        }
        closed = true;
    }
}
