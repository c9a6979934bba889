/*
 * Tracks network changes for a change notifier and forwards each accepted event as a task posted
 * through the notifier's runOnThread. Field a holds the VPN network currently being followed, or
 * null. While a is set, every event about any other network is dropped by the filter method a.
 * onAvailable starts tracking a VPN the first time it appears. onLost stops tracking when that VPN
 * goes away, then replays onAvailable for the remaining networks so their state is announced
 * again.
 */
package org.chromium.net;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import unnamed.NetworkCapabilitiesWrapper;
import unnamed.NetworkFlags;

/** Implements {@link ConnectivityManager.NetworkCallback} for tracking default network changes. */
public final class l extends ConnectivityManager.NetworkCallback {

    public final NetworkChangeNotifierAutoDetect b;
    public Network a;

    public l(NetworkChangeNotifierAutoDetect autoDetect) {
        this.b = autoDetect;
    }

    /**
     * Returns true when the event should be ignored: capabilities are null, a different network
     * than the tracked VPN is involved, or the network is a VPN the wrapper reports as not
     * accessible. For example, with a set to a VPN, an event for a Wi-Fi network returns true at
     * the first check.
     */
    public final boolean a(
            Network network, NetworkCapabilitiesWrapper networkCapabilities) {
        if ((a != null && !a.equals(network))
                || (networkCapabilities == null)) {
            // Ignore, since the networkCapabilities are missing or
            // a different network is being tracked.
            return true;
        }
        if (networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_VPN)
                && !b.mConnectivityManagerWrapper.vpnAccessible(network)) {
            // Ignore VPN networks that are not accessible.
            return true;
        }
        return false;
    }

    @Override
    public final void onAvailable(Network network) {
        int flags = NetworkFlags.value;
        NetworkCapabilitiesWrapper networkCapabilities =
                b.mConnectivityManagerWrapper.getNetworkCapabilities(network);
        if (a(network, networkCapabilities)) return;

        // True only for a VPN that is not already tracked. Example: with a null, a VPN arriving
        // sets the flag, and a then becomes that VPN. A later non-VPN arrival is then filtered out
        // by a, so it never reaches this line.
        boolean isDefaultNetworkChange =
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        && (a == null || !network.equals(a));
        if (isDefaultNetworkChange) {
            // Track the new VPN network.
            a = network;
        }
        long netId = ConnectivityManagerWrapper.networkToNetId(network);
        // The connection type comes either straight from the capabilities or from a separate
        // wrapper query, depending on a static switch; onCapabilitiesChanged uses the same choice.
        int connectionType =
                ConnectivityManagerWrapper.getDeriveConnectionTypeFromCapabilities()
                        ? ConnectivityManagerWrapper.getConnectionTypeFromCapabilities(
                                networkCapabilities)
                        : b.mConnectivityManagerWrapper.getConnectionType(network);
        b.runOnThread(
                new g(this, netId, connectionType, isDefaultNetworkChange));
    }

    @Override
    public final void onCapabilitiesChanged(
            Network network, NetworkCapabilities networkCapabilities) {
        int flags = NetworkFlags.value;
        NetworkCapabilitiesWrapper networkCapabilitiesWrapper =
                new NetworkCapabilitiesWrapper(networkCapabilities);
        if (a(network, networkCapabilitiesWrapper)) return;

        long netId = ConnectivityManagerWrapper.networkToNetId(network);
        int connectionType =
                ConnectivityManagerWrapper.getDeriveConnectionTypeFromCapabilities()
                        ? ConnectivityManagerWrapper.getConnectionTypeFromCapabilities(
                                networkCapabilitiesWrapper)
                        : b.mConnectivityManagerWrapper.getConnectionType(network);
        b.runOnThread(
                new h(this, netId, connectionType));
    }

    @Override
    public final void onLosing(Network network, int maxMsToLive) {
        int flags = NetworkFlags.value;
        NetworkCapabilitiesWrapper networkCapabilities =
                b.mConnectivityManagerWrapper.getNetworkCapabilities(network);
        if (a(network, networkCapabilities)) return;

        long netId = ConnectivityManagerWrapper.networkToNetId(network);
        b.runOnThread(
                new i(this, netId));
    }

    @Override
    public final void onLost(Network network) {
        int flags = NetworkFlags.value;
        // With no VPN tracked, every lost network passes; with one tracked, only that VPN's loss
        // is handled.
        if (a != null && !a.equals(network)) return;

        b.runOnThread(new j(this, network));
        // Re-announce the remaining networks and report the
        // resulting connection type.
        if (a != null) {
            // a must be cleared before replaying onAvailable; otherwise the filter would reject
            // every other network, because none of them equals the lost VPN.
            a = null;
            Network[] networks =
                    NetworkChangeNotifierAutoDetect.getAllNetworksFiltered(
                            b.mConnectivityManagerWrapper, network);
            if (networks.length >= 1) {
                for (Network newNetwork : networks) {
                    onAvailable(newNetwork);
                }
            }
            // The state is refreshed only after the replay, so the connection type posted with k
            // reflects the networks that remain.
            b.updateCurrentNetworkState();
            int connectionType =
                    b.getCurrentNetworkState().getConnectionType();
            b.runOnThread(
                    new k(this, connectionType));
        }
    }
}
