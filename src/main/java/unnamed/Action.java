package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments (Kotlin's Function0), so its instances pass wherever a library takes one.
 */
public interface Action extends Function0<Object>, ContentLambdaBase {
}
