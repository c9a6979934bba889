/*
 * A text-editing command that removes up to lengthAfterCursor characters after one buffer position
 * and up to lengthBeforeCursor before another, clamping both ranges to the text.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements cq1 {

    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Fields are assigned first; negative lengths are then passed to Preconditions.check with
        // both values in the message.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Preconditions.check("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void a(dq1 buffer) {
        int i = buffer.c;
        TextSpan textSpan = buffer.a;
        int lengthAfterCursor2 = this.lengthAfterCursor;
        // Example: c = 5, lengthAfterCursor = 3 and a text length of 6 give j = 8, which is
        // clamped to 6, so the range is 5 to 6.
        int j = i + lengthAfterCursor2;
        // On int overflow the end falls back to the text length
        if (((i ^ j) & (lengthAfterCursor2 ^ j)) < 0) {
            j = textSpan.length();
        }
        buffer.a(buffer.c, Math.min(j, textSpan.length()));
        int i2 = buffer.b;
        int lengthBeforeCursor2 = this.lengthBeforeCursor;
        // Example: b = 7 and lengthBeforeCursor = 10 give j2 = -3, which Math.max clamps to a
        // start of 0.
        int j2 = i2 - lengthBeforeCursor2;
        // On int overflow the start falls back to 0
        if (((lengthBeforeCursor2 ^ i2) & (i2 ^ j2)) < 0) {
            j2 = 0;
        }
        buffer.a(Math.max(0, j2), buffer.b);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand other = (DeleteSurroundingTextCommand) o;
        return this.lengthBeforeCursor == other.lengthBeforeCursor && this.lengthAfterCursor == other.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        int i = this.lengthBeforeCursor;
        // Combines both lengths the same way equals compares them; for example, (2, 3) hashes to
        // 65.
        return (i * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return StringFormat.format(this.lengthBeforeCursor, this.lengthAfterCursor, "DeleteSurroundingTextCommand(lengthBeforeCursor=", ", lengthAfterCursor=", ")");
    }
}
