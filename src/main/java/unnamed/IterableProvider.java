/*
 * Single-method interface for anything that hands out an Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface IterableProvider {
    Iterator iterator();
}
