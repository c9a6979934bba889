/*
 * Starts a platform text input session for an attached modifier node. establishTextInputSession
 * checks attachment, resolves the host and the owner's local values, and only when nothing is
 * stored under sessionSpec passes the request to startInputSession, which never returns normally.
 */
package unnamed

object TextInputSession {
    @JvmField
    val sessionSpec: ScopedKey = ScopedKey(ValueFactory(25), 1)

    suspend fun startInputSession(host: TextInputHost, request: InputSessionRequest): Nothing {
        (host as PlatformTextInputHost).startSession(request)
    }

    suspend fun establishTextInputSession(inputNode: InputModifierNode, request: InputSessionRequest) {
        if (!inputNode.node.isAttached) {
            CoroutineErrors.illegalState("establishTextInputSession called from an unattached node")
            return
        }
        val host = ProfileSource.requireTextInputHost(inputNode)
        val localValues = ProfileSource.requireOwnerNode(inputNode).localValues as LocalValueMap
        if (CoroutineBuilders.lookup(localValues, sessionSpec) != null) {
            Unreachable.fail()
        } else {
            startInputSession(host, request)
        }
    }
}
