package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Work of NoticeRepository, by [kind]. Kind 13 (the one AccountSessionStore runs) is the update check: it asks the
 * API for the release info (`action=update`, a JSON reply with version_code and version_name) and tells whether a
 * release newer than this app's (release 109, the one NativeEnvelopeBridge seals into every request) is out.
 */
class RepositoryTask(val repository: NoticeRepository, val kind: Int) {
    suspend fun invoke(scope: CoroutineScope): ReleaseCheckResult {
        val result = repository.downloader.runAction("action=update", false)
        if (result !is ResultSuccess) return ReleaseCheckError
        return try {
            val info = ApiClient.json.parseToJsonElement(String(result.body, Charsets.UTF_8)).jsonObject
            val versionCode = info.getValue("version_code").jsonPrimitive.int
            if (versionCode > APP_RELEASE) {
                ReleaseFound(versionCode, info["version_name"]?.jsonPrimitive?.content ?: versionCode.toString())
            } else {
                NoNewRelease
            }
        } catch (e: Exception) {
            ReleaseCheckError
        }
    }

    companion object {
        const val APP_RELEASE = 109
    }
}
