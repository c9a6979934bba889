/*
 * Draws the profile tab as one scrolling column, with dialogs layered over it. The tab reads the
 * app container from the application, and turns the account session's state flow and the live
 * settings flow into Compose state. The account state picks the block in the middle: the avatar,
 * name, account buttons and daily sign-in; a signing-in line; or the login block. The notice, the
 * reading entries, the footprint and cache rows and the icon entries surround that block, and each
 * row reports a section name through onNavigate. The registerDialog and logoutDialog flags are
 * shared between the lambdas that set them and the dialogs drawn at the end, and busy is shared by
 * the account buttons, the sign-in task and the register block.
 */
package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.LaunchedEffect
import org.dalvalor.wenku8.Wenku8V2Application

/**
 * Profile: the account (logged out: the login and register buttons, ComposeBlockLambda 0, the register dialog with
 * the site's links, ComposeBlockLambda 1; logged in: the avatar and the name, refresh and log out, ComposeContentLambda 1, with the
 * log-out confirmation, and the daily sign-in, SuspendLambdaTask 0) and the reading-preferences entries
 * (ComposeContentLambda 9), under the site's notice in the content language (SC or TC). The buttons' labels are
 * ActionButtonRenderer's, ActionLabelLambda's and VectorIconContent's (ButtonLabels); the last entries are StreamUtils.render's.
 */
