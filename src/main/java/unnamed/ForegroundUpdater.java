package unnamed;

/** What the foreground update runs against (WorkManager's WorkForegroundUpdater): the spec lookup and the processor. */
public final class ForegroundUpdater {
    public final SpecLookup workSpecDao;
    public final WorkProcessor processor;

    public ForegroundUpdater(SpecLookup workSpecDao, WorkProcessor processor) {
        this.workSpecDao = workSpecDao;
        this.processor = processor;
    }

    /** The work spec of an id, or null (WorkSpecDao.getWorkSpec). */
    public interface SpecLookup {
        WorkSpecRecord getWorkSpec(String id);
    }
}
