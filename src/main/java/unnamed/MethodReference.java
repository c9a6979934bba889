package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The minifier's function references of one argument ({@code kind} picks the method; the other arguments are
 * Kotlin's FunctionReference metadata). Kind 4: DohResolver::shouldPinHost.
 */
public final class MethodReference implements Function1<Object, Object> {
    private final Object receiver;
    private final byte kind;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 4) {
            return ((DohResolver) receiver).shouldPinHost((String) argument);
        }
        throw new IllegalArgumentException("MethodReference kind " + kind);
    }
}
