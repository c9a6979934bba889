package unnamed

/**
 * Noise that ImageSources.fetchImage strips from an I/O exception's message before it shows it: a leading exception
 * class name, and the SSL library's handshake prefix, session pointer, generic protocol text and source location.
 */
object ErrorMessages {
    val firstNoise = Regex("^[\\w$.]+(?:Exception|Error):\\s*")
    val secondNoise = Regex("SSL handshake aborted:\\s*", RegexOption.IGNORE_CASE)
    val thirdNoise = Regex("ssl=0x[0-9a-f]+:?\\s*", RegexOption.IGNORE_CASE)
    val fourthNoise = Regex("Failure in SSL library, usually a protocol error\\s*", RegexOption.IGNORE_CASE)
    val fifthNoise = Regex("\\(external/[^)]*\\)", RegexOption.IGNORE_CASE)
}
