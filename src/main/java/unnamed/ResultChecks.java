package unnamed;

import kotlin.ResultKt;

/** Rethrows the exception of a failed kotlin.Result value (the coroutine state machines' resume check). */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
