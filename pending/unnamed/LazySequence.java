package unnamed;

import java.util.Iterator;

/**
 * Each call to iterator() starts a new iteration over the source.
 */
public final class LazySequence implements Iterable, IterableMarker {

    // 0 iterates what the supplied action returns; any other value iterates a channel source.
    public final byte kind;
    public final Object source;

    public LazySequence(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The action is invoked again on every iterator() call, and its result is wrapped
                // each time.
                return new IteratorWrapper((Iterator) ((Action) this.source).invoke());
            default:
                return new ChannelIterator((ChannelSource) this.source);
        }
    }
}
