package unnamed

/** The order of the Latest tab's list: the server's `lastupdate`, `postdate`, `fav` and `length` lists. */
enum class ListSort {
    RECENT_UPDATES,
    RECENTLY_POSTED,
    FAVORITES,
    LENGTH,
}
