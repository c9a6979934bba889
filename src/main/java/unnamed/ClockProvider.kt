package unnamed

import android.os.SystemClock

/** Clocks of NetworkRepository (a merged lambda class; [kind] picks): 27 wall time in ms, 28 ms since boot. */
class ClockProvider(private val kind: Byte) : () -> Long {
    override fun invoke(): Long = if (kind.toInt() == 28) SystemClock.elapsedRealtime() else System.currentTimeMillis()
}
