package unnamed

/** A labelled action whose button shows its label (SwitchedComposable kind 18). */
class ActionItem(@JvmField val label: String)
