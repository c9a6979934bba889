package unnamed;

import androidx.compose.runtime.MutableState;

/** AnimatedVisibility's scope (AnimatedVisibilityScopeImpl) under its minified name; b is the content's target size. */
public abstract class on implements nn {
    public MutableState b;
}
