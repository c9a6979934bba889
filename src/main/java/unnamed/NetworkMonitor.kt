package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** Reads the device's current network from the ConnectivityManager. */
class NetworkMonitor(context: Context) {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)

    /** The active network, or null when the device is offline or the service is missing. */
    fun currentNetwork(): Network? = try {
        connectivity?.activeNetwork
    } catch (e: SecurityException) {
        null
    }

    /** The network now, as a diagnostics run compares it before and after each attempt. */
    fun current(): NetworkState {
        val network = currentNetwork()
        val caps = try {
            network?.let { connectivity?.getNetworkCapabilities(it) }
        } catch (e: SecurityException) {
            null
        }
        val transport = when {
            network == null -> "none"
            caps == null -> "other"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
        return NetworkState(
            isConnected = network != null,
            transport = transport,
            metered = caps != null && !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
            vpnActive = caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true,
            networkHandle = network?.networkHandle ?: 0L,
        )
    }
}
