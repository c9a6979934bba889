/*
 * Measures the extra UTF-8 bytes of a string and picks one shared encoder at class load, based on
 * platform support and FastEncoder's accessor.
 */
package unnamed;

public abstract class Utf8Util {
  public static final ObjectsUtil encoder;

  /**
   * Counts the bytes that UTF-8 needs beyond one per char for the text from index on.
   */
  public static int encodedLength(int index, String text) throws UnpairedSurrogateException {
    int out = 0;
    int limit = text.length();
    for (int i = index; i < limit; i++) {
      char c = text.charAt(i);
      if (c < 0x800) {
        // Sign-bit trick: 0x7f - c is negative only above 0x7f, adding 1; 'é' (0xE9) adds 1, 'A'
        // adds 0.
        out += (0x7f - c) >>> 31;
      } else {
        out += 2;
        if ('\ud800' <= c && c <= '\udfff') {
          if (Character.codePointAt(text, i) < 65536) {
            throw new UnpairedSurrogateException(StringFormat.format(i, limit, "Unpaired surrogate at index ", " of "));
          }
          // Skips the low half, so a pair adds 2 over two chars.
          i++;
        }
      }
    }
    return out;
  }

  static {
    encoder = Platform.isSupported() ? new BasicEncoder((byte) 0) : FastEncoder.accessor != null ? new FastEncoder((byte) 1) : new BasicEncoder((byte) 1);
  }
}
