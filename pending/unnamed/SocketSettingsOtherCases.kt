// The library part of the merged SocketSettings (file-origins: MIXED), kept in pending/ apart from its app part (a
// volume's cache clean, the referenced image keys, font sniffing; in src): the ads SDK's flag readers and enum maps
// (ads_mobile_sdk x31, se4, at2, e41, g20: not rebuilt), the consent SDK's form-load failure log, protobuf's byte helpers
// (se4, ByteStringOperations, ModelFactory.newInstance), OkHttp's TlsVersion.forJavaName (parseTlsVersion) and a
// UI-thread timing source, under guessed names.
package unnamed

import ads_mobile_sdk.at2
import ads_mobile_sdk.e41
import ads_mobile_sdk.g20
import ads_mobile_sdk.se4
import ads_mobile_sdk.x31
import android.content.Context
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.ensureActive
import org.json.JSONArray
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import java.io.File
import kotlin.coroutines.coroutineContext

/**
 * Multi-purpose implementation whose behaviour is selected by [kind].
 */
open class SocketSettingsOtherCases(val kind: Byte) : ModelFactory, ElapsedClock, EnumNumberMap, Key, BooleanFlagSource,
    FormLoadFailureListener, ReadableBuffer, ByteCopier, UiThreadTimingSource, ByteStringOperations, InstanceSource {

    /**
     * Returns a new DefaultInstance on every call.
     */
    final override fun newInstance(): Any = DefaultInstance()

    /**
     * Both UI-thread timing queries report no data by returning null.
     */
    final override fun getTotalTimeInUiThreadMillis(): Long? = null

    final override fun getMaxTimePerTaskInUiThreadMillis(): Long? = null

    /**
     * Milliseconds since boot, counting deep sleep, so the value never goes back when the wall
     * clock is changed.
     */
    final override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    /**
     * Returns null for every key; the fallback is never returned.
     */
    final override fun getString(key: String, fallback: String): String? = null

    final override fun consume(values: IntArray) {}

    final override fun byteAt(bytes: se4, index: Int): Byte = bytes.a(index)

    /**
     * Each kind reads one boolean flag, and every branch first calls current.get() on its state
     * holder. Kinds 23, 24, 26, 27 and 28 have their own flag. Any other kind, such as 20, 22 or
     * 29 from the companion, reads the else flag.
     */
    final override fun provide(): Any {
        return when (kind.toInt()) {
            28 -> {
                AdFlagsState.current.get()
                AdFlagFactory.instance.booleanFlag("45770413", true, 16).get() as Boolean
            }
            23 -> {
                // Kind 23 reads ConsentFlags.enabled instead of a numbered flag, after casting the
                // supplier's value.
                ConsentFlagsState.current.supplier.value as ConsentFlags
                ConsentFlags.enabled.get() as Boolean
            }
            24 -> {
                AdFlagsState.current.get()
                AdFlagFactory.instance.booleanFlag("45770616", true, 9).get() as Boolean
            }
            26 -> {
                AdFlagsState.current.get()
                AdFlagFactory.instance.booleanFlag("45817994", false, 3).get() as Boolean
            }
            27 -> {
                AdFlagsState.current.get()
                AdFlagFactory.instance.booleanFlag("45834224", false, 0).get() as Boolean
            }
            else -> {
                AdFlagsState.current.get()
                AdFlagFactory.instance.booleanFlag("45770415", true, 18).get() as Boolean
            }
        }
    }

    /**
     * Only logs the error's message; the failure is not passed on.
     */
    final override fun onFormLoadFailure(error: FormLoadError) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=${error.message}")
    }

    /**
     * Copies length bytes from offset into a new array; offset 2 and length 3 over five bytes copy
     * the last three. A negative value, or offset plus length past the end, makes arraycopy throw
     * IndexOutOfBoundsException.
     */
    final override fun copyBytes(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        val out = ByteArray(length)
        System.arraycopy(bytes, offset, out, 0, length)
        return out
    }

    final override fun getItems(): List<Any>? = null

    final override fun getOtherItems(): List<Any>? = null

    /**
     * Accepts only 0 <= start <= end <= the size of bytes.a. For example, start 1 and end 4 yield
     * a three-byte se4 taken from index 1. Any other range throws IndexOutOfBoundsException.
     */
    final override fun substring(bytes: se4, start: Int, end: Int): se4 {
        if (start >= 0 && start <= end) {
            val data = bytes.a
            if (end <= data.size) {
                if (start > end || end > data.size) throw IndexOutOfBoundsException()
                return se4(se4.a(data, start, end - start))
            }
        }
        throw IndexOutOfBoundsException()
    }

    final override fun create(modelClass: ModelClassRef, extras: ModelExtras): ModelInstance =
        create(modelClass.toJavaClass(), extras)

    override fun create(modelClass: Class<*>): ModelInstance = ReflectiveModelFactory.newInstance(modelClass)

    /**
     * The extras are not used. The instance is built by the one-argument overload, which
     * subclasses can override.
     */
    override fun create(modelClass: Class<*>, extras: ModelExtras): ModelInstance {
        return create(modelClass)
    }

    /**
     * Kinds 10 and 16 look the number up and turn a miss into UNRECOGNIZED, and kind 17 knows only
     * 0. Every other kind maps 0 to 9 onto x31, so 3 gives FORMAT_REWARDED and 10 or -1 gives
     * UNRECOGNIZED.
     */
    final override fun findValueByNumber(number: Int): Any {
        return when (kind.toInt()) {
            10 -> g20.a(number) ?: g20.UNRECOGNIZED
            16 -> at2.a(number) ?: at2.UNRECOGNIZED
            17 -> if (number == 0) e41.TAG_UNKNOWN else e41.UNRECOGNIZED
            else -> when (number) {
                0 -> x31.FORMAT_UNKNOWN
                1 -> x31.FORMAT_BANNER
                2 -> x31.FORMAT_INTERSTITIAL
                3 -> x31.FORMAT_REWARDED
                4 -> x31.FORMAT_REWARDED_INTERSTITIAL
                5 -> x31.FORMAT_APP_OPEN
                6 -> x31.FORMAT_NATIVE
                7 -> x31.FORMAT_ICON
                8 -> x31.FORMAT_SWIPEABLE_INTERSTITIAL
                9 -> x31.FORMAT_SQUEEZEBACK
                else -> x31.UNRECOGNIZED
            }
        }
    }
    /**
     * sharedInstance starts null and can be reassigned. Each KIND_ constant is one SocketSettings
     * built when the companion is initialised.
     */
    companion object {
        @JvmField
        var sharedInstance: SocketSettings? = null

        @JvmField
        val KIND_20 = SocketSettings(20)

        @JvmField
        val KIND_22 = SocketSettings(22)

        @JvmField
        val KIND_23 = SocketSettings(23)

        @JvmField
        val KIND_24 = SocketSettings(24)

        @JvmField
        val KIND_26 = SocketSettings(26)

        @JvmField
        val KIND_27 = SocketSettings(27)

        @JvmField
        val KIND_28 = SocketSettings(28)

        @JvmField
        val KIND_29 = SocketSettings(29)

        /**
         * Matches the names exactly and case-sensitively, so "TLSv1.0" throws
         * IllegalArgumentException naming the value.
         */
        @JvmStatic
        fun parseTlsVersion(value: String): TlsVersion = when (value) {
            "TLSv1.3" -> TlsVersion.TLS_1_3
            "TLSv1.2" -> TlsVersion.TLS_1_2
            "TLSv1" -> TlsVersion.TLS_1_0
            "TLSv1.1" -> TlsVersion.TLS_1_1
            "SSLv3" -> TlsVersion.SSL_3_0
            else -> throw IllegalArgumentException("Unexpected TLS version: $value")
        }
    }
}
