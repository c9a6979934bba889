package unnamed

/** Lines of text listed one below the other (SwitchedComposable kind 10, ArrayUtils.renderList). */
class ListItems(@JvmField val items: List<String>)
