/*
 * Handles the remote binder dying. It logs at INFO when that level is enabled, then clears the
 * manager's connection list while holding that list's lock. Finally it posts a ServiceCommand of
 * kind 1 to the manager.
 */
package unnamed;

import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;

public final class ServiceDeathRecipient implements IBinder.DeathRecipient {
   public final ServiceConnManager manager;

   public ServiceDeathRecipient(ServiceConnManager manager) {
      this.manager = manager;
   }

   @Override
   public final void binderDied() {
      ServiceConnManager manager = this.manager;
      if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
         Log.i("ServiceConnMgrImpl", "Binder has died: ".concat(manager.componentName));
      }

      ArrayList connections = manager.connections;
      synchronized (connections) {
         connections.clear();
      }

      manager.post(new ServiceCommand(manager, (byte) 1));
   }
}
