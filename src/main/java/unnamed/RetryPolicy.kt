package unnamed

import android.content.Context
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The container's retry policy that RetryingSender and NetworkRouteManager are built with (ServiceFactory case 12
 * builds it from the context under the name ConnectivityReader). No first-commit file reads a member of it;
 * its companion holds a composable the minifier gave the same name (labeledButton).
 */
class RetryPolicy(val context: Context) {
    companion object {
        /**
         * The minifier folded a composable into this class's name: an icon button (BookSpine3DLambda's previous and
         * next buttons, whose icons carry the same [label] as their description); [style] is left at its default.
         */
        @JvmStatic
        @Composable
        fun labeledButton(
            label: String, onClick: Action, modifier: Modifier, enabled: Boolean, style: Int = 0,
            content: Function2<*, *, *>,
        ) {
            @Suppress("UNCHECKED_CAST")
            val body = content as @Composable () -> Unit
            IconButton(
                { onClick.invoke() },
                modifier,
                enabled,
                content = body,
            )
        }
    }
}
