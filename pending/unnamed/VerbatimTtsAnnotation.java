/*
 * Wraps one string as a text-to-speech annotation, and compares and hashes instances by that
 * string so equal texts act as the same value.
 */
package unnamed;

/**
 * Equality and hash use only text. A null text makes equals and hashCode throw
 * NullPointerException.
 */
public final class VerbatimTtsAnnotation implements TtsAnnotation {
    public final String text;

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns true first, so an instance equals itself even when its text
        // is null.
        if (this != obj) {
            if (obj instanceof VerbatimTtsAnnotation) {
                String str = ((VerbatimTtsAnnotation) obj).text;
                if (this.text.equals(str)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return ValueText.concatThree("VerbatimTtsAnnotation(verbatim=", this.text, ")");
    }

    public VerbatimTtsAnnotation(String str) {
        this.text = str;
    }
}
