/*
 * Holds the suspended state of ChapterStore.queryChapters: the fields keep its locals across
 * suspensions. invokeSuspend saves the resumed value and calls queryChapters again with this same
 * object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public ChapterStore source;
    public Collection items;
    public Iterator iterator;
    public Object result;
    public int label;
    public final ChapterStore owner;

    public CollectContinuation(ChapterStore chapterStore, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = chapterStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells queryChapters that it is resuming with this frame
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryChapters(null, this);
    }
}
