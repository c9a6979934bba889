package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import org.dalvalor.wenku8.R

/**
 * The app's merged FlowRow content class (minified name). Kind 14, the actions of a person's card (ComposeContentLambda
 * variant 14): a primary and a secondary text button calling onPrimary and onSecondary; the flag is kept as given.
 */
class w3(
    private val kind: Byte, private val card: Any?, private val onPrimary: () -> Unit, private val onSecondary: () -> Unit,
    private val flag: Boolean,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            TextButton(onPrimary, Modifier.testTag("card_action_primary")) { Text(stringResource(R.string.card_action_primary)) }
            TextButton(onSecondary, Modifier.testTag("card_action_secondary")) { Text(stringResource(R.string.card_action_secondary)) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
