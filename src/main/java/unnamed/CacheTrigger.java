package unnamed;

/**
 * A key that SuspendCaseLambda case 14 dispatches to its owner's notifier once the condition is ready (no other
 * first-commit file names it).
 */
public final class CacheTrigger {
    /** Takes the dispatched keys. */
    public interface Notifier {
        void dispatch(Object key);
    }

    /** The holder of the notifier. */
    public static final class Owner {
        public final Notifier notifier;

        public Owner(Notifier notifier) {
            this.notifier = notifier;
        }
    }

    public final CacheCondition condition;
    public final Owner owner;
    public final Object key;

    public CacheTrigger(CacheCondition condition, Owner owner, Object key) {
        this.condition = condition;
        this.owner = owner;
        this.key = key;
    }
}
