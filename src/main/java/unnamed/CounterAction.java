package unnamed;

import kotlin.Unit;

/**
 * A click on a counter; kind picks the body. Kind 3: a tap on the about screen's version (AboutScreenContent) counts
 * one up; from five taps the easter egg shows.
 */
public final class CounterAction implements Action {
    public final by3 counter;
    public final byte kind;

    public CounterAction(by3 counter, byte kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalStateException("CounterAction kind " + kind + " is not known yet");
        }
        counter.add(1);
        return Unit.INSTANCE;
    }
}
