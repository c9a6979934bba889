package unnamed

/**
 * Picks primaryAnimation when shouldReturn is set and secondaryAnimation otherwise, returning at
 * once if that one is null, then animates it to rawFloat with the fallback spec when
 * useFallbackSpec is set, or else with the holder's spec.
 */
internal suspend fun floatSetSuspend(
    valueComponent: SettingsStoreHolder,
    rawFloat: Float,
    shouldReturn: Boolean,
) {
    val target = when {
        shouldReturn -> valueComponent.primaryAnimation ?: return
        else -> {
            val override = valueComponent.secondaryAnimation
            override ?: return
        }
    }
    val f = rawFloat
    val easing = when {
        valueComponent.useFallbackSpec -> CoroutineBuilders2.fallbackSpec
        else -> valueComponent.spec
    }
    target.animate(f, easing)
}
