@file:JvmName("ThemeSettingsKt")

package unnamed

import androidx.compose.runtime.MutableState

/**
 * Minified holder of the shelf card's helpers: [j] toggles a book in the selection, [k0] makes the novel the detail
 * screen opens from a shelf card.
 */

/** A tap in selection mode: the aid leaves the selection state if [selected] holds it, else joins it. */
fun j(selected: Set<*>, selection: MutableState<Any?>, aid: Int) {
    @Suppress("UNCHECKED_CAST")
    val current = selection.value as Set<Int>
    selection.value = if (aid in selected) current - aid else current + aid
}

/** The novel a shelf card opens: the row's short info, the card's tags and cover URL (BookshelfItem.label). */
@Suppress("UNCHECKED_CAST")
fun k0(item: BookshelfItem): NovelItem {
    val record = item.record
    return NovelItem(record.aid, record.title, record.author, record.bookStatus, record.lastUpdate, item.tags as List<String>,
        record.fullIntro.ifEmpty { record.introShort }, item.label, false, false)
}

/** The theme icon of MenuActionLambda's icon cases (a placeholder: the project has no material icons). */
fun getThemeIcon(): androidx.compose.ui.graphics.vector.ImageVector = IconLibrary.placeholder

/** The text StateSetterCallback's mode 4 keeps for [theme]: nothing shows more of a pb0 than its string. */
fun toDisplayString(theme: pb0): String = theme.toString()
