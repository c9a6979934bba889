package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.OutlinedSecureTextField
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import org.dalvalor.wenku8.R

/**
 * Minified holder of the main screen's dialogs: the login sheet and the two update dialogs, each a material3
 * AlertDialog with the texts and callbacks MainScreenContent gives; and show, material3 TopAppBar (title, modifier,
 * navigationIcon, actions, expandedHeight in dp as a plain float, windowInsets, colors, scrollBehavior) as
 * DispatchLambda kind 16 calls it, the default mask keeping the parameters' bits.
 */
@OptIn(ExperimentalMaterial3Api::class)
object Dialogs {
    @JvmStatic
    fun singletonList(item: String?): List<String?> = listOf(item)

    /**
     * The login sheet: user name (starting with [accountName]) and password; [onLogin] is the suspend login (user name,
     * password) whose LoginResult.SUCCESS closes the sheet ([onClose]), else its error text shows; [onDismiss] closes it
     * unasked. Below, the register link and the forgot-password button (ComposeBlockLambda kind 1).
     */
    @JvmStatic
    @Composable
    fun loginSheet(accountName: String?, onLogin: ComposeFunction3, onDismiss: Action, onClose: Action, modifier: Modifier?) {
        val usernameField = rememberTextFieldState(accountName.orEmpty())
        val passwordField = rememberTextFieldState()
        val username = usernameField.text.toString()
        val password = passwordField.text.toString()
        // SuspendTaskImpl kind 0 (the login) keeps its busy flag and the error's string resource in these
        val busy = remember { mutableStateOf<Any?>(false) }
        val error = remember { mutableStateOf<Any?>(null) }
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            modifier = (modifier ?: Modifier).testTag("login_sheet"),
            title = { Text("登录") },
            text = {
                Column {
                    OutlinedTextField(usernameField, Modifier.testTag("login_username"), label = { Text("用户名") })
                    OutlinedSecureTextField(passwordField, Modifier.testTag("login_password"), label = { Text("密码") })
                    (error.value as Int?)?.let { Text(context.getString(it), Modifier.testTag("login_error")) }
                    ComposeIn(this, remember { ComposeBlockLambda(context, ProfileLinks.REGISTER, mutableStateOf(false), 1.toByte()) })
                }
            },
            confirmButton = {
                TextButton({
                    CoroutineBuilders.launch(scope, null, null, SuspendTaskImpl(AuthSubmit(onLogin), onClose, busy, error,
                        mutableStateOf<Any?>(username), mutableStateOf<Any?>(password), null, 0), 3)
                }, Modifier.testTag("login_submit"), enabled = busy.value != true && username.isNotBlank() && password.isNotEmpty()) { ButtonLabels.login.invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton({ onDismiss.invoke() }) { ButtonLabels.cancel.invoke(this, currentComposer, 0) } },
        )
    }

    /** A newer release is out: [onInstall] gets true (update now), [onDismiss] lets it be. */
    @JvmStatic
    @Composable
    fun updateAvailableDialog(versionCode: Int, versionName: String?, onDismiss: Action, onInstall: Action2, modifier: Modifier?) {
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            modifier = (modifier ?: Modifier).testTag("update_available_dialog"),
            title = { Text("发现新版本") },
            text = { Text("新版本 $versionName（$versionCode）已发布。") },
            confirmButton = { TextButton({ onInstall.invoke(true) }) { Text("更新") } },
            dismissButton = { TextButton({ onDismiss.invoke() }) { Text("以后再说") } },
        )
    }

    /** The release's package is to be downloaded: [onDownload] starts it, [onDismiss] lets it be. */
    @JvmStatic
    @Composable
    fun updateDownloadDialog(versionName: String?, versionCode: Int, onDismiss: Action, onDownload: Action) {
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            modifier = Modifier.testTag("update_download_dialog"),
            title = { Text("下载新版本") },
            text = { Text("下载新版本 $versionName（$versionCode）？") },
            confirmButton = { TextButton({ onDownload.invoke() }) { Text("下载") } },
            dismissButton = { TextButton({ onDismiss.invoke() }) { Text("取消") } },
        )
    }

    private fun given(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    @JvmStatic
    fun show(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: WindowInsets?,
        colors: TopAppBarColors?, scrollBehavior: TopAppBarScrollBehavior?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val titleSlot = title as ComposableLambda
            val navigationSlot = navigationIcon as ComposableLambda?
            val actionsSlot = actions as ComposableLambda?
            TopAppBar(
                title = { titleSlot.invoke(currentComposer, 0) },
                modifier = if (given(defaults, 1) && modifier != null) modifier else Modifier,
                navigationIcon = { if (given(defaults, 2)) navigationSlot?.invoke(currentComposer, 0) },
                actions = { if (given(defaults, 3)) actionsSlot?.invoke(this as RowScope, currentComposer, 0) },
                expandedHeight = if (given(defaults, 4)) expandedHeight.dp else TopAppBarDefaults.TopAppBarExpandedHeight,
                windowInsets = if (given(defaults, 5) && windowInsets != null) windowInsets else TopAppBarDefaults.windowInsets,
                colors = if (given(defaults, 6) && colors != null) colors else TopAppBarDefaults.topAppBarColors(),
                scrollBehavior = if (given(defaults, 7)) scrollBehavior else null,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
