/*
 * Each setter alias below copies its source at class load, so every name of one setter holds the
 * same function object. The three theme readers consume ThemeLocals.THEME afresh on each call and
 * return one part of it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Merged holder (minified): the ComposeUiNode setters the inlined Layout hands to the node updater, and the app
 * theme's colours, text styles and shapes (ThemeLocals.THEME) read in a composition.
 */
public final class Logger2 {
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    /**
     * Declared after its source because static fields initialise in textual order; placed above
     * it, this alias would stay null.
     */
    public static final Function2 modifierSetter = SET_MODIFIER;
    public static final Function2 SET_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LAYOUT = SET_POLICY;
    public static final Function2 policySetter = SET_POLICY;
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_LOCAL_MAP = SET_LOCALS;
    public static final Function2 localsSetter = SET_LOCALS;
    public static final Function2 SET_KEY = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_COMPOSE_KEY = SET_KEY;
    public static final Function2 SET_KEY_HASH = SET_KEY;
    public static final Function2 hashSetter = SET_KEY;

    private Logger2() {
    }

    /**
     * A provided value that is not ThemeValues fails the cast with ClassCastException; the same
     * holds for typography and shapes.
     */
    public static ThemeColors colors(Composer composer) {
        return ((ThemeValues) composer.consume(ThemeLocals.THEME)).colors;
    }

    public static ThemeTypography typography(Composer composer) {
        return ((ThemeValues) composer.consume(ThemeLocals.THEME)).typography;
    }

    public static ThemeShapes shapes(Composer composer) {
        return ((ThemeValues) composer.consume(ThemeLocals.THEME)).shapes;
    }
}
