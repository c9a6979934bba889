/*
 * Resolves an artbook image URL to a decodable local File, returning SuccessResult or an
 * ErrorResult with a code, message, stage and host. Local paths are checked directly. Otherwise,
 * unless forceRefresh is set, it tries the Coil-keyed file, then its own file under
 * cacheDir/artbook_images, then a copy from the Coil disk cache, and only then fetches over the
 * network with ImageSources.fetchImage. deleteBeforeLoad records that a corrupt cached copy was
 * found; it changes the offline message and triggers cache eviction after a successful download. A
 * failed first fetch through a preferred IP version may be retried once through the system DNS
 * fallback.
 */
package unnamed

import android.content.Context
import coil3.SingletonImageLoader
import okhttp3.Call.Factory as HostResolver
import unnamed.ArtbookLoadResult as LoadResult
import org.dalvalor.wenku8.Wenku8V2Application
import java.io.File
import java.net.URI
import java.security.MessageDigest

internal suspend fun loadArtbookImage(
    url: String,
    coverHeaders: List<String>,
    context: Context,
    forceRefresh: Boolean,
    needRetry: Boolean
): LoadResult<File> {
    // Because the URL is trimmed, a whitespace-only URL gets the empty-address error below.
    val u = url.trim()
    if (u.isEmpty()) {
        return ErrorResult(
            LoadError(
                code = ErrorCode.DECODE_FAILED,
                message = "空图片地址",
                stage = "本地",
                host = null
            )
        )
    }

    // 本地直访。
    if (u.startsWith("file://") || u.startsWith("/")) {
        val localFile = File(u.removePrefix("file://"))
        return if (!ImageFiles.isDecodableImage(localFile)) {
            val message = if (localFile.isFile) "本地文件解码失败 (${localFile.length()} B)" else "本地文件不存在"
            ErrorResult(LoadError(ErrorCode.DECODE_FAILED, message, "本地文件", null))
        } else {
            SuccessResult(localFile)
        }
    }

    val coverDir = File(context.cacheDir, "artbook_images")
    coverDir.mkdirs()
    // Without an extracted path, the name is the URL's SHA-256 as lowercase hex plus ".jpg". Each
    // of the 32 bytes gives two digits: 0x0A gives 10+256=266, which is "10a", and substring(1)
    // leaves "0a", for 64 characters in all.
    val saveName = WenkuXmlParsers.extractPath(u).ifBlank {
        val digest = MessageDigest.getInstance("SHA-256").digest(u.toByteArray())
        digest.fold(StringBuilder(digest.size shl 1)) { acc, b ->
            acc.append(((b.toInt() and 0xFF) + 0x100).toString(16).substring(1))
        }.toString() + ".jpg"
    }
    val outFile = File(coverDir, saveName)

    // 本地缓存是否损坏。
    var deleteBeforeLoad = false

    // A forced refresh deletes the cached files and skips every cached copy, going straight to the
    // network.
    if (forceRefresh) {
        ImageFiles.deleteImageFiles(u, coverHeaders, context.cacheDir, context.applicationContext, true)
    } else {
        // A cached file that exists but fails to decode is deleted and flagged, so later lookups
        // and the download replace it.
        val coilFile = CoverImageUrls.cacheKeyForUrl(u, coverHeaders, context.cacheDir)
        if (coilFile != null) {
            if (ImageFiles.isDecodableImage(coilFile)) {
                return SuccessResult(coilFile)
            }
            runCatching { coilFile.delete() }
            deleteBeforeLoad = true
        }
        if (outFile.isFile) {
            if (ImageFiles.isDecodableImage(outFile)) {
                return SuccessResult(outFile)
            }
            runCatching { outFile.delete() }
            deleteBeforeLoad = true
        }

        // 尝试从图片加载器的磁盘缓存复制。
        val diskCache = runCatching { SingletonImageLoader.get(context).diskCache }.getOrNull()
        if (diskCache != null) {
            // Keys are tried in order, and distinct() avoids opening the same entry twice when a
            // derived key equals the raw URL.
            val keys = listOfNotNull(CoverImageUrls.illustrationCacheKey(u), CoverImageUrls.cacheKeyForUrl(u), u).distinct()
            for (key in keys) {
                val snapshot = runCatching { diskCache.openSnapshot(key) }.getOrNull() ?: continue
                val cachedFile = snapshot.use {
                    val source = it.data.toFile()
                    if (ImageFiles.isDecodableImage(source)) {
                        // Copying to a unique temp name and then renaming keeps a partly written
                        // outFile from being seen; if the rename fails, the temp file is copied
                        // over and then deleted.
                        val tempFile = File(coverDir, "$saveName.${System.nanoTime()}.coil.tmp")
                        val copyResult = runCatching {
                            source.copyTo(tempFile)
                            if (!tempFile.renameTo(outFile)) {
                                tempFile.copyTo(outFile)
                                tempFile.delete()
                            }
                            // A missing or zero-length outFile counts as a miss, so the loop moves
                            // on to the next key.
                            if (outFile.isFile && outFile.length() > 0L) outFile else null
                        }
                        if (copyResult.exceptionOrNull() != null) {
                            tempFile.delete()
                        }
                        copyResult.getOrNull()
                    } else {
                        deleteBeforeLoad = true
                        null
                    }
                }
                if (cachedFile != null) {
                    return SuccessResult(cachedFile)
                }
                if (deleteBeforeLoad) {
                    // Removing the entry keeps a corrupt snapshot from being served again.
                    runCatching { diskCache.remove(key) }
                }
            }
        }
    }

    val cleanUrl = ImageHostRules.normalizeUrl(u)
    val extractedRootHost = runCatching {
        val uri = URI(cleanUrl)
        val scheme = uri.scheme?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: return@runCatching null
        val host = uri.host?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: return@runCatching null
        "$scheme://$host"
    }.getOrNull()
    val extractedHost = runCatching {
        URI(cleanUrl).host?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
    }.getOrNull()
    val rootHost = extractedRootHost ?: extractedHost

    if (!cleanUrl.startsWith("http://", ignoreCase = true) &&
        !cleanUrl.startsWith("https://", ignoreCase = true)) {
        return ErrorResult(
            LoadError(
                code = ErrorCode.DECODE_FAILED,
                message = "不支持的链接格式",
                stage = "本地",
                host = rootHost
            )
        )
    }

    // 断网检测。
    val (_, isNetworkAvailable) = runCatching {
        // The flag is true when there is no active network, or when the active network's
        // capabilities exist but lack NET_CAPABILITY_INTERNET. A missing ConnectivityManager or
        // any thrown error yields false, and loading continues.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            as? android.net.ConnectivityManager
        if (cm == null) {
            null to false
        } else {
            val active = cm.activeNetwork
            if (active == null) {
                null to true
            } else {
                val caps = cm.getNetworkCapabilities(active)
                caps to (caps != null && !caps.hasCapability(
                    android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
                ))
            }
        }
    }.getOrDefault(null to false)

    if (isNetworkAvailable) {
        return ErrorResult(
            LoadError(
                code = ErrorCode.OFFLINE_NOT_CACHED,
                message = if (deleteBeforeLoad) "本地缓存损坏且当前离线" else "当前离线且未离线缓存",
                stage = "离线",
                host = rootHost
            )
        )
    }

    // The resolver comes from the application's container, or else from ImageSources.loader; only
    // a DohResolver enables IP detection, host pinning and the fallback retry.
    var dnsResolver: HostResolver? = (context.applicationContext as? Wenku8V2Application)
        ?.appContainer?.dohResolverLazy?.value as HostResolver?
    if (dnsResolver == null) dnsResolver = ImageSources.loader.value
    val resolver = dnsResolver as? DohResolver

    // IP detection is skipped on a manual retry, which instead wraps the resolver in
    // DohResolver.Bootstrap.
    val detectedIp = if (!needRetry && extractedHost != null && resolver != null) {
        resolver.resolve(extractedHost)
    } else null

    val useNoProxy = needRetry && (resolver != null)
    val httpContext = if (useNoProxy) DohResolver.Bootstrap(resolver!!) else dnsResolver

    val initialIpLabel = when {
        needRetry -> "系统默认 DNS (手动重试)"
        detectedIp == IpVersion.IPV6 -> "优选 IPv6"
        detectedIp == IpVersion.IPV4 -> "优选 IPv4"
        else -> "系统默认 DNS"
    }

    val firstAttempt = ImageSources.fetchImage(httpContext, cleanUrl, coverDir, saveName, outFile, initialIpLabel, extractedHost, rootHost)
    val firstResult = firstAttempt.value
    if (firstResult is SuccessResult) {
        // After a forced or corrupt entry has been replaced, the URL is passed to
        // ImageFiles.evictFromCache so the old entry is not reused.
        if (forceRefresh || deleteBeforeLoad) {
            ImageFiles.evictFromCache(context.applicationContext, u)
        }
        return firstResult
    }

    // 优选线路失败时回退系统 DNS。
    if (resolver != null && detectedIp != null && firstAttempt.fromFallback) {
        val fallbackHost = firstAttempt.address ?: extractedHost
        if (!fallbackHost.isNullOrBlank()) {
            resolver.pinHost(fallbackHost, detectedIp)
        }
        val targetIpName = detectedIp.wireName.uppercase()
        val fallbackIpLabel = "优选 $targetIpName (已回退系统 DNS)"
        val secondAttempt = ImageSources.fetchImage(
            DohResolver.SystemFallback(resolver), cleanUrl, coverDir, saveName, outFile, fallbackIpLabel, fallbackHost, rootHost
        )
        val result = secondAttempt.value
        if (result is SuccessResult && (forceRefresh || deleteBeforeLoad)) {
            ImageFiles.evictFromCache(context.applicationContext, u)
        }
        return result
    }

    // Every other failure returns the first attempt's error unchanged.
    return firstResult
}

