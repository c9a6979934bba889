/*
 * Packs many unrelated interface implementations into one class. Each constructor sets a type code
 * and a matching value, and each method reads value by casting it to the class that method needs.
 * A holder therefore works only through the methods that fit the constructor used, and any other
 * method fails at its cast. The methods cover permission results for fragments, profile-install
 * result logging, startup settings, an ordered node set, JSON output, an image memory-cache lookup
 * with its key builder, and length-delimited message writing. computeKey and readFromCache work as
 * a pair: a size that computeKey stores under coil#size must match readFromCache's requested size
 * exactly as a string.
 */
package unnamed

import android.content.ClipDescription
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.widget.TextView
import androidx.datastore.core.CorruptionException
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * The type byte records which constructor ran. Every override trusts value to hold the class it
 * casts to, with no check against type.
 */
open class TypedHolder : o01, zr, pa2, ei5, hu, o6, tn4, pj1, x74, n31 {
    /**
     * Fixed at construction. Only the first constructor and toString branch on it.
     */
    val type: Byte
    /**
     * Its class depends on type. A cast to a non-null class fails while it is null, as it is for
     * type 18.
     */
    var value: Any? = null

    companion object {
        @Volatile
        var instance: TypedHolder? = null
    }

    /**
     * Builds a default value for the given code. Any code not listed, such as 0 or 9, gets a new
     * empty CopyOnWriteArrayList.
     */
    constructor (type: Byte) {
        this.type = type
        when (type.toInt()) {
            1 -> {
                // API 26 and later get an a3, older releases a z2. Both receive this holder.
                value = if (Build.VERSION.SDK_INT >= 26) {
                    a3(this)
                } else {
                    z2(this)
                }
            }
            5 -> value = AtomicInteger(0)
            7 -> value = yc5(15.toByte())
            13 -> value = uq6.C(Looper.getMainLooper())
            // Type 14 holds the ad5 set that addNode, removeNode and toString work on.
            14 -> value = ad5(bh.c)
            18 -> value = null
            // Type 21 sets up an l63 store once. If b is set, nothing more happens. If c is
            // already set, l44.a is called with the message first. After that, a() runs and c is
            // set.
            21 -> {
                val store = l63()
                value = store
                if (!store.b) {
                    if (store.c) {
                        l44.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.c = true
                }
            }
            else -> value = CopyOnWriteArrayList<Any?>()
        }
    }

    /**
     * Stores value as given, with no check that it fits type.
     */
    constructor (value: Any?, type: Byte) {
        this.type = type
        this.value = value
    }

    /**
     * Type 22 holds the jh4 loader that readFromCache and computeKey cast value to.
     */
    constructor (imageLoader: jh4, owner: k73) {
        type = 22
        value = imageLoader
    }

    /**
     * Type 9 links output.c back to this holder, so writeMessage can cast value to rl and write
     * through it.
     */
    constructor (output: rl) {
        type = 9
        // Reads a static so that its class is initialized first.
        rm2.a
        value = output
        output.c = this
    }

    constructor (element: TextView) {
        type = 16
        // Type 16 wraps the TextView in a gr1.
        value = gr1(element)
    }

    constructor (contentUri: Uri, description: ClipDescription, linkUri: Uri) {
        this.type = 19
        // API 25 and later build a dk2 from the three arguments; older releases build an ht.
        value = if (Build.VERSION.SDK_INT >= 25) {
            dk2(contentUri, description, linkUri)
        } else {
            ht(contentUri, description, linkUri, 28)
        }
    }

    constructor (watcher: Int) {
        type = 24
        // watcher is the length of a zero-filled IntArray, so a negative watcher throws
        // NegativeArraySizeException.
        value = if5.a(IntArray(watcher))
    }

    final override suspend fun a(scope: ly4, offset: Float, velocity: Float, onStep: lb5): rn {
        // Delegates to p81.b with value as an ob1; b58.a builds the third argument from 0 and
        // velocity.
        return p81.b(scope, offset, b58.a(0.0f, velocity, 28), value as ob1, onStep)
    }

    final override fun b(): yd1 = value as zd1

    /**
     * Turns the permission result map into parallel arrays, with 0 for a true grant and -1 for a
     * false one. For example, {a=true, b=false} gives permissions [a, b] and results [0, -1].
     */
    final override fun c(result: Any?) {
        val map = result as Map<*, *>
        val manager = value as w52
        // Keys and values both come from the same map, so the same index in permissions and
        // results refers to the same entry.
        val permissions = (map.keys as Collection<String>).toTypedArray()
        val grants = ArrayList(map.values)
        val results = IntArray(grants.size)
        for (r in 0 until grants.size) {
            results[r] = if (grants[r] as Boolean) 0 else -1
        }
        // Takes the head of the pending-request queue, so results match requests in the order they
        // were queued. The request is consumed even when the fragment lookup below fails.
        val requestedFragment = manager.C.pollFirst() as t52?
        if (requestedFragment == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }
        val who = requestedFragment.a
        // Looks up the fragment by the who key stored with the request.
        val fragment = manager.c.A(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
            return
        }
        // requestedFragment.b is passed as the request code.
        fragment.onRequestPermissionsResult(requestedFragment.b, permissions, results)
    }

    /**
     * Passes the corruption exception to the v62 held in value and returns what it returns.
     */
    final override fun d(ex: CorruptionException): Any? = (value as v62).invoke(ex)

    /**
     * Code 9 and any unknown code log an empty message. Codes 6, 7 and 8 log as errors, and
     * resultDetails must then be a Throwable or null. Every code is finally set as the receiver's
     * result code.
     */
    final override fun e(resultCode: Int, resultDetails: Serializable?) {
        val resultMessage = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", resultMessage)
        } else {
            Log.e("ProfileInstaller", resultMessage, resultDetails as Throwable?)
        }
        (value as ProfileInstallReceiver).resultCode = resultCode
    }

