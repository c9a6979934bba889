package unnamed

/** Checks text against the site's charset (NetworkRepository.textCharset). */
object TextEncoder {
    /** The characters of [text] the charset cannot encode, in order, or null when it can encode all of it. */
    fun encode(text: String): String? {
        val encoder = NetworkRepository.textCharset.newEncoder()
        val bad = StringBuilder()
        var i = 0
        while (i < text.length) {
            val next = text.offsetByCodePoints(i, 1)
            val part = text.substring(i, next)
            if (!encoder.canEncode(part)) bad.append(part)
            i = next
        }
        return if (bad.isEmpty()) null else bad.toString()
    }
}
