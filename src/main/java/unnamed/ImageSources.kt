/*
 * Downloads one image URL with OkHttp into a temporary file, checks the response, and moves the
 * file to its final path. Every outcome is returned as an ImageResult holding a success or a
 * LoadError, whether a response arrived, and the host that answered. The temporary file is deleted
 * on every failure path after the download starts. describeUrls turns the redirect URLs tagged on
 * the call into readable error text. The suspend loaders hand their work to ImageLoadTask on a
 * given dispatcher.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import okhttp3.Request as HttpRequest
import okhttp3.Call as HttpCall
import okhttp3.Call.Factory as HttpClient2
import unnamed.ErrorCode as ErrorType
import unnamed.ErrorResult as FailureResult2
import unnamed.LoadError as ImageError
import unnamed.SuccessResult as SuccessResult3

object ImageSources {
    val loader = ImageLoader(LoaderConfig(12))

    /**
     * Failures are returned instead of thrown; the middle flag is true only once call.execute has
     * returned a response.
     */
    fun fetchImage(
        http: HttpClient2,
        url: String,
        dir: File,
        name: String,
        final: File,
        ref: String,
        defaultHost: String?,
        src: String?,
    ): ImageResult {
        // OkHttp's builder rejects a malformed URL with IllegalArgumentException, so no request is
        // sent and the result reports no response and the default host.
        val request = try {
            val builder = HttpRequest.Builder()
            builder.url(url)
            builder.get()
            builder.build()
        } catch (e: IllegalArgumentException) {
            return ImageResult(
                FailureResult2(
                    ImageError(ErrorType.DECODE_FAILED, "图片链接格式异常", ref, src),
                ),
                false,
                defaultHost,
            )
        }

        // The nanoTime suffix keeps concurrent downloads of the same name in one dir from sharing
        // a temporary file.
        val tmp = File(dir, "$name.${System.nanoTime()}.tmp")
        val call = http.newCall(request)
        // 拿到响应之后才出错时为 true
        var responded = false
        // These start from the defaults so that the catch blocks still have a host and origin when
        // execute fails before any response.
        var host = defaultHost
        var origin = src

        try {
            val response = call.execute()
            responded = true
            response.use {
                val requestUrl = response.request.url
                // response.request is the last request after redirects, so host is the server that
                // finally answered; a blank host falls back to defaultHost.
                host = requestUrl.host.takeUnless { it.isBlank() } ?: defaultHost
                origin = requestUrl.scheme + "://" + requestUrl.host
                val finalSrc = describeUrls(origin, call)
                if (!response.isSuccessful) {
                    return ImageResult(
                        FailureResult2(ImageError(ErrorType.HTTP_ERROR, "HTTP ${response.code}", ref, finalSrc)),
                        true,
                        host,
                    )
                }
                val contentType = response.header("Content-Type")
                if (!ImageFiles.isBinaryMimeType(contentType)) {
                    // For example, "text/html; charset=utf-8" becomes "text/html", and a missing
                    // header becomes "unknown".
                    val ct = contentType.orEmpty().substringBefore(';').trim().ifEmpty { "unknown" }
                    return ImageResult(
                        FailureResult2(
                            ImageError(ErrorType.DECODE_FAILED, "返回非图片内容 ($ct)", ref, finalSrc),
                        ),
                        true,
                        host,
                    )
                }

                val body = response.body!!
                // OkHttp returns -1 when the length is unknown, which skips the length check
                // below.
                val expected = body.contentLength()
                // fd.sync flushes the bytes to disk before the decode check reads the file back.
                val written = FileOutputStream(tmp).use { out ->
                    body.source().inputStream().copyTo(out).also { out.fd.sync() }
                }

                if (written <= 0L) {
                    tmp.delete()
                    return ImageResult(
                        FailureResult2(ImageError(ErrorType.DECODE_FAILED, "空响应 (0 B)", ref, finalSrc)),
                        true,
                        host,
                    )
                }

                // For example, a declared length of 1000 with 600 bytes written is reported as an
                // interrupted transfer, not a decode error.
                if (expected > 0L && written != expected) {
                    tmp.delete()
                    return ImageResult(
                        FailureResult2(ImageError(ErrorType.NETWORK_ERROR, "传输中断 ($written / $expected B)", ref, finalSrc)),
                        true,
                        host,
                    )
                }

                if (!ImageFiles.isDecodableImage(tmp)) {
                    val bytes = tmp.length()
                    tmp.delete()
                    return ImageResult(
                        FailureResult2(ImageError(ErrorType.DECODE_FAILED, "图片解码失败 ($bytes B)", ref, finalSrc)),
                        true,
                        host,
                    )
                }

                // The old file is removed because renameTo can fail onto an existing target, and
                // copyTo without overwrite throws if the target exists.
                if (final.exists()) final.delete()
                // 重命名失败时退回到复制
                if (!tmp.renameTo(final)) {
                    // A copy failure here is an IOException, so it is reported through the catch
                    // below.
                    tmp.copyTo(final)
                    tmp.delete()
                }
                return ImageResult(SuccessResult3(final), true, host)
            }
        } catch (e: IOException) {
            tmp.delete()
            // origin holds the response's scheme and host when a response arrived, otherwise src.
            val finalSrc = describeUrls(origin, call)
            // 取第一条清理后非空的异常信息作为补充说明
            var detail: String? = null
            // The exception's own message is tried first, then its cause's message; each is
            // stripped of the noise patterns and boilerplate prefixes.
            for (message in listOfNotNull(e.message, e.cause?.message)) {
                var cleaned = ErrorMessages.firstNoise.replace(message, "")
                cleaned = ErrorMessages.secondNoise.replace(cleaned, "")
                cleaned = ErrorMessages.thirdNoise.replace(cleaned, "")
                cleaned = ErrorMessages.fourthNoise.replace(cleaned, "")
                cleaned = ErrorMessages.fifthNoise.replace(cleaned, "")
                cleaned = Regex("I/O error during system call,\\s*", RegexOption.IGNORE_CASE).replace(cleaned, "")
                cleaned = Regex("Read error:\\s*", RegexOption.IGNORE_CASE).replace(cleaned, "")
                cleaned = Regex("Write error:\\s*", RegexOption.IGNORE_CASE).replace(cleaned, "")
                cleaned = Regex("\\s+").replace(cleaned, " ")
                // This also trims edge punctuation, so a message made only of noise becomes empty
                // and the next candidate is tried.
                cleaned = cleaned.trim(' ', ':', ',', ';', '-', '(', ')')
                if (cleaned.isEmpty()) continue
                // For example, a 60-character message keeps its first 44 characters, loses
                // trailing spaces, and gets "...".
                if (cleaned.length > 44) {
                    cleaned = cleaned.take(44).trimEnd() + "..."
                }
                detail = cleaned
                break
            }
            val colonDetail = if (detail != null) ": $detail" else ""
            val parenDetail = if (detail != null) " ($detail)" else ""
            // Only a socket timeout maps to TIMEOUT; an unknown host drops the detail; TLS and
            // unmatched exceptions also show the exception class name.
            val error = when (e) {
                is SocketTimeoutException ->
                    ImageError(ErrorType.TIMEOUT, "网络读取超时$parenDetail", ref, finalSrc)
                is UnknownHostException ->
                    ImageError(ErrorType.NETWORK_ERROR, "域名解析失败", ref, finalSrc)
                is SSLException ->
                    ImageError(ErrorType.NETWORK_ERROR, "TLS 握手失败 (${e.javaClass.simpleName}$colonDetail)", ref, finalSrc)
                is ConnectException ->
                    ImageError(ErrorType.NETWORK_ERROR, "连接被拒绝或中断$parenDetail", ref, finalSrc)
                else ->
                    ImageError(ErrorType.NETWORK_ERROR, "网络传输中断 (${e.javaClass.simpleName}$colonDetail)", ref, finalSrc)
            }
            return ImageResult(FailureResult2(error), responded, host)
        } catch (e: Throwable) {
            tmp.delete()
            return ImageResult(
                FailureResult2(ImageError(ErrorType.NETWORK_ERROR, "加载异常", ref, describeUrls(origin, call))),
                responded,
                host,
            )
        }
    }

    /** 描述尝试过的地址：只有一个地址时直接返回，否则在首个地址后列出其余去重后的地址。 */
    fun describeUrls(src: String?, call: HttpCall): String? {
        // The URL list comes from a RedirectInfo tag on the call; without a tag it is empty.
        val urls = call.tag(RedirectInfo::class)?.urls ?: emptyList()
        // With zero or one URL, src is preferred; with more, src is ignored and the list is
        // described instead.
        if (urls.size <= 1) {
            return src ?: urls.firstOrNull()
        }
        val first = urls.first()
        val extras = urls
            .drop(1)
            .map { it.substringAfter("://") }
            .distinct()
        return if (extras.isNotEmpty()) "$first (已试 ${extras.joinToString(", ")})" else first
    }

    suspend fun loadImageWithOptions(
        context: Context,
        mangaId: String,
        sourcePreference: List<String>,
        forceRefresh: Boolean = false,
        detailed: Boolean = false,
        dispatcher: CoroutineContext,
    ): Any? {
        // The whole load runs in ImageLoadTask on the given context, so its result type is known
        // only at runtime.
        return withContext(dispatcher, ImageLoadTask(mangaId, context, forceRefresh, sourcePreference, detailed))
    }

    suspend fun loadImage(
        context: Context,
        mangaId: String,
        sourcePreference: List<String>,
        dispatcher: CoroutineContext,
    ): File? {
        val result = loadImageWithOptions(context, mangaId, sourcePreference, dispatcher = dispatcher)
        // Any result other than SuccessResult3 yields null, so callers cannot tell which error
        // occurred.
        return (result as? SuccessResult3)?.file
    }
}
