/*
 * Adapts an rj0 to cm4: a() reports data.d(), and c hands the whole data object to the buffer's b.
 */
package unnamed;

public final class DelegatingLongSource extends cm4 {
    public final rj0 data;

    public DelegatingLongSource(rj0 data) {
        this.data = data;
    }

    @Override // unnamed.cm4
    public final long a() {
        return this.data.d();
    }

    @Override // unnamed.cm4
    public final void c(Buffer2 buffer2) {
        buffer2.b(this.data);
    }
}
