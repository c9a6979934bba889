/*
 * Holds the result of resolving an account: a version code, an optional account-accessor binder, a
 * connection result and two flags. writeToParcel writes these as numbered fields inside an object
 * header. equals compares the connection results first and then the accessors obtained by wrapping
 * each binder, not the raw binders.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResolveAccountResponse extends AbstractSafeParcelable {
    public final int versionCode;
    public final IBinder accountAccessorBinder;
    public final ConnectionResult connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;
    
    public ResolveAccountResponse(
            int versionCode,
            IBinder accountAccessorBinder,
            ConnectionResult connectionResult,
            boolean saveDefaultAccount,
            boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else if (!(o instanceof ResolveAccountResponse)) {
            return false;
        } else {
            ResolveAccountResponse resolveAccountResponse = (ResolveAccountResponse) o;
            // Dereferences this.connectionResult directly, so it must be non-null whenever equals
            // gets past the type check.
            if (!connectionResult.equals(resolveAccountResponse.connectionResult)) {
                return false;
            }
            // Wrap both binders as account accessors, preferring a local implementation.
            AccountAccessor otherAccessor = null;
            AccountAccessor thisAccessor;
            if (this.accountAccessorBinder == null) {
                thisAccessor = null;
            } else {
                // AccountAccessorStub assigns this field in a static initializer, so reading it
                // initializes that class before the binder is wrapped.
                int loadMarker = AccountAccessorStub.LOAD_MARKER;
                // queryLocalInterface returns a same-process implementation registered under this
                // descriptor, if any; otherwise the binder is remote and is wrapped in an
                // AccountAccessorProxy.
                IInterface localInterface = this.accountAccessorBinder.queryLocalInterface(
                        "com.google.android.gms.common.internal.IAccountAccessor");
                thisAccessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface
                        : new AccountAccessorProxy(this.accountAccessorBinder,
                                "com.google.android.gms.common.internal.IAccountAccessor", (byte) 2);
            }
            IBinder otherBinder = resolveAccountResponse.accountAccessorBinder;
            if (otherBinder != null) {
                int loadMarker = AccountAccessorStub.LOAD_MARKER;
                IInterface localInterface = otherBinder.queryLocalInterface(
                        "com.google.android.gms.common.internal.IAccountAccessor");
                otherAccessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface
                        : new AccountAccessorProxy(otherBinder,
                                "com.google.android.gms.common.internal.IAccountAccessor", (byte) 2);
            }
            return EqualityHelper.equal(thisAccessor, otherAccessor);
        }
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 5 follow declaration order. The int and boolean fields get an explicit
        // header with size 4 before their raw int write, while the binder and parcelable helpers
        // take the id themselves. finishObjectHeader uses the saved position to close the object.
        int headerPosition = ParcelableUtil.beginObjectHeader(parcel, 20293);
        ParcelableUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        ParcelableUtil.writeIBinder(parcel, 2, accountAccessorBinder);
        ParcelableUtil.writeParcelable(parcel, 3, connectionResult, flags);
        ParcelableUtil.writeHeader(parcel, 4, 4);
        // Booleans are stored as an int, 1 for true and 0 for false, as is the flag below.
        parcel.writeInt(saveDefaultAccount ? 1 : 0);
        ParcelableUtil.writeHeader(parcel, 5, 4);
        parcel.writeInt(fromCrossClientAuth ? 1 : 0);
        ParcelableUtil.finishObjectHeader(parcel, headerPosition);
    }
    
    /**
     * Android looks up this static CREATOR field by name when reading the object back from a
     * Parcel.
     */
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR =
            new SafeParcelCreator((byte) 26);
}
