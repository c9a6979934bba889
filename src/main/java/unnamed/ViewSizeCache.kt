/*
 * Keeps one mx2 per ViewKey, created on first request from the size saved by name, else the stored
 * size, else 0x0. setSize writes clamped sizes to both maps but never changes an mx2 already
 * created. resolveSize takes the state, clears the saved size, and then adjusts the state.
 */
package unnamed

class ViewSizeCache(
    val savedSizes: MutableMap<String, ViewSize>,
    val store: ViewSizeStore,
) {
    /**
     * Filled lazily by getDimensions and never cleared.
     */
    val states: HashMap<ViewKey, mx2> = HashMap()

    fun getDimensions(className: ViewKey): mx2 {
        var state = states[className]
        if (state == null) {
            var size = savedSizes[className.name]
            if (size == null) {
                val stored = store.sizes[className]
                size = stored ?: ViewSize(0, 0)
            }
            val created = mx2(size.width, size.height)
            states[className] = created
            state = created
        }
        return state
    }

    fun setSize(className: ViewKey, width: Int, height: Int) {
        // Negative values clamp to 0, so -5 by 20 saves 0x20.
        val validWidth = if (width < 0) 0 else width
        val validHeight = if (height < 0) 0 else height
        savedSizes[className.name] = ViewSize(validWidth, validHeight)
        store.sizes[className] = ViewSize(validWidth, validHeight)
    }

    suspend fun resolveSize(className: ViewKey, signalAny: Boolean) {
        val dimensions = getDimensions(className)
        // The saved value is cleared once it has been taken.
        setSize(className, 0, 0)
        // A 0x0 state is left alone. If signalAny is set, l(0, 0) is called. Otherwise an h() over
        // 10 calls l(10, 0) first, and then f(0, 0) runs.
        if (dimensions.h() == 0 && dimensions.i() == 0) {
            return
        }
        if (signalAny) {
            dimensions.l(0, 0)
            return
        }
        if (dimensions.h() > 10) {
            dimensions.l(10, 0)
        }
        dimensions.f(0, 0)
    }
}
