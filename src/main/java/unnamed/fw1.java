package unnamed;

import androidx.compose.runtime.RecomposeScope;
import java.util.ArrayList;

/**
 * material3 SnackbarHost's FadeInFadeOutState (private there) under its minified name: the current item, the items
 * shown (pairs of item and content) and the scope to recompose when one leaves.
 */
public final class fw1 {
    public Object current;
    public final ArrayList items = new ArrayList();
    public RecomposeScope scope;
}
