/*
 * Builds one ChannelPair from the two BufferSource ends when constructed.
 */
package unnamed;

public final class PairedChannel {
    public final ChannelPair pipe;

    public PairedChannel(BufferSource left, BufferSource right) {
        this.pipe = new ChannelPair(left, right, (byte) 18);
    }
}
