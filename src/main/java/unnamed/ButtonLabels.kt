package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The button contents (ComposableLambda singletons, RowScope slots) that the profile, the login sheet and the detail's
 * error block show: ActionButtonRenderer's and ActionLabelLambda's label kinds. ActionButtonRenderer's label cases cast
 * their scope to RowContentScope, so the button's RowScope goes over in one.
 */
object ButtonLabels {
    private fun renderer(key: Int, kind: Int): ComposableLambda = composableLambdaInstance(key, false) { scope: RowScope, composer: Composer, changed: Int ->
        ActionButtonRenderer(kind.toByte()).invoke(RowContentScope(scope), composer, changed)
    }

    private fun label(key: Int, kind: Int): ComposableLambda = composableLambdaInstance(key, false, ActionLabelLambda(kind.toByte()))

    @JvmField val forgotPassword = renderer(-101, 5)
    @JvmField val openLogin = renderer(-102, 6)
    @JvmField val registerWeb = renderer(-103, 9)
    @JvmField val refresh = renderer(-104, 10)
    @JvmField val dailySign = renderer(-105, 12)
    @JvmField val logout = renderer(-106, 14)
    @JvmField val logoutConfirm = renderer(-107, 15)
    @JvmField val cancel = renderer(-108, 16)
    @JvmField val openRegisterLink = renderer(-109, 17)
    @JvmField val footprint = label(-110, 7)
    @JvmField val close = label(-111, 11)
    @JvmField val webRead = label(-112, 14)
    @JvmField val retry = label(-113, 15)
    @JvmField val networkCheck = label(-114, 17)
    @JvmField val login = label(-115, 29)
    @JvmField val fixEngine = label(-116, 19)
}
