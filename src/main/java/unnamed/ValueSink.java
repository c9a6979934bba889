package unnamed;

import androidx.compose.runtime.MutableFloatState;

/** A float state under the name TaskDispatcherFunction's case 0 uses: h sets its value (minified setFloatValue). */
public interface ValueSink extends MutableFloatState {
    default void h(float value) {
        setFloatValue(value);
    }
}