@Composable
fun ProfileTab(settings: AppSettings, onOpenLogin: () -> Unit, onNavigate: (String) -> Unit, modifier: Modifier) {
    val context = LocalContext.current
    val container = (context.applicationContext as Wenku8V2Application).appContainer
    // The session's stateFlow decides which account block the when below draws.
    val session = container.timeSourceLazy.value as AccountSession
    // The passed settings are the initial value until the flow emits, so the first frame's
    // summaries come from the caller's settings.
    val live by container.getCoroutineContextHolder().settings.collectAsState(settings)
    val account by session.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val registerDialog = remember { mutableStateOf(false) }
    val logoutDialog = remember { mutableStateOf(false) }
    // busy is typed Any? but compared with true, so both null and false leave the sign-in button
    // enabled.
    val busy = remember { mutableStateOf<Any?>(false) }
    // signMessage holds a string resource id or null, and the text under the sign-in button
    // appears only while it is set.
    val signMessage = remember { mutableStateOf<Any?>(null) }
    // Kind 0 is the login block, with the login action, the register link and the flag that opens
    // the register dialog.
    val login = remember { ComposeBlockLambda(action(onOpenLogin), ProfileLinks.REGISTER, registerDialog, 0.toByte()) }
    val refresh: suspend () -> Unit = { session.refresh() }
    // At runtime a suspend () -> Unit takes one continuation argument, hence the Function1 cast.
    // logoutDialog and busy are shared with the dialog and the sign-in button.
    val accountButtons = remember { ComposeContentLambda(scope, refresh as Function1<*, *>, logoutDialog, busy as MutableState<*>) }
    // Keyed on live, so the block and its theme and typography summaries are rebuilt whenever the
    // settings change.
    val entries = remember(live) {
        ComposeContentLambda(live, themeSummary(live), { section: String -> onNavigate(section) }, typographySummary(live), 9.toByte())
    }
    val notices = container.regexLazy.value as NoticeRepository
    val notice by notices.noticeState.collectAsState()
    // Keyed on appLanguage, so a language change cancels any running load and starts one for the
    // new language.
    LaunchedEffect(live.appLanguage) {
        // the site's notice in the content language: DispatchingSuspendLambda case 0 publishes the cached notice
        // (saves/notice.wk8), then the downloaded one, and keeps it as the cache
        withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            (DispatchingSuspendLambda(notices, live.appLanguage, null, 0.toByte()) as suspend (Any?) -> Any?).invoke(null)
        }
    }
    // verticalScroll comes before padding, so the 16 dp inset scrolls with the content.
    Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
        notice?.let { Text(it.content, Modifier.testTag("profile_notice_text")) }
        when (val state = account) {
            is LoggedInState -> {
                // remember(file) decodes once per avatar file. A null bitmap from decodeFile skips
                // the Image.
                state.avatar?.let { file -> remember(file) { BitmapFactory.decodeFile(file.path) } }
                    ?.let { Image(it.asImageBitmap(), "头像", Modifier.size(56.dp).testTag("profile_avatar")) }
                Text(state.name, Modifier.testTag("profile_account_name"))
                ComposeIn(this, accountButtons)
                val sign = object : Action2 { override fun invoke(p1: Any?): Any? = suspendCall(p1) { AccountActions.sign(session) } }
                // The task shares busy and signMessage with this button and the message text, and
                // the button stays disabled only while busy holds true.
                Button({ scope.launch(block = SuspendLambdaTask(sign, busy, signMessage, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) },
                    Modifier.testTag("auth_action_daily_sign"), enabled = busy.value != true) { ButtonLabels.dailySign.invoke(this, currentComposer, 0) }
                (signMessage.value as Int?)?.let { Text(stringResource(it)) }
            }
            is LoggingInState -> Text("正在登录 ${state.username}…")
            else -> ComposeIn(this, login)
        }
        // The entries follow the account block whatever the login state.
        ComposeIn(this, entries)
        // The section strings passed to onNavigate match ProfileSection's constant names.
        TextButton({ onNavigate("FOOTPRINT") }, Modifier.testTag("profile_footprint_open_stats")) { ButtonLabels.footprint.invoke(this, currentComposer, 0) }
        val cacheCleanLabel = remember { VectorIconContent("清理缓存", 4.toByte()) as (Composer, Int) -> Any? }
        TextButton({ onNavigate("CACHE_CLEAN") }, Modifier.testTag("profile_entry_cache_clean")) { cacheCleanLabel(currentComposer, 0) }
        // Each icon is looked up under "Outlined." plus the entry's label.
        for ((section, label, tag) in ENTRIES) {
            StreamUtils.render(PlaceholderIcons.get("Outlined.$label"), label, true, action { onNavigate(section) },
                MeasurePolicy(Modifier.testTag(tag)), currentComposer, 0)
        }
    }
    if (registerDialog.value) {
        // Both the dismiss request and the close button only clear the flag. Kind 1 of the block
        // gets the context, the register link and busy.
        AlertDialog({ registerDialog.value = false }, { TextButton({ registerDialog.value = false }) { ButtonLabels.close.invoke(this, currentComposer, 0) } },
            title = { Text("注册账号") }, text = { Column { ComposeIn(this, remember { ComposeBlockLambda(context, ProfileLinks.REGISTER, busy, 1.toByte()) }) } })
    }
    if (logoutDialog.value) {
        AlertDialog({ logoutDialog.value = false }, {
            // The flag is cleared first, so the dialog closes at once. The logout runs in the
            // tab's scope, which ends when the tab leaves composition.
            TextButton({ logoutDialog.value = false; scope.launch { AccountActions.logout(session) } }, Modifier.testTag("profile_logout_confirm")) { ButtonLabels.logoutConfirm.invoke(this, currentComposer, 0) }
        }, dismissButton = { TextButton({ logoutDialog.value = false }) { ButtonLabels.cancel.invoke(this, currentComposer, 0) } }, title = { Text("退出当前账号？") })
    }
}

/** The entries drawn as icon and label buttons (StreamUtils.render): section, label, test tag. */
private val ENTRIES = listOf(Triple("DIAGNOSTICS", "网络诊断", "profile_entry_network_diagnostics"),
    Triple("BACKUP", "备份与恢复", "profile_entry_backup"), Triple("ABOUT", "关于", "profile_entry_about"))

/** Calls the suspend [body] with the continuation a first-commit lambda hands in. */
@Suppress("UNCHECKED_CAST")
private fun suspendCall(continuation: Any?, body: suspend () -> Any?): Any? =
    (body as (kotlin.coroutines.Continuation<Any?>) -> Any?).invoke(continuation as kotlin.coroutines.Continuation<Any?>)

/**
 * For a theme mode named M with E-Ink on, the result is "M · E-Ink"; with E-Ink off it is "M".
 */
private fun themeSummary(settings: AppSettings) = settings.themeMode.name + if (settings.eInkModeEnabled) " · E-Ink" else ""

private fun typographySummary(settings: AppSettings) =
    "${settings.readerFontSizeSp} sp · ${settings.readerLineDistanceDp} / ${settings.readerParagraphDistanceDp} / ${settings.readerPageEdgeDistanceDp} dp"
