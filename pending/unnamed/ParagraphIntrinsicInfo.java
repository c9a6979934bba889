/*
 * Immutable value holding a ParagraphIntrinsics plus a start and an end index, with equality,
 * hashing and a readable toString over all three fields.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphIntrinsicInfo {

    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ParagraphIntrinsicInfo)) return false;
            ParagraphIntrinsicInfo that = (ParagraphIntrinsicInfo) other;
            // The intrinsics are compared by reference, so two distinct but equivalent instances
            // make the records unequal.
            if (intrinsics != that.intrinsics) return false;
            if (startIndex != that.startIndex) return false;
            return endIndex == that.endIndex;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the intrinsics hash with startIndex, then adds endIndex's hash; equal records
        // share intrinsics by identity, so their hashes agree.
        return Integer.hashCode(endIndex) + HashCodes.combine(startIndex, intrinsics.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ParagraphIntrinsicInfo(intrinsics=" + intrinsics + ", startIndex=" + startIndex + ", endIndex=" + endIndex + ')';
    }
}
