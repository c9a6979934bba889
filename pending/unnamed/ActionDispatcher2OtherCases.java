// Cases 15 and 18 of the merged lambda ActionDispatcher2 (file-origins: MIXED), kept in pending/ apart from its shelf
// SQL and other cases: case 15 builds a PageState without arguments, which is not ArticleLoader's PageState (the only
// PageState in the code); case 18 (apparently foundation's default overscroll factory read off the composition locals)
// reads ColorPalette and StyleDefaults.DEFAULT_COLORS, guessed library files that wait in pending/ themselves.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import android.content.Context;

public final class ActionDispatcher2OtherCases implements Action2 {
    public final byte kind;

    public ActionDispatcher2OtherCases(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object it) {
        switch (kind) {
            case 15: {
                return new PageState();
            }
            case 18: {
                return createStyledContext((BuildConfigDefaults3) it);
            }
            default:
                throw new IllegalArgumentException("ActionDispatcher2OtherCases kind " + kind);
        }
    }

    private Object createStyledContext(BuildConfigDefaults3 scope) {
        int index = ThemeRegistry.index;
        CompositionLocal contextKey = CoreKeys.CONTEXT_KEY;
        // Context, density and palette are the values currently provided to this scope.
        Context context = (Context) Locals.currentValueOf(scope, contextKey);
        DensityInfo density = (DensityInfo) Locals.currentValueOf(scope, DensityKeys.DENSITY);
        ColorPalette palette = (ColorPalette) Locals.currentValueOf(scope, StyleDefaults.DEFAULT_COLORS);
        // Returns null when the scope provides no palette; otherwise context and density are
        // passed on as read.
        return palette != null ? new StyledContext(context, density, palette.value) : null;
    }
}
