/*
 * Runs a pointer loop that turns two-finger pinches, or any gesture while the scale is above 1.02,
 * into updates of scaleState and offsetState. Each event gives a zoom factor from the ratio of
 * current to previous hk6.f sizes and a pan from the centroid difference. The scale is clamped to
 * 1..4, and the offset is shifted so the point under the previous centroid stays fixed, then
 * bounded by e25.d. The loop ends after an event in which no change has d set.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.runtime.MutableFloatState as ay3
import androidx.compose.ui.geometry.Offset as zq3
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as rj5
import androidx.compose.ui.input.pointer.PointerEvent as d34
import androidx.compose.ui.input.pointer.PointerEventPass as e34

// Packed offset whose x and y halves are both NaN
private const val UNSPECIFIED_OFFSET = 9205357640488583168L

class PinchZoomAnimation(
    private val viewWidth: Float,
    private val viewHeight: Float,
    private val scaleState: ay3,
    private val offsetState: jg3,
    private val bounded: Boolean,
    private val minScale: Float,
    private val maxScale: Float,
) {
    suspend fun run(scope: rj5) {
        tl5.a(scope, 2)
        do {
            val event: d34 = scope.b(e34.Main)
            val changes = event.a
            val pressedCount = changes.count { it.d }
            // Only react to multi-touch, or to any gesture once already zoomed in
            if (pressedCount >= 2 || scaleState.g() > 1.02f) {
                val currentSize = hk6.f(event, true)
                val previousSize = hk6.f(event, false)
                // If either size is zero, no ratio can be formed, so zoom stays 1 instead of
                // dividing by zero or collapsing to 0. Example: sizes 150 over 100 give zoom 1.5.
                val zoom = if (currentSize != 0f && previousSize != 0f) {
                    currentSize / previousSize
                } else {
                    1f
                }
                val currentCentroid = hk6.e(event, true)
                // An unspecified current centroid produces no pan.
                val pan = if (zq3.c(currentCentroid, UNSPECIFIED_OFFSET)) {
                    0L
                } else {
                    zq3.e(currentCentroid, hk6.e(event, false))
                }
                // When zoom is exactly 1 and pan is zero, neither state is written and no change
                // is touched.
                if (zoom != 1f || !zq3.c(pan, 0L)) {
                    val oldScale = scaleState.g()
                    // Example: oldScale 3.5 and zoom 1.5 give 5.25, clamped to 4, so scaleRatio
                    // below becomes about 1.143 rather than 1.5.
                    val newScale = m57.t(zoom * oldScale, 1f, 4f)
                    val previousCentroid = hk6.e(event, false)
                    // Center of the view, packed as x in the high and y in the low 32 bits
                    val center = ((viewWidth / 2f).toRawBits().toLong() shl 32) or
                        ((viewHeight / 2f).toRawBits().toLong() and 0xffffffffL)
                    // Target is offset + (1 − scaleRatio)·(previousCentroid − center) + pan; with
                    // ratio 2 and a centroid 100 px right of center, the offset moves 100 px left
                    // before pan is added.
                    val scaleRatio = newScale / oldScale
                    val target = if (!zq3.c(previousCentroid, UNSPECIFIED_OFFSET) && zoom != 1f) {
                        // Keep the point under the fingers fixed while zooming
                        zq3.f(
                            zq3.f(
                                (offsetState.value as zq3).a,
                                zq3.g(1f - scaleRatio, zq3.e(previousCentroid, center))
                            ),
                            pan
                        )
                    } else {
                        zq3.f((offsetState.value as zq3).a, pan)
                    }
                    scaleState.h(newScale)
                    // At or below 1.01 the offset resets to zero; above it, e25.d bounds the
                    // target using bounded, minScale, maxScale, the view size and the new scale.
                    val clamped = if (newScale <= 1.01f) {
                        0L
                    } else {
                        e25.d(bounded, minScale, maxScale, viewWidth, viewHeight, target, newScale)
                    }
                    offsetState.value = zq3(clamped)
                    // Calls a() only on changes whose b58.T(change, false) is nonzero; changes
                    // with a zero result are skipped.
                    for (change in changes) {
                        if (!zq3.c(b58.T(change, false), 0L)) {
                            change.a()
                        }
                    }
                }
            }
        } while (changes.any { it.d })
    }
}
