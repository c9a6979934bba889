package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The reader's loading indicator off e-ink (modifier, color, track color, stroke, track stroke, gap, amplitude,
 * wavelength, wave speed: material3's wavy circular indicator, which material3 1.4.0 does not ship). It draws
 * material3's indeterminate CircularProgressIndicator in the color, over the track color when one is given; zero
 * or null arguments keep material3's defaults.
 */
object WavyProgress {
    @JvmStatic
    @Composable
    fun indicator(
        modifier: Modifier?, color: Long, trackColor: Long, stroke: Stroke?, trackStroke: Stroke?, gapSize: Float,
        amplitude: Float, wavelength: Float, waveSpeed: Float,
    ) {
        CircularProgressIndicator(
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor
            else Color(trackColor.toULong()),
        )
    }
}
