package unnamed

/** Color.copy(alpha) on packed colors under the name a composable uses (see ColorComponents). */
object LongValueHolder {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorComponents.withAlpha(alpha, color)
}
