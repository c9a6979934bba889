/*
 * Lazily computes one of four values from a ContinuationDelegate's states and converter. A byte
 * tag fixed at construction picks which one, so a single class serves as several no-argument
 * actions over the same owner. Nothing is cached, so every invoke rereads the owner's states.
 */
package unnamed;

import kotlin.Pair;

import androidx.compose.runtime.MutableState;

/**
 * The result depends on kind: 0 gives the current value, 1 a progress fraction, 2 the converter,
 * and any other a Pair of converter and end value.
 */
public final class AnimatedValueSupplier implements Action {
    public final byte kind;
    public final ContinuationDelegate owner;

    public AnimatedValueSupplier(ContinuationDelegate owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ContinuationDelegate owner = this.owner;
        switch (kind) {
            case 0: {
                // Kind 0 prefers the explicit current state and falls back to the sink's float
                // only when that state is null.
                Object current = ((MutableState) owner.currentState).getValue();
                if (current != null) {
                    return current;
                }
                float sinkValue = ((ValueSink) owner.sink).current();
                MutableState stateHolder = (MutableState) owner.fallbackState;
                if (Float.isNaN(sinkValue)) {
                    return stateHolder.getValue();
                }
                float converted = owner.converter().toFloat(stateHolder.getValue());
                // If conversion gives NaN, or the sink already equals the fallback's converted
                // float, the fallback object itself is returned instead of a freshly converted
                // one.
                if (Float.isNaN(converted) || sinkValue == converted) {
                    return stateHolder.getValue();
                }
                Object result = owner.converter().fromFloat(sinkValue);
                // A null from fromFloat also falls back to the stored value.
                return result != null ? result : stateHolder.getValue();
            }
            case 1: {
                float start = owner.converter().toFloat(((MutableState) owner.startState).getValue());
                float end = owner.converter().toFloat(((KeyedItem) owner.endState).getValue());
                float delta = end - start;
                // A NaN or near-zero span returns 1 so the division below never runs on zero;
                // start 2 and end 2 gives 1.
                if (Float.isNaN(delta) || Math.abs(delta) <= 1e-6f) {
                    return 1.0f;
                }
                // Start 10, end 20, progress 15 gives (15 - 10) / 10 = 0.5; results below 1e-6,
                // including negatives, become 0 and results above 0.999999 become 1.
                float t = (owner.progress() - start) / delta;
                if (t < 1e-6f) return 0.0f;
                if (t > 0.999999f) return 1.0f;
                return t;
            }
            case 2:
                return owner.converter();
            default:
                TypeConverter converter = owner.converter();
                Object endValue = ((KeyedItem) owner.endState).getValue();
                return new Pair(converter, endValue);
        }
    }
}
