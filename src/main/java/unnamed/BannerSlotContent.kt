package unnamed

import ads_mobile_sdk.BannerContainer
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The support-ad card's content (ServerSupportAdCard): a full-width slot tagged [slotTag] that starts the slot's
 * load at its measured width (loadServerSupportAd: a preloaded banner, else the ad units in turn) and shows the
 * slot's banner view once there is one.
 */
class BannerSlotContent(
    @JvmField val slot: BannerAdPreloader2, @JvmField val slotTag: String?, @JvmField val adEnabled: Boolean,
    @JvmField val activity: Activity?, @JvmField val context: Context, @JvmField val banner: BannerContainer?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            BoxWithConstraints(Modifier.fillMaxWidth().testTag(slotTag ?: "")) {
                val widthDp = maxWidth.value.toInt()
                LaunchedEffect(slot, widthDp, adEnabled) {
                    loadServerSupportAd(slot, activity ?: context, context.applicationContext, widthDp, adEnabled)
                }
                if (banner != null) {
                    AndroidView(factory = { banner }, modifier = Modifier.fillMaxWidth())
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
