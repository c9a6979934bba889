package unnamed;

/**
 * A failed runCatching result (kotlin.Result.Failure, which has no public form) as ReaderPageComposer boxes a caught
 * throwable: the code tests for it and falls back.
 */
public final class FailureBox {
    public final Throwable exception;

    public FailureBox(Throwable exception) {
        this.exception = exception;
    }
}
