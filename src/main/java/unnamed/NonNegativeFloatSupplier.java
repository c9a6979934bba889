/*
 * Reads a float from a Compose State on every invoke and returns it boxed; variant 0 passes it
 * through, and every other variant turns negatives into 0.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class NonNegativeFloatSupplier implements Function0 {
    public final byte variant;
    public final State source;

    public NonNegativeFloatSupplier(State source, byte variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        float value = ((Number) this.source.getValue()).floatValue();
        switch (this.variant) {
            case 0: return value;
            // For example, -2.5 becomes 0.0 and 3.0 stays 3.0; NaN and -0.0 are not less than
            // 0.0f, so they pass through unchanged.
            case 1: return (value < 0.0f ? 0.0f : value);
            case 2: return (value < 0.0f ? 0.0f : value);
        }
        return (value < 0.0f ? 0.0f : value);
    }
}
