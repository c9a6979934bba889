/*
 * Captures a fixed set of arguments at construction and, each time it is invoked with a Composer,
 * calls MiscKt.ContentCard with all of them plus that composer and derived flags. The two phase
 * values are kept as shorts and passed on as flag arguments, startPhase after being combined with
 * 1 and run through ComposeUpdateFlagsKt.R, endPhase unchanged.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ObservableStateCollector implements SuspendFunction2 {
    public final MeasurePolicy source;
    public final CacheAdapter cacheAdapter;
    public final LazyItemProvider dispatcher;
    public final StorageHandle storage;
    public final RetryPolicy clock;
    public final ListenerRegistry policy;
    public final boolean enabled;
    public final Alignment tracker;
    public final ScheduleListener listener;
    public final Action2 scheduler;
    public final short startPhase;
    public final short endPhase;

    public ObservableStateCollector(MeasurePolicy policy, CacheAdapter cacheAdapter, LazyItemProvider dispatcher, StorageHandle storage, RetryPolicy clock, ListenerRegistry listenerRegistry, boolean enabled, Alignment tracker, ScheduleListener listener, Action2 action2, int startPhase, int endPhase) {
        this.source = policy;
        this.cacheAdapter = cacheAdapter;
        this.dispatcher = dispatcher;
        this.storage = storage;
        this.clock = clock;
        this.policy = listenerRegistry;
        this.enabled = enabled;
        this.tracker = tracker;
        this.listener = listener;
        this.scheduler = action2;
        // Narrowing to short wraps values outside -32768..32767; for example 40000 is stored as
        // -25536.
        this.startPhase = (short) startPhase;
        this.endPhase = (short) endPhase;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The second argument must be a non-null Integer: the cast fails on any other type and the
        // getClass call that follows throws on null.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Or-ing with 1 always sets the lowest bit before R is applied; a startPhase of 6 becomes
        // 7, while 7 stays 7.
        int updatedFlags = ComposeUpdateFlagsKt.R(this.startPhase | 1);
        MiscKt.ContentCard(this.source, this.cacheAdapter, this.dispatcher, this.storage, this.clock, this.policy, this.enabled, this.tracker, this.listener, this.scheduler, composer, updatedFlags, this.endPhase);
        return Unit.INSTANCE;
    }
}
