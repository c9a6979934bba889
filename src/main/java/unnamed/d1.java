package unnamed;

import java.util.Iterator;

/** Minified holder: Kotlin's AbstractIterator, the base of the distinct iterator bk1. */
public abstract class d1 implements Iterator {
}
