/*
 * Abstract u94 subclass that passes all five constructor arguments straight to u94.
 */
package unnamed;

public abstract class ReflectedMemberHolder extends u94 {
    public ReflectedMemberHolder(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
