/*
 * Pairs a bounds provider with a continuation for debug output; toString invokes the provider on
 * every call, so the printed bounds are current rather than captured.
 */
package unnamed;

public final class BoundsRequest {
    public final BoundsProvider boundsProvider;
    public final il0 continuation;

    public BoundsRequest(BoundsProvider boundsProvider, il0 continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        String coroutineName;
        il0 cancellableContinuation = this.continuation;
        if ((ContextKey) cancellableContinuation.e.get(ContextKey.KEY) != null) {
            coroutineName = "Room Invalidation Tracker Refresh";
        } else {
            coroutineName = null;
        }
        int hashCode = hashCode();
        q91.l(16);
        String hexHash = Integer.toString(hashCode, 16);
        // With no context key, a hashCode of 255 gives "Request@ff(currentBounds()=...,
        // continuation=...)".
        return "Request@" + hexHash + (coroutineName != null ? DataClassSupport.concat("[", coroutineName, "](") : "(")
                + "currentBounds()=" + boundsProvider.invoke() + ", continuation=" + cancellableContinuation + ")";
    }
}
