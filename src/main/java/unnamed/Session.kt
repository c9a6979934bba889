package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * The ads SDK's initialisation as a one-time signal (InitCallback in StartupWarmer): completed by AdsInitListener when
 * the SDK reports ready, or by MobileAdsInitializer when initialize throws; StartupWarmer waits for it.
 */
class Session : CompletableDeferred<Unit> by CompletableDeferred()
