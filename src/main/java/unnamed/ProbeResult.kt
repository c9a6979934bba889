package unnamed

/**
 * What a host told about itself in a probe reply (NetworkProbe: the reply of schema "wenku8-network-probe-v1"
 * carrying the request's nonce), or what RetryingHttpCaller read from a plain reply's relay headers (its
 * RelayProbe): the endpoint role, the ingress colo (the entry node the summary lists), country, ASN, the client's
 * address family as the server saw it, the protocol, the transport RTT and its source, and the handler's time.
 */
data class ProbeResult(
    @JvmField val schema: String,
    @JvmField val nonce: String,
    @JvmField val endpointRole: String?,
    @JvmField val ingressColo: String?,
    @JvmField val country: String?,
    @JvmField val asn: Long?,
    @JvmField val clientIpFamily: IpVersion?,
    @JvmField val httpProtocol: String?,
    @JvmField val transportRttMs: Long?,
    @JvmField val transportRttSource: String?,
    @JvmField val handlerElapsedMs: Long?,
)
