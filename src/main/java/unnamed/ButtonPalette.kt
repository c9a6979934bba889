package unnamed

import androidx.compose.material3.ButtonColors

/**
 * A button's colours. As ButtonColorDefaults gives them and Buttons takes them: material3 ButtonColors ([colors]).
 * As ReaderPageComposer.renderRoundButton builds them: [container] and [content] colors, the ring's [borderColor]
 * and [borderWidth] (dp), a [halo] drawn 1.5 dp around the button (0: none) and the shadow [elevation] (dp); the
 * colors packed in longs.
 */
class ButtonPalette private constructor(
    @JvmField val colors: ButtonColors?,
    @JvmField val container: Long,
    @JvmField val content: Long,
    @JvmField val borderColor: Long,
    @JvmField val halo: Long,
    @JvmField val borderWidth: Float,
    @JvmField val elevation: Float,
) {
    constructor(colors: ButtonColors) : this(colors, colors.containerColor.value.toLong(), colors.contentColor.value.toLong(),
        0L, 0L, 0f, 0f)

    constructor(container: Long, content: Long, borderColor: Long, halo: Long, borderWidth: Float, elevation: Float) :
        this(null, container, content, borderColor, halo, borderWidth, elevation)
}
