/*
 * Binder stub that routes incoming transactions to abstract handlers: code 1 reads an ow7 from the
 * parcel and hands it to o, and code 2 calls b.
 */
package unnamed;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends BinderBase implements LocationCallbackInterface {

    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", (byte) 4);
    }

    @Override
    public final boolean F(Parcel parcel, int code) {
        if(code != 1){
            // Any other code returns false and the transaction is left unhandled.
            if(code != 2)
                return false;
            b();
        } else{
            ow7 locationResult = (ow7) ParcelUtils.a(parcel, ow7.CREATOR);
            ParcelUtils.c(parcel);
            o(locationResult);
        }
        return true;
    }
}
