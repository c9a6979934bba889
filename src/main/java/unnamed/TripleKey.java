/*
 * An equality key over three colour schemes. equals compares the first two with their own equals
 * and the third through ObjectsUtil.equal, so only the third may be null.
 */
package unnamed;

// The palettes are material3's colour schemes (ColorPalette, the guessed name, is ColorScheme).
import androidx.compose.material3.ColorScheme;

public final class TripleKey {

    public final ColorScheme first;

    public final ColorScheme second;

    public final ColorScheme third;

    public TripleKey(ColorScheme first, ColorScheme second, ColorScheme third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof TripleKey)) {
                TripleKey tripleKey = (TripleKey) obj;
                return this.first.equals(tripleKey.first) && this.second.equals(tripleKey.second) && ObjectsUtil.equal(this.third, tripleKey.third);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (h1*31 + h2)*31 + h3, or h1*31 + h2 when third is null. For example, hashes
        // 1, 2 and 3 give 33*31 + 3 = 1026. first and second are dereferenced, so they must not be
        // null.
        int result = this.first.hashCode() * 31;
        int intValue = this.second.hashCode() + result;
        ColorScheme colorScheme = this.third;
        return colorScheme != null ? intValue * 31 + colorScheme.hashCode() : intValue;
    }
}
