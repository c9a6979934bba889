package unnamed

/**
 * The reader page's look as LambdaTask case 8 draws it (packed colors): page-curl turning, dark mode, the turn
 * edge's shadow, the read-aloud block's fill and bar ([highlightColor], [accentColor]), the focused block's fill
 * ([textColor]) and bar ([focusAccent]), and the focused character range ([markColor]).
 */
class PageStyle(
    @JvmField val isPageCurl: Boolean, @JvmField val isDarkMode: Boolean, @JvmField val shadowColor: Long,
    private val highlight: Long, private val accent: Long, private val text: Long, private val mark: Long,
    @JvmField val focusAccent: Long,
) {
    fun highlightColor(): Long = highlight
    fun accentColor(): Long = accent
    fun textColor(): Long = text
    fun markColor(): Long = mark
}
