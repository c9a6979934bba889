/*
 * Packs the arguments of one of three composable calls into one function object. The constructor
 * that is used fixes kind, and invoke(composer, changed) switches on kind to pick the call. Kind 0
 * calls ColorConverter.convert. Kinds 1 and 2 call ComposeUtils.footprintLayout, with a ChildSpec
 * or a LayoutSpec in the fourth slot. The five state fields are typed Object and cast back inside
 * invoke, so each field must hold the type its kind expects.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposableLambdaAdapter implements SuspendFunction2 {
    /**
     * Set to 0, 1 or 2 by the constructors; invoke sends any value other than 0 or 1 to the
     * footprintLayout call that takes a LayoutSpec.
     */
    public final byte kind;
    /**
     * The meaning of stateA to stateE depends on kind: measure and config objects for kind 0,
     * composable lambdas plus a spec in stateD for kinds 1 and 2.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final ComposableLambdaImpl content;
    /**
     * Narrowed from the int flagBit, so only its low 8 bits survive: 0x101 is stored as 1.
     */
    public final byte flags;

    // case 1 variant
    public ComposableLambdaAdapter(
            int flagBit, ComposableLambdaImpl content, ComposableLambdaImpl a, ComposableLambdaImpl b, ComposableLambdaImpl c,
            ChildSpec d, ComposableLambdaImpl e) {
        // Kind 1 keeps a ChildSpec in stateD; invoke casts it back to ChildSpec.
        this.kind = 1;
        this.flags = (byte) flagBit;
        this.content = content;
        this.stateA = a;
        this.stateB = b;
        this.stateC = c;
        this.stateD = d;
        this.stateE = e;
    }

    // case 2 variant; the trailing int only tells this constructor apart
    public ComposableLambdaAdapter(
            int flagBit, ComposableLambdaImpl content, ComposableLambdaImpl a, ComposableLambdaImpl b, ComposableLambdaImpl c,
            LayoutSpec d, ComposableLambdaImpl e, int marker) {
        // Kind 2 keeps a LayoutSpec in stateD, which is the only thing that separates it from kind
        // 1 at run time.
        this.kind = 2;
        this.flags = (byte) flagBit;
        this.content = content;
        this.stateA = a;
        this.stateB = b;
        this.stateC = c;
        this.stateD = d;
        this.stateE = e;
    }

    // case 0 variant
    public ComposableLambdaAdapter(
            MeasurePolicy a, RequestFactory b, ConfigA c, ConfigB d, ConfigC e,
            ComposableLambdaImpl content, int paramCount, int flagBit) {
        // Kind 0 keeps the measure policy, request factory and three configs in the five state
        // slots; paramCount is not stored.
        this.kind = 0;
        this.stateA = a;
        this.stateB = b;
        this.stateC = c;
        this.stateD = d;
        this.stateE = e;
        this.content = content;
        this.flags = (byte) flagBit;
    }

    /**
     * p1 must be a Composer and p2 a non-null Integer for every kind; any other type throws
     * ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        switch (kind) {
            case 0:
                Composer composer0 = (Composer) p1;
                ((Integer) p2).getClass();
                // Kind 0 ignores the incoming changed value apart from the null check and derives
                // its flags from the constant 0x30001.
                int changed0 = ComposeUpdateFlagsKt.updateFlags(0x30001);
                ColorConverter.convert(
                        (MeasurePolicy) this.stateA,
                        (RequestFactory) this.stateB,
                        (ConfigA) this.stateC,
                        (ConfigB) this.stateD,
                        (ConfigC) this.stateE,
                        this.content,
                        composer0, changed0, this.flags);
                result = Unit.INSTANCE;
                return result;
            case 1:
                Composer composer1 = (Composer) p1;
                int p2i = ((Integer) p2).intValue();
                // Bit 0 of the incoming value goes to shouldExecute; bits 0 and 1 together equal 2
                // only when bit 1 is set and bit 0 is clear, so 2 gives cond false and 3 gives
                // cond true.
                int maskedFlag = p2i & 1;
                int checkMask = p2i & 3;
                boolean cond = checkMask != 2;
                // When the composer says nothing needs to run, the group is skipped with
                // skipToGroupEnd instead of calling footprintLayout.
                boolean shouldUpdate = composer1.shouldExecute(cond, maskedFlag);
                if (shouldUpdate) {
                    // Kind 1 passes 0 as the changed argument, not a value derived from p2.
                    ComposeUtils.footprintLayout(
                            this.flags,
                            this.content,
                            (ComposableLambdaImpl) this.stateA,
                            (ComposableLambdaImpl) this.stateB,
                            (ComposableLambdaImpl) this.stateC,
                            (ChildSpec) this.stateD,
                            (ComposableLambdaImpl) this.stateE,
                            composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                return result;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                // Kind 2 always calls footprintLayout, with flags derived from 1 rather than from
                // the incoming value.
                int changed2 = ComposeUpdateFlagsKt.updateFlags(1);
                ComposeUtils.footprintLayout(
                        this.flags,
                        this.content,
                        (ComposableLambdaImpl) this.stateA,
                        (ComposableLambdaImpl) this.stateB,
                        (ComposableLambdaImpl) this.stateC,
                        (LayoutSpec) this.stateD,
                        (ComposableLambdaImpl) this.stateE,
                        composer2, changed2);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
