/*
 * Supplies two callbacks for the DataStore named by a DataStoreHolder, selected by label: label 0
 * handles a CorruptionException and any other label builds the store from a Context.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import java.util.LinkedHashSet;

public final class DataStoreInitializer implements Action2 {
   public final byte label;
   public final DataStoreHolder holder;

   public DataStoreInitializer(DataStoreHolder holder, byte label) {
      this.label = label;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object arg) {
      // Only label 0 returns inside the switch; every other label falls through and casts arg to
      // Context.
      switch (this.label) {
         case 0 -> {
            CorruptionException it = (CorruptionException) arg;
            // Logged with the holder's simple class name as tag, plus the store name and the
            // current process id.
            Log.w(Reflection.getOrCreateKotlinClass(DataStoreHolder.class).getSimpleName(), "CorruptionException in " + this.holder.storeName + " DataStore running in process " + android.os.Process.myPid(), it);
            return new CorruptionResult(true);
         }
      }
      Context context = (Context) arg;
      String storeName = this.holder.storeName;
      LinkedHashSet migrationKeys = MigrationDefaults.keys;
      SuspendCaseLambda migration = new SuspendCaseLambda(migrationKeys, null, (byte) 13);
      SettingsStore settings = new SettingsStore(3, null);
      LinkedHashSet keys = KeysDefaults.keys;
      // The key checker gets the holder's store name, the default key set and a migration lambda
      // over the migration keys, and the result is wrapped before return.
      return CollectionUtils.wrapStore(new PrefsKeyChecker(context, storeName, keys, migration, settings));
   }
}
