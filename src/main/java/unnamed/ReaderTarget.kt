package unnamed

/**
 * Where the reader opens: the novel (aid) and the chapter (cid); MainScreenContent reports both as route ids.
 * [readAloud]: the detail's 听书 opens it reading aloud (once: the reader clears it when it starts).
 */
data class ReaderTarget(@JvmField val novelId: Int, @JvmField val chapterId: Int, @JvmField var readAloud: Boolean = false)
