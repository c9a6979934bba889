package unnamed

import android.content.Context

// The names the banner glue calls StartupWarmer.warmUp by: AdsInitializer.initialize (BannerAdPreloader.kt) and
// WarmUp.ensureReady (ComposeCallbacks.kt), both import aliases of StartupWarmer.
suspend fun StartupWarmer.initialize(context: Context) = warmUp(context)

suspend fun StartupWarmer.ensureReady(context: Context) = warmUp(context)
