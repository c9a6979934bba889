/*
 * Condition that, each time it is checked, reads the ItemValue currently held in a shared
 * reference and asks the evaluator about it using a fixed mode byte.
 */
package unnamed;

public final class ConditionalCheck implements Condition
{
    public final ConditionEvaluator evaluator;
    public final kotlin.jvm.internal.Ref.ObjectRef state;
    public final byte mode;
    
    public ConditionalCheck(final ConditionEvaluator evaluator, final kotlin.jvm.internal.Ref.ObjectRef state, final int n) {
        this.evaluator = evaluator;
        this.state = state;
        this.mode = (byte)n;
    }
    
    @Override
    public final boolean isMet() {
        return this.evaluator.evaluate((ItemValue)this.state.element, this.mode);
    }
}
