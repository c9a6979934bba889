/*
 * Value key for a typeface, family name and weight: equals and hashCode both compare all three,
 * with null-safe Objects helpers, so two keys built from equal parts match in hash-based maps. A
 * null typeface or family name equals only another null in that position.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

public final class TypefaceKey {
    public final Typeface typeface;
    public final String familyName;
    public final int weight;

    public TypefaceKey(Typeface typeface, String familyName, int weight) {
        this.typeface = typeface;
        this.familyName = familyName;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypefaceKey)) return false;
        TypefaceKey other = (TypefaceKey) obj;
        return this.weight == other.weight &&
                Objects.equals(this.typeface, other.typeface) &&
                Objects.equals(this.familyName, other.familyName);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, as a hash-based map needs; the weight is boxed for
        // Objects.hash.
        return Objects.hash(this.typeface, this.familyName, this.weight);
    }
}
