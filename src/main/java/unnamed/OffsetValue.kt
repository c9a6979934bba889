package unnamed

import androidx.compose.ui.geometry.Offset

/** A boxed Offset as the decompiled code builds it from its packed value (x in the high, y in the low 32 bits). */
class OffsetValue(@JvmField val value: Long) {
    fun toOffset(): Offset = Offset(Float.fromBits((value ushr 32).toInt()), Float.fromBits(value.toInt()))
}
