package unnamed

/**
 * The caller RemoteCallContinuation makes one of five calls on, each with a method path (its byte picks which:
 * 0 runCall, 1 fetch, 2 submit, 3 remove, any other refresh). Written from those calls; nothing in the first
 * commit implements it.
 */
interface RemoteCaller {
    suspend fun runCall(path: String)
    suspend fun fetch(path: String)
    suspend fun submit(path: String)
    suspend fun remove(path: String)
    suspend fun refresh(path: String)
}
