package unnamed

import org.json.JSONObject

/** Reads a DNS-over-HTTPS JSON answer (application/dns-json) for the route config's TXT record. */
object DohTxtParser {
    private val txtString = Regex("\"((?:[^\"\\\\]|\\\\.)*)\"")

    /**
     * Status 0 with TXT answers whose joined strings make a valid route config for [hostName] gives the config
     * and the smallest TTL; Status 2 (server failure) a retry in a minute; anything else nothing.
     */
    fun parseDohResponse(json: String, hostName: String, wallNow: Long, monoNow: Long, excluded: Set<String>): DohResult {
        val root = try {
            JSONObject(json)
        } catch (e: Exception) {
            return DohResult.Empty
        }
        when (root.optInt("Status", -1)) {
            0 -> {}
            2 -> return DohResult.Retry(60L)
            else -> return DohResult.Empty
        }
        val answers = root.optJSONArray("Answer") ?: return DohResult.Empty
        val payload = StringBuilder()
        var ttl = Long.MAX_VALUE
        for (i in 0 until answers.length()) {
            val answer = answers.optJSONObject(i) ?: continue
            if (answer.optInt("type") != 16) continue
            val data = answer.optString("data")
            val strings = txtString.findAll(data).map { it.groupValues[1].replace("\\\"", "\"").replace("\\\\", "\\") }.toList()
            payload.append(if (strings.isEmpty()) data else strings.joinToString(""))
            ttl = minOf(ttl, answer.optLong("TTL", 300L).coerceAtLeast(60L))
        }
        val text = payload.toString()
        if (text.isBlank() || DnsResolver.parseConfig(text, hostName, wallNow, monoNow, excluded) == null) return DohResult.Empty
        return DohResult.Config(text, ttl)
    }
}
