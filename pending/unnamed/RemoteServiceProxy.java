/*
 * Client-side Binder proxy for RemoteService: each call packs the interface token and arguments
 * into a Parcel, sends a transaction to remote, rethrows any remote exception via readException,
 * and reads back an int as a boolean. remote must be set before any call, and both Parcels are
 * recycled in finally even when the call fails.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteService {
    public IBinder remote;

    public final boolean hasFlag() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeLong(0x0L);
            // Code 2 with flags 0 is a blocking call that waits until the reply arrives.
            remote.transact(2, data, reply, 0);
            reply.readException();
            int i = reply.readInt();
            return i != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean registerCallback(Callback entry) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStrongInterface(entry);
            remote.transact(3, data, reply, 0);
            reply.readException();
            int i = reply.readInt();
            return i != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
