package unnamed;

/** A running work as the processor keeps it (WorkManager's WorkerWrapper): its spec. */
public final class WorkerWrapperRef {
    public final WorkSpecRecord workSpec;

    public WorkerWrapperRef(WorkSpecRecord workSpec) {
        this.workSpec = workSpec;
    }
}
