package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The heatmap's cell colours and its compact counts. */
object FootprintStyles {
    /** The primary colour, stronger for each level (0 to 4); a day still to come is drawn faintly. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resolveDayColor(level: Byte, disabled: Boolean, highlightToday: Boolean, composer: Composer): Long {
        val body: @Composable () -> Long = {
            MaterialTheme.colorScheme.primary.copy(alpha = if (disabled) 0.04f else 0.12f + level * 0.22f).value.toLong()
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Long).invoke(composer, 0)
    }

    /** 950 stays 950, 12 300 becomes 1.2万, 123 000 000 becomes 1.2亿. */
    @JvmStatic
    fun formatCompactCount(count: Long): String = when {
        // From 99,999,500 on, the 万 figure would round up to 10000.0.
        count >= 99_999_500L -> String.format("%.1f亿", count / 100_000_000.0)
        count >= 10_000L -> String.format("%.1f万", count / 10_000.0)
        else -> count.toString()
    }
}
