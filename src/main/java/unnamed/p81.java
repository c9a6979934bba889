/*
 * Forwards a context menu entry to foundation's ContextMenuItem; callers reach it through the
 * single instance e.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Minified holder (an instance in e): foundation's ContextMenuItem(label, enabled, colors, leadingIcon, onClick). */
public final class p81 {
    public static final p81 e = new p81();

    public void g(String label, Boolean enabled, ContextMenuColors colors, Function3 leadingIcon, Function0 onClick, Composer composer, int changed) {
        // The caller's changed word is dropped: the modifier is always the empty Modifier and both
        // flag words are 0. enabled is unboxed here, so a null Boolean throws.
        ContextMenuUi_androidKt.ContextMenuItem(label, enabled, colors, Modifier.Companion, leadingIcon, onClick, composer, 0, 0);
    }
}
