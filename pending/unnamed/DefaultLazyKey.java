/*
 * Wraps one int index as a value key that can be written to an Android Parcel and compared by
 * value. The parcel form is just that int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    /**
     * The creator is a shared ParcelCreator picked by a kind byte. writeToParcel writes a single
     * int, so the creator has only the index to read back.
     */
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelCreator((byte) 4);
    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultLazyKey)) {
            return false;
        }
        DefaultLazyKey defaultLazyKey = (DefaultLazyKey) other;
        // Equality uses only index, and hashCode hashes the same int, so two keys with equal
        // indexes behave as the same map key.
        return this.index == defaultLazyKey.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return HashBuilderUtils.concatStringIntString("DefaultLazyKey(index=", this.index, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
    }
}
