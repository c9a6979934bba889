/*
 * Encoder whose kind byte, set at construction, picks its behaviour. Kind 1 writes a Map.Entry's
 * key and value under two EntryFieldDescriptors fields, and kind 0 or any other kind throws
 * EncodingException naming the value's class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {

    public final byte kind;


    public MapEntryEncoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        switch(this.kind) {
            case 0: {
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }

            case 1: {
                // Both casts are unchecked, so a value that is not an entry, or a context of
                // another type, throws ClassCastException.
                Map.Entry entry = (Map.Entry)value;
                EncoderContext context = (EncoderContext)encoderContext;
                context.a(EntryFieldDescriptors.f, entry.getKey());
                context.a(EntryFieldDescriptors.g, entry.getValue());
                return;
            }

            default: {
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
        }
    }
}
