/*
 * Edit command that replaces the buffer's composing region. apply clears any current composition,
 * clamps both ends into the text, and sets a composition running from the smaller end to the
 * larger one. Two commands compare equal, and hash alike, when both start and end match.
 */
package unnamed;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(EditingBuffer buffer) {
        // Drop any existing composition before applying the new region.
        if (buffer.compositionStart != -1) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }

        // Both ends are clamped to 0..length. Example: start 8 and end 3 on a 5-character text
        // give from 5 and to 3, so the composition becomes 3..5. Start 7 and end 9 both clamp to
        // 5, so no composition is set.
        int from = MiscKt.coerceInInt(this.start, 0, buffer.text.length());
        int to = MiscKt.coerceInInt(this.end, 0, buffer.text.length());

        if (from != to) {
            if (from < to) {
                buffer.setComposition(from, to);
            } else {
                buffer.setComposition(to, from);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetComposingRegionCommand)) return false;
        SetComposingRegionCommand that = (SetComposingRegionCommand) other;
        if (this.start != that.start) return false;
        return this.end == that.end;
    }

    @Override
    public int hashCode() {
        // Example: start 2 and end 5 hash to 31 * 2 + 5 = 67.
        int result = start;
        result = 31 * result + end;
        return result;
    }

    @Override
    public String toString() {
        return StringTemplates.format(start, end, "SetComposingRegionCommand(start=", ", end=", ")");
    }
}
