package unnamed;

/**
 * A named metric whose value is computed by subclasses.
 *
 * @param name    the metric name (non-null)
 * @param enabled whether this metric participates in emitted metrics
 */
public abstract class NamedMetric {
    public final String name;
    public final boolean enabled;

    public long cachedValue;
    public MetricOwner owner;

    public NamedMetric(String name, boolean enabled) {
        // A null name throws NullPointerException here, enforcing the non-null rule.
        name.getClass();
        this.name = name;
        this.enabled = enabled;
        // The cached value starts at -1 rather than 0.
        this.cachedValue = -1L;
    }

    @Override
    public final String toString() {
        return name;
    }

    /**
     * Compute the current value of this metric.
     */
    public abstract long computeValue();
}
