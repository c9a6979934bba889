package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument (Kotlin's Function1), so its instances pass wherever a library takes one.
 */
public interface Action2 extends Function1<Object, Object>, ContentLambdaBase {
}
