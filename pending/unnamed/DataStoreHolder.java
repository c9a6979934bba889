/*
 * Builds one data-store instance for the given store name inside the constructor and keeps it in
 * dataStore. Two DataStoreInitializer callbacks, one wrapped in a TypedHolder, go with the name
 * and a coroutine scope into a new DataStoreDelegate. The delegate's cached slot is filled under
 * its lock after a second check, so only a caller that finds it empty builds the instance.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

public final class DataStoreHolder {

    /**
     * One property reference for dataStore, with a getter signature that takes a Context.
     */
    public static final KSerializer2[] dataStoreProperties;
    public final SettingsFetcher dataStore;
    public final String storeName;
    public final ThreadLocal threadLocal = new ThreadLocal();


    static {
        dataStoreProperties = new KSerializer2[]{new PropertyReference(CallableReference.NO_RECEIVER, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
    }

    public DataStoreHolder(Context context, String storeName) {
        // getClass() acts as a null check, so a null context throws NullPointerException before
        // anything is built.
        context.getClass();
        this.storeName = storeName;
        TypedHolder initializer = new TypedHolder(new DataStoreInitializer(this, (byte) 0), (byte) 29);
        Action2 produceFile = new DataStoreInitializer(this, (byte) 1);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineContextHolder2 holder = CoroutineContextHolder2.c;
        CompletableJob scopeContext = ResizeUtils.m();
        holder.getClass();
        CoroutineScope scope = AppUtils.e(ComposeUpdateFlagsKt.P(holder, scopeContext));

        DataStoreDelegate store = new DataStoreDelegate(this.storeName, initializer, produceFile, scope);
        KSerializer2 property = dataStoreProperties[0];
        property.getClass();

        DataStoreInstance cached = store.c;
        if (cached == null) {
            synchronized (store.b) {
                if (store.c == null) {
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    // The second callback runs on the application context, and its result must be
                    // a List or the cast throws ClassCastException.
                    List migrations = (List) produceFile.invoke(applicationContext);
                    store.c = AppLogger.g(initializer, migrations, scope, new ContextBoundAction(applicationContext, store, (byte) 21));
                }
                cached = store.c;
                cached.getClass();
            }
        }
        this.dataStore = cached;
    }
}
