/*
 * Abstract base with int-to-float accessors a and e; b() defaults to 1 and c() to a new wn made
 * from 0.0f, and subclasses may override both.
 */
package unnamed;

public abstract class ao {
    public abstract float a(int i);

    public abstract void d();

    public abstract void e(int i, float f);

    public int b() {
        return 1;
    }

    public ao c() {
        return new wn(0.0f);
    }
}
