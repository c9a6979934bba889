/*
 * Four result outcomes, each carrying its code 0 through 3 narrowed to a byte.
 */
package unnamed;

public enum ResultCode {

    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);

    public final byte code;

    ResultCode(int code) {
        this.code = (byte) code;
    }
}
