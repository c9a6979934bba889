package unnamed

/**
 * Both overrides report zero while active is false, and spring is then never called.
 */
class ScrollFlingController(
    val spring: iz4,
    var active: Boolean,
) : mi3 {

    /**
     * While active and unless spring.a.a() holds, passes [remainingVelocity]
     * through [spring] and returns the result; otherwise returns 0.
     */
    override fun C(consumedDelta: Long, source: Int, remainingVelocity: Long): Long {
        val axis = if (active) {
            val logic = spring
            when {
                logic.a.a() -> 0L
                else -> logic.i(logic.e(logic.a.e(logic.e(logic.h(remainingVelocity)))))
            }
        } else 0L

        return axis
    }

    /**
     * While active, lets [spring] handle [velocity] unless spring.i is set,
     * and returns y86.d of [velocity] and that result; otherwise returns 0.
     */
    override suspend fun D(availableVelocity: Long, velocity: Long): y86 {
        val axis = if (active) {
            val logic = spring
            val result = when {
                // With spring.i set, spring.a is not called and the result is zero.
                logic.i -> 0L
                else -> logic.a(velocity).a
            }
            y86.d(velocity, result)
        } else 0L

        return y86(axis)
    }
}
