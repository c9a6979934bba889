package unnamed

/**
 * The device's network at one moment (NetworkMonitor.current()): whether it is connected, its transport
 * ("wifi", "cellular", "ethernet", "other", "none"), metered, VPN, and the network's handle, so that a run can tell
 * when the network changed under it.
 */
data class NetworkState(
    @JvmField val isConnected: Boolean,
    @JvmField val transport: String,
    @JvmField val metered: Boolean,
    @JvmField val vpnActive: Boolean,
    @JvmField val networkHandle: Long,
) {
    fun differsFrom(other: NetworkState): Boolean =
        isConnected != other.isConnected || transport != other.transport || networkHandle != other.networkHandle

    fun transportName(): String = transport

    fun describe(): String = when (transport) {
        "wifi" -> "Wi-Fi"
        "cellular" -> "移动数据"
        "ethernet" -> "以太网"
        "none" -> "无网络"
        else -> "其他"
    }
}
