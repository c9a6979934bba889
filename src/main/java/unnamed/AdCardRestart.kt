package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** ServerSupportAdCard's restart block under the name ComposeCallbacks.kt gives it: StepLambda, typed as the runtime takes it. */
@Suppress("UNCHECKED_CAST")
fun AdCardRestart(
    slot: BannerAdPreloader2, modifier: Modifier, cardTag: String?, slotTag: String?, highlighted: Boolean,
    changed: Int, defaults: Int, id: Int,
): (Composer, Int) -> Unit =
    StepLambda(slot, modifier, cardTag, slotTag, highlighted, changed, defaults, id.toByte()) as (Composer, Int) -> Unit
