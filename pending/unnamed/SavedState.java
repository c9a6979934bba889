/*
 * Parcelable state that stores an index and an expanded flag after the superclass's own parceled
 * data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends f {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator((byte) 2);
    public int index;
    public boolean expanded;

    public SavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Reads follow the same order writeToParcel writes. The flag travels as an int, where any
        // nonzero value means true.
        index = in.readInt();
        expanded = in.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(index);
        out.writeInt(expanded ? 1 : 0);
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }
}
