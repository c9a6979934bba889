// The ads SDK's request coroutine that the minifier folded into AdLoadCoroutine (the review draft loading). Its SDK
// (ads_mobile_sdk oo2, ma3, ao2, hq2) is not rebuilt, so it stays in pending/ apart from the app's draft loading.
package unnamed

import ads_mobile_sdk.ao2
import ads_mobile_sdk.hq2
import ads_mobile_sdk.ma3
import ads_mobile_sdk.oo2

internal suspend fun AdRequestCoroutine(
    loader: oo2,
    request: AdRequestInfo,
    config: ma3,
    tag: String,
    index: Int,
    options: ao2,
    callback: hq2
): Any? {
    return loader.a(request, config, tag, index, options, callback)
}
