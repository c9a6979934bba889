package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;

/** An AnimatedVisibility content scope under the name AnimatedContent's item lambda types it by. */
public interface nn extends AnimatedVisibilityScope {
}