    override fun f(a: Int) {}

    /**
     * Both paths return oo6.z(null). For non-null settings, the controller runs i(), then m.i with
     * e.b, then r.c(null), in that order.
     */
    final override fun g(appSettingsData: Any?): b78 {
        val settingsData = appSettingsData as u45?
        val holder = value as k73
        if (settingsData == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return oo6.z(null)
        }
        // holder.c must be a z31.
        val crashlyticsController = holder.c as z31
        // Reads a static so that its class is initialized first.
        z31.v
        crashlyticsController.i()
        crashlyticsController.m.i(null, crashlyticsController.e.b as t51)
        crashlyticsController.r.c(null)
        return oo6.z(null)
    }

    override fun h(d: Int) {}

    override fun i(items: Int, done: Float) {}

    fun addNode(node: mu2) {
        // If node.I() is false, uj2.c is called. The add below still runs unless that call throws.
        if (!node.I()) {
            uj2.c("DepthSortedSet.add called on an unattached node")
        }
        (value as ad5).add(node)
    }

    open fun onCustomAction(virtualViewId: Int, info: y2?, action: String?, extras: Bundle?) {}

    /**
     * The item must be a String or null, and it serves as its own key.
     */
    final override fun keyOf(item: Any?): Any? = item as String?

    final override fun l() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * c46.i() is reached only after collect returns normally.
     */
    suspend fun collect(collector: nn0) {
        (value as hf5).collect(collector)
        c46.i()
    }

    open fun getCallbackAt(index: Int): y2? = null

    /**
     * Writes src into memory through an aq2 built from the four lp2 settings. If an IOException
     * occurs, whatever reached writer so far is returned.
     */
    fun toJson(src: Any?): String {
        val writer = StringWriter()
        try {
            val config = value as lp2
            val jsonWriter = aq2(writer, config.a, config.b, config.c, config.d)
            jsonWriter.h(src)
            jsonWriter.j()
            // Flushing b before toString lets buffered output reach writer.
            jsonWriter.b.flush()
        } catch (e: IOException) {
            // Ignored: the output only goes to memory.
        }
        return writer.toString()
    }

    open fun getFallbackCallbackAt(index: Int): y2? = null

