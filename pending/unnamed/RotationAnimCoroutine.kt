package unnamed

suspend fun RotationAnimCoroutine(
    animType: Byte,
    owner: unnamed.RotationController
) {
    when (animType.toInt()) {
        0 -> owner.spinAnim?.let { anim ->
            anim.animateTo(
                targetValue = anim.value + 1080f,
                animationSpec = unnamed.PlatformUtils.repeating(
                    unnamed.PlatformUtils.tween(6000, 2, unnamed.TweenEasing.instance),
                    null,
                    6
                ),
                onFrame = unnamed.ControllerAction(owner, 2)
            )
        }
        1 -> owner.turnAnim?.let { anim ->
            anim.animateTo(
                targetValue = anim.value + 360f,
                animationSpec = unnamed.PlatformUtils.repeating(
                    unnamed.PlatformUtils.keyframes(unnamed.ReadingQueryHandler(2)),
                    null,
                    6
                ),
                onFrame = unnamed.ControllerAction(owner, 3)
            )
        }
        else -> owner.zoomAnim?.let { anim ->
            val target = if (anim.value < 0.485f) {
                0.87f
            } else {
                0.1f
            }
            val config = unnamed.SourceMap()
            config.durationMillis = 6000
            // The value reaches 0.87 halfway, at 3000 ms, then returns to 0.1 at 6000 ms.
            config.at(0.87f, 3000).easing = unnamed.Easings.keyframeEasing
            config.at(0.1f, 6000)
            anim.animateTo(
                targetValue = target,
                animationSpec = unnamed.PlatformUtils.repeating(
                    unnamed.IntKeyedMapBuilder(config),
                    null,
                    6
                ),
                onFrame = unnamed.ControllerAction(owner, 4)
            )
        }
    }
}
