/*
 * Declares fixed-size lists as RandomAccess and always constructs the base with false.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractFixedSizeList extends FixedSizeListBase implements RandomAccess {
    protected AbstractFixedSizeList() {
        super(false);
    }
}
