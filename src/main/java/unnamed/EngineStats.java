package unnamed;

/** A holder of an engine's metrics, which EngineMetricSupplier reads: the current and peak values and the range (total minus min). */
public class EngineStats {
    public final Metrics metrics;

    public EngineStats(Metrics metrics) {
        this.metrics = metrics;
    }

    /** The figures EngineMetricSupplier reads. */
    public static class Metrics {
        private final int current;
        private final int peak;
        private final int total;
        private final int min;

        public Metrics(int current, int peak, int total, int min) {
            this.current = current;
            this.peak = peak;
            this.total = total;
            this.min = min;
        }

        public int getCurrent() {
            return current;
        }

        public int getPeak() {
            return peak;
        }

        public int getTotal() {
            return total;
        }

        public int getMin() {
            return min;
        }
    }
}
