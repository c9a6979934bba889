/*
 * Source of named resources: load and subscribe report back through callbacks on the given
 * executor; onEvent defaults to doing nothing.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ResourceProvider {

   void load(Executor executor, LoadCallback callback);

   ResourceHandle open(String name);

   boolean isReady();

   void close();

   void subscribe(Executor executor, Subscriber subscriber);

   default void onEvent(ResourceEvent event) {
   }
}
