/*
 * Runs one request through callFactory and suspends until the enqueued call's callback resumes it,
 * cancelling the call when the coroutine is cancelled and closing the response after block returns
 * or throws.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

@JvmInline
public value class CallFactoryNetworkClient(public val callFactory: HttpClient2) {
  public suspend fun <T> execute(
    request: RequestSpec,
    block: suspend (response: ClientResponse) -> T
  ): T {
    val call = callFactory.newCall(request.toHttpRequest())
    val response = suspendCancellableCoroutine<HttpResponse> { continuation ->
      continuation.invokeOnCancellation { call.cancel() }
      call.enqueue(ResponseCallback(continuation))
    }
    return response.use {
      block(it.toClientResponse())
    }
  }
}
