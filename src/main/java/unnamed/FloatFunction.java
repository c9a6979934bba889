/*
 * Single-method mapping from one float to another, usable as a lambda target.
 */
package unnamed;

public interface FloatFunction {
    float apply(float value);
}
