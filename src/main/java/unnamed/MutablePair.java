package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Two settable ints, restored from a saved list of two numbers by TagDispatchFunction case 8. */
public final class MutablePair {
    public final AtomicInteger first = new AtomicInteger();
    public final AtomicInteger second = new AtomicInteger();
}
