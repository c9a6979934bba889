/*
 * Creates request builders for a fixed set of encodings and passes its shared config and options
 * to each one.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements EncoderFactoryContract
{
    public final Set<Encoding> supportedEncodings;
    public final EncoderConfig config;
    public final EncoderOptions encoderOptions;
    
    public EncoderFactory(final Set<Encoding> supportedEncodings, final EncoderConfig config, final EncoderOptions encoderOptions) {
        this.supportedEncodings = supportedEncodings;
        this.config = config;
        this.encoderOptions = encoderOptions;
    }
    
    @Override
    public final RequestBuilder2 createEncoder(final String s, final Encoding a, final EncodeOptions encodeOptions) {
        final Set<Encoding> supportedEncodings = this.supportedEncodings;
        // An encoding outside the set fails fast with IllegalArgumentException, naming it and
        // listing the supported ones. A matching call returns a new builder each time.
        if (!supportedEncodings.contains(a)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", a, supportedEncodings));
        }
        return new RequestBuilder2(this.config, s, a, encodeOptions, this.encoderOptions, (byte)15);
    }
}
