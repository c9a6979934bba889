package unnamed

import androidx.compose.foundation.layout.RowScope

/**
 * The button content's RowScope under the name ActionButtonRenderer's label cases cast their first argument to:
 * [ButtonLabels] hands the button's own scope over in this wrapper.
 */
class RowContentScope(scope: RowScope) : RowScope by scope
