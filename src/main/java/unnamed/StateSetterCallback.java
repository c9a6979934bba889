/*
 * Handles a setting change. Depending on the mode, it casts the new value, stores it or its
 * display string in a MutableState, and passes it to a callback. Modes 0 and 2 take a
 * BookshelfViewMode, modes 1 and 3 a BookshelfSortMode, mode 4 a pb0 theme, and any other mode an
 * a84 value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StateSetterCallback implements Function1 {
    public final byte mode;
    public final Function1 callback;
    public final MutableState state;
    public StateSetterCallback(Function1 callback, MutableState state, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Unit result = Unit.INSTANCE;
        byte mode = this.mode;
        MutableState state = this.state;
        Function1 callback = this.callback;
        switch (mode) {
            case 0:
                BookshelfViewMode viewMode = (BookshelfViewMode) value;
                // A wrong type fails at the cast, and null throws NullPointerException at getClass
                // before the state is touched.
                viewMode.getClass();
                // The state is set before the callback runs, so any read of the state inside the
                // callback already sees the new value.
                state.setValue(viewMode);
                callback.invoke(viewMode);
                return result;
            case 1:
                BookshelfSortMode sortMode = (BookshelfSortMode) value;
                sortMode.getClass();
                state.setValue(sortMode);
                callback.invoke(sortMode);
                return result;
            case 2:
                BookshelfViewMode viewMode2 = (BookshelfViewMode) value;
                viewMode2.getClass();
                state.setValue(viewMode2);
                callback.invoke(viewMode2);
                return result;
            case 3:
                BookshelfSortMode sortMode2 = (BookshelfSortMode) value;
                sortMode2.getClass();
                state.setValue(sortMode2);
                callback.invoke(sortMode2);
                return result;
            case 4:
                pb0 theme = (pb0) value;
                theme.getClass();
                // The theme is stored and passed on as its display string, not as the pb0 itself.
                String name = ThemeSettingsKt.toDisplayString(theme);
                state.setValue(name);
                // Only mode 4 and the default branch tolerate a null callback; modes 0 to 3 call
                // it unconditionally, so they need a non-null one.
                if (callback != null) {
                    callback.invoke(name);
                }
                return result;
            default:
                a84 font = (a84) value;
                font.getClass();
                // Here the callback and the state are alternatives. With a callback present the
                // state is left unchanged, and the value is stored only when there is no callback.
                if (callback != null) {
                    callback.invoke(font);
                } else {
                    state.setValue(font);
                }
                return result;
        }
    }
}
