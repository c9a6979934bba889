/*
 * Abstract Android Binder that also implements RemoteService; transactionCode is the constant 0.
 */
package unnamed;

import android.os.Binder;

public abstract class ServiceBinderBase extends Binder implements RemoteService {
    public static final int transactionCode = 0;
}
