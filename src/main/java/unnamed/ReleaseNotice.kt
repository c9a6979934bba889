package unnamed

/** A release notice waiting to be shown; [noticeKey] is what is stored once it is dismissed. */
sealed interface ReleaseNotice : UpdatePrompt {
    fun noticeKey(): Int
}
