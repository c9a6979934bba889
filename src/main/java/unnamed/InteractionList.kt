package unnamed

import androidx.compose.foundation.interaction.Interaction

/** The interactions still active (started, not yet ended) that CollectorWrapper case 4 keeps, in start order. */
class InteractionList {
    @JvmField val items = ArrayList<Interaction>()
    val size: Int get() = items.size

    fun add(interaction: Interaction) = items.add(interaction)

    fun remove(interaction: Interaction) = items.remove(interaction)
}
