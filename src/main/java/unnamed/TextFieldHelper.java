package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Minified holder: material3's Button (primaryButton) and OutlinedButton (secondaryButton) under other names
 * (ScreenContentLambda's empty-filter and fix-engine buttons): the arguments of the minified calls, then the composer,
 * the changed word and the default mask (BlockWidgets.button draws them).
 */
public final class TextFieldHelper {
    private TextFieldHelper() {
    }

    public static void primaryButton(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        // a label of the app's (ComposableContent: the empty filter's clear button) goes in as its slot, with its tag
        if (content instanceof ComposableContent) {
            ComposableContent label = (ComposableContent) content;
            BlockWidgets.button(0, onClick, ReaderSettingsKt.tagged(Modifier.Companion, label.tag), enabled, label.slot, composer, defaults & ~2);
            return;
        }
        BlockWidgets.button(0, onClick, modifier, enabled, content, composer, defaults);
    }

    public static void secondaryButton(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        BlockWidgets.button(1, onClick, modifier, enabled, content, composer, defaults);
    }
}
