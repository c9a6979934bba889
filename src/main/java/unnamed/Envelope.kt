package unnamed

/** A request sealed by NativeEnvelopeBridge: the protocol [headers] and the sealed [body]. */
class Envelope(val headers: Map<String, String>, val body: ByteArray)
