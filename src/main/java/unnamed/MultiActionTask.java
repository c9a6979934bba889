package unnamed;

import java.util.Set;
import kotlin.Unit;

/**
 * Runs one of many two-argument actions chosen by kind. first and second are cast differently in
 * each case, so a mismatched pair fails with ClassCastException. Built here are the app's kinds
 * 23-25; any other kind fails in the default branch.
 */
public final class MultiActionTask implements Action {
    public final byte kind;
    public final Object first;
    public final Object second;

    public MultiActionTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            case 23:
                {
                    ((Action2) this.first).invoke(((ChapterRecord) this.second).value);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    ((Action2) this.first).invoke((Set) this.second);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ((Action2) this.first).invoke(((CustomCacheChapterItem) this.second).value);
                    return Unit.INSTANCE;
                }
            // Kinds 0-22 and 26-28 and the default (library lambdas folded in by the minifier) wait in
            // pending/unnamed/MultiActionTaskOtherCases.java (here they reach the default).
            default:
                throw new IllegalStateException("MultiActionTask kind " + kind);
        }
    }
}
