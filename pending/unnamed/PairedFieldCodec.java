/*
 * Writes and sizes a two-field message: the first value goes under field number 1 with the first
 * codec, and the second value goes under field number 2 with the second codec.
 */
package unnamed;

import java.io.IOException;

public final class PairedFieldCodec {
    public final PairHolder pairState;

    public PairedFieldCodec(FieldCodec firstCodec, FieldCodec secondCodec, Object defaults) {
        this.pairState = new PairHolder(firstCodec, secondCodec, defaults, (byte) 0);
    }

    public static void writeFields(ProtoWriter writer, PairHolder pair, Object firstValue, Object secondValue)
            throws IOException {
        ProtoWire.writeElement(writer, (FieldCodec) pair.firstCodec, 1, firstValue);
        ProtoWire.writeElement(writer, (FieldCodec) pair.secondCodec, 2, secondValue);
    }

    public static int computeSize(PairHolder pair, Object firstValue, Object secondValue) {
        FieldCodec first = (FieldCodec) pair.firstCodec;
        FieldCodec second = (FieldCodec) pair.secondCodec;
        // Sums the sizes for the same two field numbers that writeFields uses, so the two methods
        // must change together for the computed size to match the bytes written.
        return ProtoWire.computeElementSize(first, 1, firstValue)
                + ProtoWire.computeElementSize(second, 2, secondValue);
    }
}
