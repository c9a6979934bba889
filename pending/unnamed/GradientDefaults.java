/*
 * Holds one shared Gradient, created once when the class initializes.
 */
package unnamed;

public abstract class GradientDefaults {
    public static final Gradient defaultGradient = new Gradient(-53331863044882432L, qt0.b(0.4f, -53331863044882432L));
}
