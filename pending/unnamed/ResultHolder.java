package unnamed;

/**
 * Adds nothing to ProtoWriter; it only passes the sink to the superclass.
 */
public final class ResultHolder extends ProtoWriter {

    public ResultHolder(ProtoSink protoSink) {
        super(protoSink);
    }
}
