package unnamed

import androidx.compose.ui.Alignment

/** A box alignment (Alignment) under the name the composables type it by (Alignments.BADGE_ALIGN). */
interface AlignmentValue : Alignment {
    companion object {
        @JvmField val BOTTOM_END: AlignmentValue = object : AlignmentValue, Alignment by Alignment.BottomEnd {}
    }
}
