/*
 * Memoizing provider. The first get calls the wrapped delegate under a lock, caches the result and
 * drops the delegate; later calls return the cached value without locking.
 */
package unnamed;

public final class ScopedSingletonProvider implements Provider3 {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider3 delegate;

    public volatile Object cachedValue;

    public static Provider3 create(Provider3 delegate) {
       // An already memoizing provider is returned unchanged, so it is never wrapped twice.
       if (delegate instanceof ScopedSingletonProvider) {
          return delegate;
       }
       ScopedSingletonProvider provider = new ScopedSingletonProvider();
       provider.cachedValue = UNINITIALIZED;
       provider.delegate = delegate;
       return provider;
    }

    @Override
    public final Object get() {
       Object cached = this.cachedValue;
       Object uninitialized = UNINITIALIZED;
       if (cached == uninitialized) {
          Object result;
          synchronized (this) {
             result = this.cachedValue;
             if (result == uninitialized) {
                result = this.delegate.get();
                // A recursive get from inside the delegate on this thread may already have stored
                // a value. An identical value is accepted; a different one throws.
                Object previous = this.cachedValue;
                if (previous != uninitialized) {
                   if (previous != result) {
                      throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + previous + " & " + result + ". This is likely due to a circular dependency.");
                   }
                }
                this.cachedValue = result;
                this.delegate = null;
             }
          }
          return result;
       }
       return cached;
    }
}
