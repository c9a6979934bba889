/*
 * ProtoWriter that only forwards its ProtoSink to the superclass constructor.
 */
package unnamed;

public final class ProtoSinkWriter extends ProtoWriter {

    public ProtoSinkWriter(ProtoSink protoSink) {
        super(protoSink);
    }
}
