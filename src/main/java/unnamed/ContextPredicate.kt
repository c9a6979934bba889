package unnamed

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Minified lambda: BannerAdPreloader's gates before a preload. Kind 22 (preloadHelper): a network with internet is
 * active (ComposeCallbacks' isNetworkAvailable); kind 23 (consentProvider): consent is not
 * required and missing (UMP's status is not REQUIRED).
 */
class ContextPredicate(@JvmField val kind: Int) : (Context) -> Boolean {
    override fun invoke(context: Context): Boolean =
        if (kind == 22) isNetworkAvailable(context)
        else UserMessagingPlatform.getConsentInformation(context).consentStatus != ConsentInformation.ConsentStatus.REQUIRED
}
