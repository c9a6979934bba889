package unnamed

import androidx.compose.animation.AnimatedVisibilityScope

/** AnimatedContent's content scope (AnimatedContentScopeImpl, not public) under its minified name: the item's visibility scope. */
class wm(scope: AnimatedVisibilityScope) : AnimatedVisibilityScope by scope
