/*
 * Base for messages that report a serialized size and write themselves to a TextSpan, caching a
 * hash in memoizedHashCode.
 */
package unnamed;

public abstract class MessageBase {
    protected int memoizedHashCode = 0;

    public abstract int getSerializedSize(SizingSchema sizingSchema);

    public abstract void writeTo(TextSpan textSpan);
}
