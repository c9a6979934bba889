/*
 * Holds a child's layout weight, fill flag and optional cross-axis alignment, with value equality
 * over exactly those three fields. toString also prints a flowLayoutData entry that is always
 * null.
 */
package unnamed;

public final class RowColumnParentData {

    public float weight = 0.0F;
    public boolean fill = true;
    public CrossAxisAlignment crossAxisAlignment = null;

    @Override
    public final boolean equals(Object other) {
        // Float.compare treats two NaN weights as equal and tells 0.0 from -0.0, which matches the
        // Float.hashCode used below.
        if (this != other) {
            if (!(other instanceof RowColumnParentData)) {
                return false;
            } else {
                RowColumnParentData that = (RowColumnParentData) other;
                return
                        Float.compare(this.weight, that.weight) == 0
                                && this.fill == that.fill
                                && ObjectsUtil.areEqual(this.crossAxisAlignment,
                                that.crossAxisAlignment);
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.weight);
        // Folds fill into the running hash via ProgressReleaser.combineHash; a null alignment
        // contributes 0 before the final multiply.
        result = ProgressReleaser.combineHash(result * 31, 31, this.fill);
        CrossAxisAlignment alignment = this.crossAxisAlignment;
        return (result + (alignment == null ? 0 : alignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "RowColumnParentData(weight="
                + this.weight
                + ", fill="
                + this.fill
                + ", crossAxisAlignment="
                + this.crossAxisAlignment
                + ", flowLayoutData=null)";
    }
}
