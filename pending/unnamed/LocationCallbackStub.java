/*
 * Binder stub for the location callback interface named in the constructor. dispatchTransaction
 * maps transaction codes to events and hands each one to the CallbackDispatcher stored in the
 * holder's target. Code 1 reads a LocationResult and dispatches it. Code 2 reads a
 * LocationAvailability and then dispatches a SimpleNotifier. Code 3 reports cancellation. Other
 * codes return false, marking them unhandled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends BaseBinderStub implements LocationCallbackBinder {
    public static final int KIND;
    public final CallbackHolder holder;

    static {
        KIND = 0;
    }

    public LocationCallbackStub(CallbackHolder holder) {
        super("com.google.android.gms.location.ILocationCallback", (byte) 4);
        this.holder = holder;
    }

    @Override
    public final boolean dispatchTransaction(Parcel parcel, int i) {
        CallbackHolder holder = this.holder;
        if (i == 1) {
            LocationResult result = (LocationResult) ParcelHelper.readTyped(parcel, LocationResult.CREATOR);
            // The parcel is finished before dispatch, so it is fully consumed before any listener
            // code runs.
            ParcelHelper.finishReading(parcel);
            ((CallbackDispatcher) holder.target).dispatch(new ResultNotifier(result, (byte) 23));
        } else if (i != 2) {
            if (i != 3) {
                return false;
            }
            notifyCancelled();
        } else {
            LocationAvailability availability = (LocationAvailability) ParcelHelper.readTyped(parcel, LocationAvailability.CREATOR);
            ParcelHelper.finishReading(parcel);
            ((CallbackDispatcher) holder.target).dispatch(new SimpleNotifier((byte) 16));
        }
        return true;
    }

    /**
     * Used for transaction code 3; the notifier receives this stub itself.
     */
    public final void notifyCancelled() {
        ((CallbackDispatcher) holder.target).dispatch(new StubNotifier(this, (byte) 22));
    }
}
