package unnamed

import androidx.compose.foundation.layout.ColumnScope

/** A column's content scope (a card's ColumnScope, Cards.surface) under the type its content takes. */
class ColumnContentScope(scope: ColumnScope) : ColumnScope by scope
