/*
 * Immutable pair of a vector value and an easing function, with value equality over both fields
 * and a fixed-format text form.
 */
package unnamed;

public final class KeyframeElementInfo {
    public final Factory vectorValue;
    public final FloatFunction easing;

    public KeyframeElementInfo(Factory vectorValue, FloatFunction easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof KeyframeElementInfo) {
            KeyframeElementInfo that = (KeyframeElementInfo) other;
            return ObjectsUtil.areEqual(vectorValue, that.vectorValue) &&
                    ObjectsUtil.areEqual(easing, that.easing);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a vectorValue hash of 2 and an easing hash of 3 give (3 + 2 * 31) * 31 = 65 *
        // 31 = 2015.
        return (easing.hashCode() + vectorValue.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        String v = String.valueOf(vectorValue);
        String e = String.valueOf(easing);
        // The closing arcMode part is fixed text and is not read from any field.
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + v + ", easing=" + e + ", arcMode=ArcMode(value=0))";
    }
}
