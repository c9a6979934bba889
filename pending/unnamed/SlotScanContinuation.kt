/*
 * Lazily yields each element whose control byte is below 128, reading the set's metadata eight
 * bytes per long. It stores each slot index in the shared cursor before yielding that element.
 */
package unnamed

class SlotScanContinuation(
    val input: SlotSource,
    val startCursor: SlotCursor
) {
    suspend fun SequenceScope<Any?>.invoke() {
        val words = input.set.metadata
        val lastWordIndex = words.size - 2
        if (lastWordIndex < 0) return

        var wordIndex = 0
        while (true) {
            var word = words[wordIndex]
            // Skip words whose eight control bytes are all empty or deleted
            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                // Evaluates to 8 for every word before the last and 7 for the last word. The last
                // word has a difference of 0, whose inverse is -1, and -1 shifted right gives 1.
                val bytesInWord = 8 - ((wordIndex - lastWordIndex).inv() ushr 31)
                for (byteIndex in 0 until bytesInWord) {
                    if ((word and 0xFFL) < 128L) {
                        // For example, word 2 and byte 3 give slot 19.
                        val slotIndex = (wordIndex shl 3) + byteIndex
                        startCursor.current = slotIndex
                        yield(input.set.elements[slotIndex])
                    }
                    word = word shr 8
                }
                if (bytesInWord != 8) return
            }
            if (wordIndex == lastWordIndex) return
            wordIndex++
        }
    }
}
