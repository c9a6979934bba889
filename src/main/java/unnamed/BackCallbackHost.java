package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The navigation-event dispatcher of androidx.activity, here the holder of the back-event inputs attached to it. */
public final class BackCallbackHost {
    public final List<BackDispatcherBase> inputs = new ArrayList<>();

    public void attach(BackDispatcherBase input) {
        if (!this.inputs.contains(input)) {
            this.inputs.add(input);
        }
    }
}
