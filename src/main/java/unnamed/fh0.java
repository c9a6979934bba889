package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Minified holder: the Box scope (a) and its align(modifier, alignment) (a.a), a child's place in its box. */
public final class fh0 {
    public static final fh0 a = new fh0();

    private fh0() {
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
