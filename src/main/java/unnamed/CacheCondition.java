package unnamed;

/** Whether a CacheTrigger may fire (SuspendCaseLambda case 14; no other first-commit file names it). */
public interface CacheCondition {
    boolean isReady();
}
