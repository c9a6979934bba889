package unnamed;

/**
 * A boxed kotlin.Result: holds the value of a success or a kotlin.Result.Failure, as runCatching's result is passed
 * around as an object.
 */
public final class ResultBox<T> {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    /** The exception of a failed result value, else null. */
    public static Throwable exceptionOrNull(Object result) {
        return Results.exceptionOf(result);
    }

    public boolean isFailure() {
        return value instanceof kotlin.Result.Failure;
    }

    @SuppressWarnings("unchecked")
    public T getOrNull() {
        return isFailure() ? null : (T) value;
    }

    @Override
    public String toString() {
        return isFailure() ? value.toString() : "Success(" + value + ")";
    }
}
