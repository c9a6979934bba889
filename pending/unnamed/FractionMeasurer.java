/*
 * Adapts FractionMath.measureFraction to a two-argument function that takes a SizedSpec and a
 * boxed Float. Kind 0 passes false as the flag and every other kind passes true; the result is
 * boxed again.
 */
package unnamed;

public final class FractionMeasurer implements SuspendFunction2 {
    public final byte kind;
    public final FractionSegment[] segments;

    public FractionMeasurer(FractionSegment[] segments, byte kind) {
        this.kind = kind;
        this.segments = segments;
    }

    @Override
    public final Object invoke(Object spec, Object value) {
        switch (this.kind) {
            case 0:
                return Float.valueOf(FractionMath.measureFraction((SizedSpec) spec, false, this.segments, ((Float) value).floatValue()));
            default:
                return Float.valueOf(FractionMath.measureFraction((SizedSpec) spec, true, this.segments, ((Float) value).floatValue()));
        }
    }
}
