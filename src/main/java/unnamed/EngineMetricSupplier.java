/*
 * Each call returns one metric from the owner's stats, chosen by the $case byte: 0 gives current,
 * 1 gives peak, and any other value gives total minus min as a float, e.g. 10 − 3 gives 7.0.
 */
package unnamed;

public final class EngineMetricSupplier implements Action {
    public final byte $case;
    public final EngineStats owner;

    public EngineMetricSupplier(EngineStats owner, byte b) {
        this.$case = b;
        this.owner = owner;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = this.$case;
        EngineStats engineStats = this.owner;
        switch (i) {
            case 0:
                return engineStats.metrics.getCurrent();
            case 1:
                return engineStats.metrics.getPeak();
            default:
                return (float) (engineStats.metrics.getTotal() - engineStats.metrics.getMin());
        }
    }
}
