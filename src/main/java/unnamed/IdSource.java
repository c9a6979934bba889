package unnamed;

import kotlin.random.Random;

/** Minified holder: kotlin.random.Random.Default, the source SwitchingAction (case 4) draws a new id from. */
public final class IdSource {
    public static final Random DEFAULT = Random.Default;

    private IdSource() {
    }
}
