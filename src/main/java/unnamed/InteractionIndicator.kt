package unnamed

/** An indication's state that CollectorWrapper case 4 updates: [tracker] holds the flags of the active interactions. */
class InteractionIndicator(@JvmField val tracker: Counter = Counter())
