/*
 * Combines AbstractListBase with the RandomAccess marker interface, adding nothing else.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList2 extends AbstractListBase implements RandomAccess {
}
