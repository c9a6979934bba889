/*
 * Checks the g and i rectangles of a k84 report against the size of its d rectangle. When both
 * pass, it calls f34.a once per entry of the inherited b map, each time with a b3 built from that
 * entry's String key and TrackedView value. The method keeps its place in an iy1 frame, storing
 * this in frame.a and setting label 1 before the check.
 */
package unnamed

import ads_mobile_sdk.b3
import ads_mobile_sdk.f34
import ads_mobile_sdk.hs0
import ads_mobile_sdk.iy1
import ads_mobile_sdk.k84
import ads_mobile_sdk.yj3
import android.graphics.Rect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ViewabilityMapDispatcher(frontier: CoroutineScope, connections: Map<*, *>, templateId: yj3) :
    hs0(frontier, connections, templateId), MapListener {

    override fun a(viewabilityReport: k84, continuation: Continuation<*>): Any? {
        var dispatcher: hs0 = this
        val frame: iy1
        val existing = continuation as? iy1
        // A passed-in iy1 whose d has the sign bit set is reused after that bit is cleared. Any
        // other continuation gets a new iy1 wrapped around it.
        if (existing != null && (existing.d and Int.MIN_VALUE) != 0) {
            existing.d = existing.d - Int.MIN_VALUE
            frame = existing
        } else {
            frame = iy1(this, continuation as BaseContinuation)
        }
        var state: Any? = frame.b
        val label = frame.d
        val z = true
        if (label != 0) {
            if (label != 1) {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            dispatcher = frame.a
            ResultChecks.throwOnFailure(state)
        } else {
            ResultChecks.throwOnFailure(state)
            frame.a = this
            frame.d = 1
            val d: Rect = viewabilityReport.d
            val i: Rect = viewabilityReport.i
            val g: Rect = viewabilityReport.g
            val width = d.width()
            val height = viewabilityReport.d.height()
            // For example, with d at 320x50, g counts only when h is true and g is 320x50, and i
            // counts only when j is true and i is 320x50.
            val primaryMatches = if (viewabilityReport.h && g.height() == height && g.width() == width) 1 else 0
            val secondaryMatches = if (viewabilityReport.j && i.height() == height && i.width() == width) 1 else 0
            // 两个区域都与主区域同尺寸时才分发
            state = if (primaryMatches == 0 || secondaryMatches == 0) false else z
            val suspended = COROUTINE_SUSPENDED
            if (state === suspended) {
                return suspended
            }
        }
        if (state as Boolean) {
            // On resume, dispatcher comes back from frame.a, so the loop reads b and a from the
            // instance saved before the check.
            for ((key, value) in dispatcher.b as Map<*, *>) {
                val s = key as String
                val target = value as TrackedView
                f34.a(dispatcher.a, null, b3(s, target, null, 8.toByte()), 3)
            }
        }
        return Unit
    }
}
