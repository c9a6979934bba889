package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/** Reads the device's current network from the ConnectivityManager. */
class NetworkMonitor(context: Context) {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)

    /** The active network, or null when the device is offline or the service is missing. */
    fun currentNetwork(): Network? = try {
        connectivity?.activeNetwork
    } catch (e: SecurityException) {
        null
    }
}
