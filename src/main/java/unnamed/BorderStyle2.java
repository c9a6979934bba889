package unnamed;

import androidx.compose.ui.layout.LayoutKt;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Minified holder: ui's combineAsVirtualLayouts, the content of a Layout with several slots (each slot its own
 * virtual node). The result is handed on as a plain two-argument function, so that ProgressReleaser.emitContent
 * runs it without a scope.
 */
public final class BorderStyle2 {
    private BorderStyle2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2 combine(List contents) {
        Function2 combined = LayoutKt.combineAsVirtualLayouts(contents);
        return (Function2<Object, Object, Object>) combined::invoke;
    }
}
