package unnamed

/** One entry of the first version's read_saves_v1.wk8 ("aid:vid:cid:page:scroll"). */
data class ReadSaveRecord(val aid: Int, val vid: Int, val cid: Int, val page: Int, val scroll: Int)
