/*
 * Turns a network exception into a status-13 result. The kind byte picks whether the input is
 * treated as an unknown-host or a socket exception, and the owner's g.b records the matching event
 * id. Both branches then build the same result.
 */
package unnamed;

import ads_mobile_sdk.is0;
import ads_mobile_sdk.lz2;
import ads_mobile_sdk.ot0;
import java.net.SocketException;
import java.net.UnknownHostException;

public final class NetworkErrorMapper implements r72 {
    public final byte kind;
    public final lz2 owner;

    public NetworkErrorMapper(lz2 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // kind 0 maps an unknown host failure, any other kind a socket failure
    @Override
    public final Object apply(Object e) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException unless kind 0 receives an
                // UnknownHostException. The default branch needs a SocketException in the same
                // way.
                UnknownHostException ex = (UnknownHostException) e;
                lz2 context = owner;
                context.g.b(is0.EVENT_ID_ORCAS_FETCHER_PROGRAM_UNKNOWN_HOST_EXCEPTION);
                ResultBuilder builder = ot0.z();
                // The status is the same in both branches, so only the recorded event tells the
                // two failures apart.
                builder.setStatus(13);
                return (ot0) builder.build();
            default:
                SocketException se = (SocketException) e;
                lz2 context2 = owner;
                context2.g.b(is0.EVENT_ID_ORCAS_FETCHER_PROGRAM_SOCKET_EXCEPTION);
                ResultBuilder builder2 = ot0.z();
                builder2.setStatus(13);
                return (ot0) builder2.build();
        }
    }
}
