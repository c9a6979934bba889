/*
 * Holds two shared static defaults: a DefaultStyle and a DefaultBrush built around Unit.
 */
package unnamed;

import kotlin.Unit;

public abstract class ThemeDefaults {
    public static final DefaultStyle defaultDensity = new DefaultStyle();
    public static final DefaultBrush defaultSoftwareKeyboardController = new DefaultBrush(Unit.INSTANCE);
}
