package unnamed;

import java.util.UUID;
import kotlin.random.Random;

/** Minified holder: a new random id (a UUID string of the source's bits), as SwitchingAction case 4 makes one. */
public final class Ids {
    private Ids() {
    }

    public static String newId(Random source) {
        return new UUID(source.nextLong(), source.nextLong()).toString();
    }
}
