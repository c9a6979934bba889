package unnamed

/** Which slot of the reader window a virtual page falls in, in window order. */
enum class SlotKind {
    PREV,
    CURRENT,
    NEXT,
}
