@file:JvmName("ThemeSettingsKt")

package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Minified holder of the shelf card's helpers: [j] toggles a book in the selection, [k0] makes the novel the detail
 * screen opens from a shelf card; [runCacheLoad] is the shelf's cloud sync with its message ([syncMessage]).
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

/** What a sync's outcome tells the user. */
fun syncMessage(outcome: SyncOutcome): String = when (outcome) {
    is SyncCompleted -> "已同步 ${outcome.books.size} 本" + if (outcome.errorCount > 0) "，${outcome.errorCount} 本失败" else ""
    SyncSignedOut -> "请先登录后再同步书架"
    SyncOffline -> "网络不可用"
    SyncBusy -> "正在同步中"
    is SyncFailed -> "同步失败"
}

/**
 * A cloud sync of the shelf in [scope] (CacheLoadContinuation's automatic one: not [force]d): when it ends, [onDone]
 * runs and, if [showMessage], [snackbar] shows its outcome. [context] and the minified call's default [mask] are not read.
 */
fun runCacheLoad(showMessage: Boolean, repo: CacheRepository, scope: CoroutineScope, language: AppLanguage, context: Context,
    snackbar: SnackbarHostState, onDone: Action, force: Boolean, mask: Int) {
    scope.launch {
        val outcome = repo.syncBook(language, force)
        onDone()
        if (showMessage) snackbar.showSnackbar(syncMessage(outcome))
    }
}
