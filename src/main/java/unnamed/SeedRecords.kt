package unnamed

import java.util.Locale

/** The bundled candidate subnets of ServiceFactory case 16 (its SeedRecord is CandidateAddressSpec). */
object SeedRecords {
    /**
     * Parses [spec], an address with an optional prefix length ("a.b.c.d/len", "x:y::/len" or a bare address), as
     * the subnet [label]; null when blank or malformed. The network bytes keep only the prefix bits.
     */
    @JvmStatic
    fun parse(label: String, spec: String): CandidateAddressSpec? {
        val text = spec.trim()
        if (text.isEmpty()) return null
        val address = AppUtils.parseIpLiteral(text.substringBefore('/'), true) ?: return null
        val family = if (address.size == 4) IpVersion.IPV4 else IpVersion.IPV6
        val bits = address.size * 8
        val length = if ('/' in text) text.substringAfter('/').toIntOrNull() ?: return null else bits
        if (length < 1 || length > bits) return null
        for (i in address.indices) {
            val keep = (length - i * 8).coerceIn(0, 8)
            address[i] = (address[i].toInt() and (0xff shl (8 - keep)) and 0xff).toByte()
        }
        val canonical = AppUtils.formatIpAddress(address).lowercase(Locale.ROOT) + "/" + length
        return CandidateAddressSpec(label, address, length, family, canonical)
    }
}
