package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A lazy list item's content (LazyItemScope, index, composer, changed flags), Kotlin's Function4, so its instances
 * pass wherever a list takes one (ReadingHistoryItem, BookmarkListItem).
 */
public interface ItemContent extends Function4<Object, Object, Object, Object, Object> {
}
