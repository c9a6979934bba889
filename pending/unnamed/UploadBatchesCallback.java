/*
 * Binder callback that receives upload batches from a service and hands them to a waiting thread.
 * onTransact unpacks transaction code 2 into UploadBatches and passes it to onUploadBatches.
 * onUploadBatches logs the entry count, stores the batches in the shared AtomicReference and wakes
 * any threads waiting on its monitor.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallback extends BinderStub implements UploadCallback {
    public final AtomicReference result;
    public final UploadService owner;

    public UploadBatchesCallback(final UploadService owner, final AtomicReference result) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.result = result;
        this.owner = owner;
    }

    @Override
    public final void onUploadBatches(final UploadBatches uploadBatches) {
        AtomicReference result = this.result;
        // The set and notifyAll both run under the reference's own monitor, so a thread waiting on
        // that monitor sees the stored value once it is woken.
        synchronized (result) {
            MeasurementLogger logger = ((MeasurementRuntime) owner.runtime).logger;
            MeasurementRuntime.ensureInitialized(logger);
            logger.logChannel.log(uploadBatches.entries.size(), "[sgtm] Got upload batches from service. count");
            result.set(uploadBatches);
            result.notifyAll();
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 2) {
            UploadBatches uploadBatches = (UploadBatches) ParcelUtils.readParcelable(data, UploadBatches.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            this.onUploadBatches(uploadBatches);
            return true;
        } else {
            // Any other code returns false without reading from the parcel.
            return false;
        }
    }
}
