/*
 * Immutable holder that pairs a TimeRange with the fetched records, the ResultSource they came
 * from and a token string; the constructor sets each field once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FetchResult {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public final TimeRange range;
    public final List items;
    public final ResultSource source;
    public final String token;

    public FetchResult(
            TimeRange range,
            List records,
            ResultSource source,
            String token) {
        this.range = range;
        this.items = records;
        this.source = source;
        this.token = token;
    }

}
