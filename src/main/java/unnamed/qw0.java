package unnamed;

import kotlin.jvm.functions.Function2;

/** A ComposeUiNode setter of the inlined Layout (zc4's fields) under the name the composables type it by. */
public interface qw0 extends Function2 {
}
