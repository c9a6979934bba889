/*
 * Pairs a callback with one string built once, at construction, by flattening a set of
 * LibraryVersion entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class JoinedPairHolder {

    public final String joinedPairs;

    public final PairCallback callback;

    public JoinedPairHolder(Set pairs, PairCallback callback) {
        this.joinedPairs = joinPairs(pairs);
        this.callback = callback;
    }

    /**
     * Entries appear in the set's iteration order as name/version, with a space only between them.
     * Two entries give a/1 b/2, and an empty set gives an empty string.
     */
    public static String joinPairs(Set pairs) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            LibraryVersion entry = (LibraryVersion) iterator.next();
            builder.append(entry.libraryName);
            builder.append('/');
            builder.append(entry.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }
}
