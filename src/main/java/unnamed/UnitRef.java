package unnamed;

import kotlin.Unit;

/** Minified holder: kotlin.Unit under the name SuspendLambdaTask uses. */
public final class UnitRef {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitRef() {
    }
}
