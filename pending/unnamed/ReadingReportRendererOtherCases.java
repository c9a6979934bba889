// Cases 0 and 2 of the merged lambda ReadingReportRenderer (file-origins: MIXED), kept in pending/ apart from its
// poster case 1: case 2 is the ads SDK's parallel async lambda (ads_mobile_sdk.em2 and z are not rebuilt); case 0
// stores a value by index in ScrollCallback.entries, and neither ScrollCallback of that shape nor fp3 is in the code.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend lambda with two behaviours chosen by kind: kind 0 stores its receiver in the captured
 * ScrollCallback's entries under number, and any other kind launches number async tasks on its
 * receiver scope.
 */
public final class ReadingReportRendererOtherCases extends SuspendLambda implements SuspendFunction2 {
    /**
     * Kind 0 takes the first branch in create, invoke and invokeSuspend; every other value takes
     * the default branch, and create rebuilds it as kind 2.
     */
    public final byte kind;
    /**
     * Set by create from the first invoke argument and read once in invokeSuspend.
     */
    public Object receiver;
    public final Object captured;
    /**
     * For kind 0 this is the key under which the receiver is stored; otherwise it is how many
     * async tasks are started.
     */
    public final int number;

    public ReadingReportRendererOtherCases(Object obj, int i, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.captured = obj;
        this.number = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh copy with the same captured value and number, so every invoke
        // runs on its own receiver.
        int i = this.kind;
        Object obj2 = this.captured;
        switch (i) {
            case 0:
                ReadingReportRendererOtherCases lambda = new ReadingReportRendererOtherCases((ScrollCallback) obj2, this.number, continuation, (byte) 0);
                lambda.receiver = obj;
                return lambda;
            default:
                ReadingReportRendererOtherCases lambda2 = new ReadingReportRendererOtherCases((ads_mobile_sdk.em2) obj2, this.number, continuation, (byte) 2);
                lambda2.receiver = obj;
                return lambda2;
        }
    }

    @Override // unnamed.j72
    public final Object invoke(Object obj, Object obj2) {
        // The copy runs at once with Unit as its resume value, and neither branch of invokeSuspend
        // suspends, so Unit is returned after the body has finished.
        int i = this.kind;
        Unit y36Var = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((ReadingReportRendererOtherCases) create((fp3) obj, (Continuation) obj2)).invokeSuspend(y36Var);
                return y36Var;
            default:
                ((ReadingReportRendererOtherCases) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(y36Var);
                return y36Var;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        Unit y36Var = Unit.INSTANCE;
        int i = this.number;
        Object obj2 = this.captured;
        switch (b) {
            case 0:
                fp3 fp3Var = (fp3) this.receiver;
                // A failed resume value is rethrown here, before anything is stored.
                ResultUtils.throwOnFailure(obj);
                ((ScrollCallback) obj2).entries.put(Integer.valueOf(i), fp3Var);
                return y36Var;
            default:
                ResultUtils.throwOnFailure(obj);
                CoroutineScope provider2 = (CoroutineScope) this.receiver;
                ads_mobile_sdk.em2 em2Var = (ads_mobile_sdk.em2) obj2;
                // The range runs from 0 up to, but not including, number. Example: number 3 gives
                // three tasks, and number 0 or less gives an empty list.
                wl2 range = MiscKt.until(0, i);
                ArrayList deferreds = new ArrayList<>(kt0.b0(range, 10));
                Iterator iterator = range.iterator();
                while (true) {
                    xl2 rangeIterator = (xl2) iterator;
                    if (!rangeIterator.c) {
                        break;
                    }
                    // The loop uses only the count of range values, not the values themselves.
                    rangeIterator.nextInt();
                    deferreds.add(CoroutineBuilders.async(provider2, em2Var.b, null, new ads_mobile_sdk.z(em2Var, null, (byte) 21), 2));
                }
                // The list is assigned only after every task has been launched.
                em2Var.g = deferreds;
                return y36Var;
        }
    }
}
