package unnamed

// The byte picks which call is made on the caller with the given path.
class RemoteCallContinuation(
    private val remoteCaller: RemoteCaller,
    private val methodPath: String,
    private val enabled: Byte,
) {
    suspend fun invoke() {
        // 0 to 3 select a specific call; every other byte value, negatives included, refreshes.
        when (enabled.toInt()) {
            0 -> remoteCaller.runCall(methodPath)
            1 -> remoteCaller.fetch(methodPath)
            2 -> remoteCaller.submit(methodPath)
            3 -> remoteCaller.remove(methodPath)
            else -> remoteCaller.refresh(methodPath)
        }
    }
}
