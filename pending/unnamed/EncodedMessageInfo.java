/*
 * Holds a message descriptor, its encoded info string and an object table, and decodes an int of
 * flags from the start of the string. syntax() reduces those flags to one of three codes.
 */
package unnamed;

public final class EncodedMessageInfo {
    public final com.google.crypto.tink.shaded.protobuf.a messageInfo;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public EncodedMessageInfo(com.google.crypto.tink.shaded.protobuf.a messageInfo, String info, Object[] objects) {
        this.messageInfo = messageInfo;
        this.info = info;
        this.objects = objects;
        char first = info.charAt(0);
        // A first char below 0xD800 is the whole flags value, and the loop below is skipped.
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // The flags are stored as a sequence of 13-bit chunks, ended by a char below 0xD800.
        int value = first & 8191;
        int shift = 13;
        int index = 1;
        char cCharAt;
        while (true) {
            int next = index + 1;
            cCharAt = info.charAt(index);
            if (cCharAt < 55296) {
                break;
            }
            value |= (cCharAt & 8191) << shift;
            shift += 13;
            index = next;
        }
        // The terminating char, which is below 0xD800, supplies the top bits. For example, the
        // chars 0xE001 then 0x0002 give 1 | (2 << 13) = 16385.
        this.flags = value | (cCharAt << shift);
    }

    public final int syntax() {
        int flags = this.flags;
        if ((flags & 1) != 0) {
            return 1;
        }
        // If bit 0 is set the result is 1, whatever the other bits are. Otherwise bit 2 chooses 3
        // over 2.
        return (flags & 4) == 4 ? 3 : 2;
    }
}
