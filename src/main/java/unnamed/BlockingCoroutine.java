package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * kotlinx.coroutines' runInterruptible thread state (SuspendCaseLambda case 6): while a blocking block runs, the
 * cancellation of the parent job interrupts the running thread. States: 0 working, 1 finished, 2 interrupting,
 * 3 interrupted. dispose ends it: detaches from the job, waits out an interruption under way and clears the
 * thread's interrupt flag.
 */
public final class BlockingCoroutine implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(BlockingCoroutine.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state;
    private final Thread targetThread = Thread.currentThread();
    public DisposableHandle parentHandle;

    public static void unexpectedState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** The parent job is cancelling: interrupt the thread if the block still runs. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = this.state;
            if (current != 0) {
                return Unit.INSTANCE;
            }
            if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                this.targetThread.interrupt();
                this.state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    public void dispose() {
        while (true) {
            int current = this.state;
            if (current == 0) {
                if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    DisposableHandle handle = this.parentHandle;
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                unexpectedState(current);
            }
        }
    }
}
