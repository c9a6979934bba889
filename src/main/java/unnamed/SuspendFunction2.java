package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (Kotlin's Function2): a composable lambda (composer, changed flags) or a suspend
 * lambda (receiver, continuation), so its instances pass wherever a library takes one.
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
