/*
 * Screen key for the reader, equal and hashed by its reading state alone.
 */
package unnamed;

public final class ReaderKey implements Screen {
    public final ReadingState request;

    public ReaderKey(ReadingState readingState) {
        this.request = readingState;
    }

    /**
     * Every reader screen reports the same depth, 5.
     */
    @Override
    public final int getDepth() {
        return 5;
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ReaderKey) && this.request.equals(((ReaderKey) obj).request));
    }

    @Override
    public final String toString() {
        return "Reader(request=" + this.request + ")";
    }
}
