/*
 * Gated coroutine starter: invoke asks the FloatReader whether its start or stop step may run, and
 * only then launches a LaunchBody for that step in the held scope. The result is TRUE as soon as
 * the launch is issued and FALSE when the gate refuses, so callers learn whether work was started,
 * not whether it finished.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ConditionalLaunch implements Action {
    public final byte kind;
    public final FloatReader state;
    public final CoroutineScope scope;
    public ConditionalLaunch(FloatReader floatReader, CoroutineScope provider2, byte kind) {
        this.kind = kind;
        state = floatReader;
        scope = provider2;
    }

    @Override
    public final Object invoke() {
        boolean z;
        byte b = kind;
        CoroutineScope provider2 = scope;
        FloatReader floatReader = state;
        // Kinds 0 and 2 gate on canStart and launch mode 0; kind 1 and every other value gate on
        // canStop and launch mode 1.
        switch (b) {
            case 0:
                if (floatReader.canStart()) {
                    // The two nulls and mask 3 leave the builder's first two optional arguments at
                    // their defaults.
                    CoroutineBuilders.launch$default(provider2, null, null, new LaunchBody(floatReader, null, (byte) 0), 3);
                    z = true;
                    break;
                } else {
                    return Boolean.FALSE;
                }
            case 1:
                if (floatReader.canStop()) {
                    CoroutineBuilders.launch$default(provider2, null, null, new LaunchBody(floatReader, null, (byte) 1), 3);
                    z = true;
                    break;
                } else {
                    return Boolean.FALSE;
                }
            case 2:
                if (floatReader.canStart()) {
                    CoroutineBuilders.launch$default(provider2, null, null, new LaunchBody(floatReader, null, (byte) 0), 3);
                    z = true;
                    break;
                } else {
                    return Boolean.FALSE;
                }
            default:
                if (floatReader.canStop()) {
                    CoroutineBuilders.launch$default(provider2, null, null, new LaunchBody(floatReader, null, (byte) 1), 3);
                    z = true;
                    break;
                } else {
                    return Boolean.FALSE;
                }
        }
        return Boolean.valueOf(z);
    }
}
