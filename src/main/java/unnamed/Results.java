package unnamed;

/** Reads an unboxed kotlin.Result value from Java, as Result.exceptionOrNull(). */
public final class Results {
    private Results() {
    }

    /** The exception of a failed result (a kotlin.Result.Failure), else null. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
