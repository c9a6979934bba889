package unnamed

/** One entry of the first version's read_saves.wk8 ("cid,,position,,height"): a scroll position in a chapter. */
data class ReadRecord(val cid: Int, val position: Int, val height: Int)
