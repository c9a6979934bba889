package unnamed;

/** The about screen's tap counter (a Counter) under its minified name; g() reads it. */
public class by3 extends Counter {
    public int g() {
        return get();
    }
}
