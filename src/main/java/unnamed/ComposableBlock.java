package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable block with a receiver (scope, composer, changed flags), e.g. a button's content (Spacers.buttonContent). */
public interface ComposableBlock extends Function3<Object, Object, Object, Object> {
}
