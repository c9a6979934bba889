package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments (Kotlin's Function3), mostly a composable lambda (argument, composer, changed
 * flags), so its instances pass wherever a library takes one.
 */
public interface ComposeFunction3 extends Function3<Object, Object, Object, Object> {
}
