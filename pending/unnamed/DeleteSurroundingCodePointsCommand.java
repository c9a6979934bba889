/*
 * Removes a given number of code points on each side of the buffer's selection. a(dq1) measures,
 * in chars, the span before the selection start b and the span after the selection end c, clamping
 * each at the text's edge. It then deletes the after span and only then the before span.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements cq1 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both lengths are stored before this check; a negative value is reported through vj2.a
        // with both numbers in the message.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            vj2.a("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void a(dq1 buffer) {
        // Count chars before the selection start, treating surrogate pairs as one code point
        int beforeLen = 0;
        for (int i = 0; i < this.lengthBeforeCursor; i++) {
            int offset = beforeLen + 1;
            int selectionStart = buffer.b;
            // Fewer chars remain before the start than asked for, so the whole prefix is taken;
            // e.g. start 1 with offset 1 gives beforeLen 1.
            if (selectionStart <= offset) {
                beforeLen = selectionStart;
                break;
            }
            char first = buffer.b(selectionStart - offset - 1);
            char second = buffer.b(buffer.b - offset);
            // Example: "a" followed by a surrogate pair, start 3, one code point asked: offset 1
            // checks indexes 1 and 2, finds the pair and sets beforeLen to 2.
            if (Character.isHighSurrogate(first) && Character.isLowSurrogate(second)) {
                beforeLen += 2;
            } else {
                beforeLen = offset;
            }
        }
        // Count chars after the selection end, treating surrogate pairs as one code point
        int afterLen = 0;
        for (int i2 = 0; i2 < this.lengthAfterCursor; i2++) {
            int offset2 = afterLen + 1;
            int selectionEnd = buffer.c;
            tr text = buffer.a;
            // Reaching the text length takes every char up to the end; e.g. end 4 in a 5-char text
            // with offset 1 gives afterLen 5 - 4 = 1.
            if (selectionEnd + offset2 >= text.c()) {
                afterLen = text.c() - buffer.c;
                break;
            }
            char first2 = buffer.b(buffer.c + offset2 - 1);
            char second2 = buffer.b(buffer.c + offset2);
            if (Character.isHighSurrogate(first2) && Character.isLowSurrogate(second2)) {
                afterLen += 2;
            } else {
                afterLen = offset2;
            }
        }
        // Each bound is re-read from the buffer just before its own deletion.
        int selectionEnd = buffer.c;
        buffer.a(selectionEnd, afterLen + selectionEnd);
        int selectionStart = buffer.b;
        buffer.a(selectionStart - beforeLen, selectionStart);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingCodePointsCommand deleteSurroundingCodePointsCommand = (DeleteSurroundingCodePointsCommand) other;
        return this.lengthBeforeCursor == deleteSurroundingCodePointsCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingCodePointsCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Example: (1, 2) gives 31 + 2 = 33, so commands that are equal under equals share a hash.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ")";
    }
}
