/*
 * Holds one HTTP response as an immutable record: the request that produced it, the status line,
 * headers, body, linked earlier responses, timing and trailers. The constructor derives the
 * success and redirect flags once from the status code. newBuilder carries every field into a zm4
 * so that a changed response can be built. header looks up a single header value, and close
 * releases the body.
 */
package unnamed;

import java.io.Closeable;

public final class HttpResponse implements Closeable {
    public final HttpRequest request;
    public final ma4 protocol;
    public final String message;
    public final int code;
    public final fb2 sessionInfo;
    public final rb2 headers;
    public final cn4 body;
    public final gk2 attachment;
    public final HttpResponse sourceResponse;
    public final HttpResponse cachedResponse;
    public final HttpResponse previousResponse;
    public final long requestTime;
    public final long responseTime;
    public final yi1 channel;
    public final nt5 trailers;
    public final boolean isSuccessful;
    public final boolean isRedirect;

    public HttpResponse(HttpRequest request, ma4 protocol, String message, int code, fb2 sessionInfo, rb2 headers, cn4 body, gk2 attachment, HttpResponse sourceResponse, HttpResponse cachedResponse, HttpResponse previousResponse, long requestTime, long responseTime, yi1 channel, nt5 trailers) {
        // Calling getClass() on each of these parameters throws NullPointerException for a null
        // request, protocol, message, body or trailers; the other references may be null.
        request.getClass();
        protocol.getClass();
        message.getClass();
        body.getClass();
        trailers.getClass();
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.sessionInfo = sessionInfo;
        this.headers = headers;
        this.body = body;
        this.attachment = attachment;
        this.sourceResponse = sourceResponse;
        this.cachedResponse = cachedResponse;
        this.previousResponse = previousResponse;
        this.requestTime = requestTime;
        this.responseTime = responseTime;
        this.channel = channel;
        this.trailers = trailers;
        // Only codes 200 through 299 count as success, so 204 is successful while 199 and 300 are
        // not.
        this.isSuccessful = 200 <= code && code < 300;
        boolean z;
        // The redirect codes are 300, 301, 302, 303, 307 and 308; 304, 305 and 306 fall to the
        // default and give false.
        switch (code) {
            case 300:
            case 301:
            case 302:
            case 303:
            case 307:
            case 308:
                z = true;
                break;
            default:
                z = false;
                break;
        }
        this.isRedirect = z;
    }

    public static String header(HttpResponse response, String name) {
        // A null response throws NullPointerException here, before any header lookup.
        response.getClass();
        String value = response.headers.b(name);
        return value == null ? null : value;
    }

    public final zm4 newBuilder() {
        // The builder first gets defaults (code -1, body cn4.a, trailers nt5.Ap), and the
        // assignments that follow then replace each one with this response's value.
        zm4 builder = new zm4(0);
        builder.c = -1;
        builder.g = cn4.a;
        builder.o = nt5.Ap;
        builder.a = this.request;
        builder.b = this.protocol;
        builder.c = this.code;
        builder.d = this.message;
        builder.e = this.sessionInfo;
        // Headers pass through is6.q rather than being assigned directly, so the builder holds
        // whatever that call returns for them.
        builder.f = is6.q(this.headers);
        builder.g = this.body;
        builder.h = this.attachment;
        builder.i = this.sourceResponse;
        builder.j = this.cachedResponse;
        builder.k = this.previousResponse;
        builder.l = this.requestTime;
        builder.m = this.responseTime;
        builder.n = this.channel;
        builder.o = this.trailers;
        return builder;
    }

    @Override
    public final void close() {
        this.body.close();
    }

    @Override
    public final String toString() {
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url + "}";
    }
}
