package unnamed;

/** Thrown by ReadingQueryHandler kind 23, whatever its input; the code is the int it is made with. */
public final class IllegalStateCarrier extends IllegalStateException {
    public final int code;

    public IllegalStateCarrier(int code) {
        this.code = code;
    }
}
