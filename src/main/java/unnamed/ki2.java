package unnamed;

import kotlin.jvm.functions.Function0;

/** The layout node factory (ComposeUiNode.Constructor, mu2.T) under the name the composables type it by. */
public interface ki2 extends Function0 {
}
