package unnamed

import androidx.compose.runtime.Composer

/**
 * The action row of the reader's error card (renderWindowSlot, a FlowRow's content): the failure panel's row
 * (ReadAction) with a retry (onErrorRetry) and, when the chapter has a page on the site ([sourceUrl]), reading it on
 * the web (onOpenLink with the URL), else the network check (onErrorAction with the failed slot).
 */
class ErrorActions(
    private val sourceUrl: String?,
    private val onOpenLink: Action2,
    private val onErrorAction: Action2,
    private val result: CacheResult,
    private val onErrorRetry: Action,
) : ComposeFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val second = if (sourceUrl != null) action { onOpenLink.invoke(sourceUrl) } else action { onErrorAction.invoke(result) }
        return ReadAction(onErrorRetry, second, if (sourceUrl != null) 0 else 1).invoke(scope, composer as Composer, changed)
    }
}