    /**
     * Returns the cached entry only when reads are enabled (policy.a), the key is present, a
     * bitmap passes the k73.G config check, and the size check below accepts it. In every other
     * case it returns null.
     */
    fun readFromCache(request: lg2, key: ea3, size: h95, scale: gx4): fa3? {
        val policy = request.k
        val precision = request.q
        if (policy.a) {
            val memoryCache = (value as jh4).d()
            val cached = memoryCache?.b(key)
            if (cached != null) {
                val image = cached.a
                val isBitmap = image is d90
                val bitmapImage = if (isBitmap) image as d90 else null
                // Images that are not bitmaps skip the config check. A bitmap with a null config
                // is checked as ARGB_8888.
                val isValid = if (bitmapImage == null) {
                    true
                } else {
                    val config = bitmapImage.a.config
                    k73.G(request, config ?: Bitmap.Config.ARGB_8888)
                }
                if (isValid) {
                    // A size recorded in the key must equal the requested size as a string. No
                    // scaling check is done in that case.
                    val sizeKey = key.b["coil#size"] as String?
                    if (sizeKey != null) {
                        if (sizeKey != size.toString()) {
                            return null
                        }
                    } else {
                        val sampled = cached.b["coil#is_sampled"] as? Boolean
                        // && binds tighter than ||. The check runs if the entry was sampled, or if
                        // size is not h95.c and precision is not INEXACT.
                        if ((sampled ?: false) || !in2.m(size, h95.c) && precision != f44.INEXACT) {
                            val width = image.b()
                            val height = image.a()
                            val dstSize = if (isBitmap) {
                                b03.u(request, ng2.b) as h95
                            } else {
                                h95.c
                            }
                            val requestedWidth = size.a
                            // An axis that is not a dh1 counts as unbounded (Int.MAX_VALUE). The
                            // target on each axis is the smaller of the requested size and
                            // dstSize.
                            val requestedWidthPx = if (requestedWidth is dh1) requestedWidth.a else Int.MAX_VALUE
                            val maxWidth = dstSize.a
                            val dstWidth = Math.min(requestedWidthPx, if (maxWidth is dh1) maxWidth.a else Int.MAX_VALUE)
                            val requestedHeight = size.b
                            val requestedHeightPx = if (requestedHeight is dh1) requestedHeight.a else Int.MAX_VALUE
                            val maxHeight = dstSize.b
                            val dstHeight = Math.min(requestedHeightPx, if (maxHeight is dh1) maxHeight.a else Int.MAX_VALUE)
                            var multiplier = dstWidth.toDouble() / width
                            val heightPercent = dstHeight.toDouble() / height
                            // If either axis is unbounded, FIT is used whatever scale was passed.
                            val mode = if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) {
                                scale
                            } else {
                                gx4.FIT
                            }
                            val difference: Int
                            // Ordinal 0 keeps the larger of the two factors and ordinal 1 the
                            // smaller; difference is the pixel gap on that factor's axis. Example:
                            // cached 200x100, target 100x100 gives factors 0.5 and 1.0. Ordinal 0
                            // keeps 1.0 with a gap of 0 and is accepted. Ordinal 1 keeps 0.5 with
                            // a gap of 100.
                            when (mode.ordinal) {
                                0 -> {
                                    if (multiplier > heightPercent) {
                                        difference = Math.abs(dstWidth - width)
                                    } else {
                                        difference = Math.abs(dstHeight - height)
                                        multiplier = heightPercent
                                    }
                                }
                                1 -> {
                                    if (multiplier < heightPercent) {
                                        difference = Math.abs(dstWidth - width)
                                    } else {
                                        difference = Math.abs(dstHeight - height)
                                        multiplier = heightPercent
                                    }
                                }
                                else -> {
                                    c46.n()
                                    return null
                                }
                            }
                            // Only a cached image more than 1 px off the target is checked against the precision.
                            if (difference > 1) {
                                // Precision ordinal 0 needs a factor of exactly 1.0. Ordinal 1
                                // accepts any factor up to 1.0, which means a cached image at
                                // least as large as the target. In the example above, ordinal 1
                                // with a factor of 0.5 is rejected by ordinal 0 and kept by
                                // ordinal 1.
                                when (precision.ordinal) {
                                    0 -> if (multiplier != 1.0) return null
                                    1 -> if (!(multiplier <= 1.0)) return null
                                    else -> {
                                        c46.n()
                                        return null
                                    }
                                }
                            }
                        }
                    }
                    return cached
                }
            }
        }
        return null
    }

    /**
     * Returns null when the policy is DISABLED. An explicit request.d becomes the key with the
     * request extras and skips the keyers.
     */
    fun computeKey(request: lg2, data: Any?, options: qu3, listener: tb2): ea3? {
        val policy = request.k
        val extras = request.e
        if (policy != bk0.DISABLED) {
            val memoryCacheKey = request.d
            if (memoryCacheKey != null) {
                return ea3(memoryCacheKey, extras)
            }
            // Keyers are tried in list order. A keyer that matches but yields null passes the turn
            // to the next one, and null is returned if none yields a key.
            val keyers: List<*> = (value as jh4).d.c
            val count = keyers.size
            var i = 0
            var key: String? = null
            while (true) {
                if (i >= count) {
                    key = null
                    break
                }
                val entry = keyers[i] as lx3
                val keyer = entry.a as rd6
                if ((entry.b as ar0).d(data)) {
                    // keyer.a picks the keying rule, and every branch treats data as a b56.
                    key = when (keyer.a) {
                        0 -> {
                            val uri = data as b56
                            ud6.a
                            ud6.a(uri.a)
                        }
                        1 -> {
                            val uri = data as b56
                            // Only android.resource uris get a key here, suffixed with the night
                            // bits so day and night variants cache apart. For example, uiMode 0x21
                            // gives uri:32.
                            if (in2.m(uri.c, "android.resource")) {
                                val configuration = options.a.resources.configuration
                                s76.a
                                // Night mode bits of the ui mode.
                                val nightMode = configuration.uiMode and 0x30
                                "$uri:$nightMode"
                            } else {
                                null
                            }
                        }
                        2 -> {
                            val uri = data as b56
                            val scheme = uri.c
                            // Any scheme other than file, or a null e, gives no key. A null scheme
                            // is allowed through.
                            if (scheme != null && scheme != "file" || uri.e == null) {
                                null
                            } else {
                                s76.a
                                // File uris matched as android_asset by in2.m get no key. All uris
                                // get none when option ng2.c is false.
                                if (in2.m(uri.c, "file") && in2.m(jt0.s0(wy0.J(uri)), "android_asset")
                                    || !(b03.v(options, ng2.c) as Boolean)
                                ) {
                                    null
                                } else {
                                    val path = wy0.G(uri)
                                    if (path != null) {
                                        val fileSystem = options.f
                                        kz3.b
                                        // Appends the Long read for the path, so a new value gives
                                        // a new key. A null value prints as "null".
                                        val lastModified = fileSystem.h(w31.n(path)).g as Long?
                                        "$uri-$lastModified"
                                    } else {
                                        null
                                    }
                                }
                            }
                        }
                        else -> (data as b56).a
                    }
                    if (key != null) {
                        break
                    }
                }
                i++
            }
            if (key == null) {
                return null
            }
            // When the ng2.a list is not empty, the requested size is added under coil#size in a
            // copy of the map, leaving request.e unchanged.
            if ((b03.u(request, ng2.a) as List<*>).isNotEmpty()) {
                val newExtras = LinkedHashMap(extras)
                newExtras["coil#size"] = options.b.toString()
                return ea3(key, newExtras)
            }
            return ea3(key, extras)
        }
        return null
    }

    open fun onExtraEvent(action: Int, extras: Int, text: Bundle?): Boolean = false

    /**
     * Iterates the vx1 in value through an hy1.
     */
    final override fun sourceIterator(): Iterator<Any?> = hy1(value as vx1)

    fun removeNode(node: mu2): Boolean {
        // Calls uj2.c for a detached node, as addNode does, then returns whether the set held the
        // node.
        if (!node.I()) {
            uj2.c("DepthSortedSet.remove called on an unattached node")
        }
        return (value as ad5).remove(node)
    }

    override fun toString(): String {
        // Only type 14 prints its set; every other type uses the inherited form.
        return when (type.toInt()) {
            14 -> (value as ad5).toString()
            else -> super.toString()
        }
    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, then the size from
     * lite.a(schema), then the body through schema.h with this holder as the writer. The size must
     * match the bytes that schema.h writes.
     */
    fun writeMessage(fieldNumber: Int, message: Any, schema: sx4) {
        val lite = message as androidx.datastore.preferences.protobuf.a
        val output = this.value as rl
        output.G(fieldNumber, 2)
        output.I(lite.a(schema))
        schema.h(lite, this)
    }
}
