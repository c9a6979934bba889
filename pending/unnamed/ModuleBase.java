/*
 * Abstract contract for a module that works on cache entries and sessions. Subclasses must supply
 * every entry and session operation. The lifecycle hooks do nothing by default, and the status and
 * config getters return fixed defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Set;
import kotlin.coroutines.CoroutineContext;

public abstract class ModuleBase {
    public abstract CoroutineContext getKind();

    public abstract CacheResult resolve(CacheKey key);

    public abstract void attach(CacheEntry2 entry, SuspendFunction2 block);

    public abstract void detach(CacheEntry2 entry);

    public abstract void release(CacheEntry2 entry);

    public abstract void reset(CacheEntry2 entry);

    public abstract HashTable update(CacheEntry2 entry, SessionConfig config, HashTable block);

    public abstract HashTable createSession(CacheEntry2 entry, SessionConfig config, SuspendFunction2 block);

    public abstract WrapResult wrap(DataSource source);

    public abstract void bindTo(SlotTable slot);

    public void collectKeys(Set keys) {
    }

    public void onCompose(Composer composer) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDispose(Composer composer) {
    }

    public boolean isEnabled() {
        // Unboxes the shared flag's value, so a null value throws NullPointerException.
        return (Boolean) CacheDatabase.ENABLED.get();
    }

    public boolean isActive() {
        return false;
    }

    public boolean isPaused() {
        return false;
    }

    public boolean isSupported() {
        return false;
    }

    public long getTimeoutMillis() {
        // Default timeout of one second, unless a subclass overrides it.
        return 1000L;
    }

    public PagerEvent getDefaultConfig() {
        // No default config: callers get null unless a subclass overrides this.
        return null;
    }

    public CachePolicy getDefaultPolicy() {
        return CachePolicies.DEFAULT;
    }
}
