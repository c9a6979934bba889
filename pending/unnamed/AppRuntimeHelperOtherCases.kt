// The library part of the merged AppRuntimeHelper (file-origins: MIXED), kept in pending/ apart from its app part
// (the network probe's reply parser and main-thread helpers, in src): ProfileInstaller's directory provider and ops,
// compose-ui's platform typeface, graphics-shapes' star polygon (not in the build), protobuf's mutable list field,
// DataStore's init-task runner (collectAll; its continuation SuspendStateMachine waits in pending/), a modifier-node
// visitor and the ads SDK's OMID attestation listener, under guessed names (OffsetMath, ColorVertex, EntityBinder, ...).
package unnamed

import android.graphics.Typeface
import android.os.Looper
import android.util.Log
import androidx.datastore.core.CorruptionException
import java.io.File
import java.io.Serializable
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import org.json.JSONObject

/**
 * installKind selects behaviour in create, get and toString; the two secondary constructors ignore
 * their arguments and only fix it at 21 or 23.
 */
class AppRuntimeHelperOtherCases(@JvmField val installKind: Byte) : ProfileDirectoryProvider,
    CipherFactory,
    FontLoader,
    NodeVisitor,
    DiagnosticLogger,
    CryptoProvider,
    StackTraceCompactor,
    FileSource,
    DiagnosticSink,
    Provider3,
    StateCallback {
    companion object {
        /**
         * Returns the shared Typeface.DEFAULT only for style 0, EntityBinder.Default and a null or
         * empty family. Every other combination maps weight and style through
         * BitmapUtils.typefaceStyle, then looks the family up by name, or takes the platform
         * default for that style when no name is given.
         */
        @JvmStatic
        fun createTypeface(
            familyName: String?,
            weight: EntityBinder,
            style: Int
        ): Typeface {
            if (style == 0 && weight == EntityBinder.Default && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT
            }
            val androidStyle = BitmapUtils.typefaceStyle(weight, style)
            return if (familyName != null && familyName.isNotEmpty()) {
                Typeface.create(familyName, androidStyle)
            } else {
                Typeface.defaultFromStyle(androidStyle)
            }
        }

        // Positions are packed float pairs; 4539628425446424576L is the packed offset (0.5f, 0.5f).
        @JvmStatic
        fun buildFloatPath(
            helper: AppRuntimeHelper,
            points: List<ColorVertex>,
            count: Int,
            defaultsMask: Int
        ): ImageBrush {
            // Vertices are built in one of two ways and then flattened. Each packed position
            // becomes an x entry then a y entry of coordinates, and stops keeps one entry per
            // vertex in the same order, so coordinates is always twice as long as stops.
            val vertices: List<ColorVertex>
            // Without bit 8 in the defaults mask every other sector is mirrored.
            val mirrored = (defaultsMask and 8) == 0
            // In the rotation branch the whole points list is copied count times, and copy k is
            // turned about the centre by k * 360 / count degrees. index / size is integer
            // division, so with 2 points and count 10 the 20 vertices take steps 0,0,1,1,...,9,9,
            // that is 0, 36, ..., 324 degrees.
            if (!mirrored) {
                val size = points.size
                vertices = (0 until size * count).map { index ->
                    val pointIndex = index % size
                    // Degrees become radians here; for example index 5 with size 2 and count 10
                    // gives step 2, which is 72 degrees or about 1.2566 radians.
                    val angle = index / size * 360.0f / count / 360.0f * 2.0f * 3.1415927f
                    // Each point is rotated relative to the centre and then shifted back by the
                    // same offset when its vertex is built.
                    val centered = OffsetMath.minus(points[pointIndex].position, 4539628425446424576L)
                    val x = Float.fromBits((centered shr 32).toInt())
                    val y = Float.fromBits((centered and 0xffffffffL).toInt())
                    val d = angle.toDouble()
                    // Standard 2D rotation by d: x' = x cos d - y sin d and y' = y cos d + x sin
                    // d. The result is repacked with x in the high 32 bits and y in the low 32
                    // bits, the same layout the values were unpacked from.
                    val rotatedX = x * cos(d).toFloat() - y * sin(d).toFloat()
                    val rotatedY = y * cos(d).toFloat() + x * sin(d).toFloat()
                    val packed = (rotatedX.toRawBits().toLong() shl 32) or (rotatedY.toRawBits().toLong() and 0xffffffffL)
                    ColorVertex(OffsetMath.plus(packed, 4539628425446424576L), points[pointIndex].stop)
                }
            } else {
                // The mirror branch reduces each point to polar form about the centre. It takes an
                // angle in degrees from atan2(y, x), with y from the low half and x from the high
                // half, and a distance. The vertices are rebuilt from those two values.
                val angles = points.map { point ->
                    val centered = OffsetMath.minus(point.position, 4539628425446424576L)
                    atan2(
                        Float.fromBits((centered and 0xffffffffL).toInt()),
                        Float.fromBits((centered shr 32).toInt())
                    ) * 180.0f / 3.1415927f
                }
                val distances = points.map { point ->
                    OffsetMath.distance(OffsetMath.minus(point.position, 4539628425446424576L))
                }
                // There are twice as many sectors as count; for example count 5 gives 10 sectors
                // of 36 degrees each.
                val steps = count shl 1
                val sectorAngle = 360.0f / steps
                vertices = buildList {
                    for (step in 0 until steps) {
                        for (index in points.indices) {
                            val odd = step % 2
                            // Odd sectors walk the points in reverse and drop point 0, so each odd
                            // sector adds size - 1 vertices. The total is count * size + count *
                            // (size - 1); with 3 points and count 5 that is 15 + 10 = 25.
                            val pointIndex = if (odd != 0) points.size - 1 - index else index
                            if (pointIndex > 0 || odd == 0) {
                                val baseAngle = step * sectorAngle
                                val angle = if (odd == 0) {
                                    angles[pointIndex]
                                } else {
                                    // Odd sectors reflect each point's angle. With a 36 degree
                                    // sector, a point at angles[0] + 10 lands at angles[0] + 26.
                                    angles[0] * 2.0f + (sectorAngle - angles[pointIndex])
                                }
                                val d = ((baseAngle + angle) / 360.0f * 2.0f * 3.1415927f).toDouble()
                                // The unit direction for the final angle is packed like a
                                // position. Scaling it by the stored distance and adding the
                                // centre gives the vertex.
                                val direction = (cos(d).toFloat().toRawBits().toLong() shl 32) or
                                    (sin(d).toFloat().toRawBits().toLong() and 0xffffffffL)
                                add(
                                    ColorVertex(
                                        OffsetMath.plus(OffsetMath.scale(distances[pointIndex], direction), 4539628425446424576L),
                                        points[pointIndex].stop
                                    )
                                )
                            }
                        }
                    }
                }
            }
            val coordinateCount = vertices.size shl 1
            val coordinates = FloatArray(coordinateCount)
            for (index in 0 until coordinateCount) {
                val packed = vertices[index / 2].position
                // Even indices take the high 32 bits (x) and odd indices the low 32 bits (y) of
                // vertex index / 2; for example index 5 is the y of vertex 2.
                coordinates[index] = Float.fromBits((if (index % 2 == 0) packed shr 32 else packed and 0xffffffffL).toInt())
            }
            val stops = buildList { for (vertex in vertices) add(vertex.stop) }
            // The polygon gets ColorStop.Default, the per-vertex stops and 0.5f, 0.5f, the same
            // centre the vertices were built around.
            return PolygonFactory.create(coordinates, ColorStop.Default, stops, 0.5f, 0.5f)
        }
    }

    /**
     * The first read builds the shape and stores it in ColorConstants.cachedShape; later reads
     * return the stored value without rebuilding. Defaults mask 12 has bit 8 set, so the rotation
     * branch runs with 2 points and 10 copies, giving 20 vertices, which are then normalized.
     */
    val cachedPath: ImageBrush
        get() = ColorConstants.cachedShape ?: run {
            buildFloatPath(
                this,
                listOf(
                    ColorVertex(4487170498044482290L, ColorStop(2, 0.053f)),
                    ColorVertex(4482270580290176942L, ColorStop(2, 0.053f))
                ),
                10,
                12
            ).normalized().also { ColorConstants.cachedShape = it }
        }

    /**
     * Reads the list stored at offset l of item through UnsafeAccess, and returns a list that is
     * already mutable as is. Otherwise it copies the list into a larger mutable list, writes the
     * copy back to the same slot so later calls see it, and returns the copy. The new capacity is
     * 10 for an empty list and double the size otherwise, so 3 elements give capacity 6.
     */
    fun ensureMutableList(l: Long, item: Any): ProtoList<Any?> {
        var h = UnsafeAccess.getObject(l, item) as ProtoList<Any?>
        if (!(h as AbstractProtoList).isMutable) {
            val size = h.size
            h = (h as ResizableProtoList).copyWithCapacity(if (size == 0) 10 else size * 2) as ProtoList<Any?>
            UnsafeAccess.putObject(l, item, h)
        }
        return h
    }

    override fun shouldSkip(module: ModifierNodeBase): Boolean {
        return false
    }

    /**
     * This provider supplies no directories: this getter and the other file getters, and
     * getMetadata, all return null.
     */
    override fun getDiagnosticsDir(): File? {
        return null
    }

    override fun getFilesDir(): File? {
        return null
    }

    /**
     * actions is handed to MultiStepSuspendTask inside updateData, and its elements are run only
     * after updateData returns; each element is cast to Action2.
     */
    suspend fun collectAll(
        list: List<Any?>,
        ea: DataStoreUpdater
    ) {
        val actions = ArrayList<Any?>()
        ea.updateData(MultiStepSuspendTask(list, actions, null))

        // Every action runs; the first failure is rethrown with later ones suppressed into it.
        var error: Throwable? = null
        for (action in actions) {
            val step = action as Action2
            try {
                step.invoke()
            } catch (t: Throwable) {
                val x = error
                if (x == null) {
                    error = t
                } else {
                    x.addSuppressed(t)
                }
            }
        }

        val y = error
        if (y != null) throw y
    }

    /**
     * installKind 6 returns the shared Clock.INSTANCE. Any other value builds a new Policy around
     * a fresh OmidJsAttestationListener of kind 7, so each call yields a separate object.
     */
    override fun get(): Any? {
        when (installKind.toInt()) {
            6 -> return Clock.INSTANCE
            else -> {
                val dg = OmidJsAttestationListener(7.toByte())
                val map = HashMap<Priority, ConfigValue>()
                val set: Set<Flag>? = Collections.emptySet()
                var p: Policy? = null
                if (set == null) {
                    Assertions.throwNullPointer("Null flags")
                } else {
                    val q = ConfigValue(30000L, 86400000L, set)
                    map[Priority.DEFAULT] = q
                    if (set == null) {
                        Assertions.throwNullPointer("Null flags")
                    } else {
                        val q2 = ConfigValue(1000L, 86400000L, set)
                        map[Priority.HIGHEST] = q2
                        if (set == null) {
                            Assertions.throwNullPointer("Null flags")
                        } else {
                            val set2 = Collections.unmodifiableSet(HashSet(listOf(Flag.DEVICE_IDLE)))
                            if (set2 == null) {
                                Assertions.throwNullPointer("Null flags")
                            } else {
                                val q3 = ConfigValue(86400000L, 86400000L, set2)
                                map[Priority.VERY_LOW] = q3
                                // The map must cover every Priority value. If the enum has more
                                // entries than the three configured above, throwIllegalState is
                                // called and p stays null.
                                if (map.keys.size < Priority.values().size) {
                                    CoroutineErrors.throwIllegalState("Not all priorities have been configured")
                                } else {
                                    p = Policy(dg, map)
                                }
                            }
                        }
                    }
                }
                return p
            }
        }
    }

    override fun createTypefaceForStyle(
        s: EntityBinder,
        i: Int
    ): Typeface {
        // This is the default family, the same as createTypeface with no family name.
        return createTypeface(null, s, i)
    }

    // Collapses recursive frame cycles, keeping at most ten repeats of each cycle.
    override fun compactStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // lastIndexBySignature maps each frame to where it was last seen. record collects the kept
        // frames and targetIndex counts them. repeatBlocks counts consecutive repeated blocks,
        // including the first.
        val lastIndexBySignature = HashMap<StackTraceElement, Int>()
        val record = arrayOfNulls<StackTraceElement>(elements.size)
        var targetIndex = 0
        var repeatBlocks = 1
        var i = 0
        while (i < elements.size) {
            val current = elements[i]
            val currentIndex = i
            val previousIndex = lastIndexBySignature[current]

            // A repeat is tried only when the frame was seen before and a block of the same length
            // still fits. The block from the earlier index up to i must equal the block starting
            // at i. Trace [a, b, a, b, c]: at i = 2, a was last at 0, so the length is 2 and
            // elements 0..1 equal 2..3. That block is copied, i jumps to 3, and the increment then
            // lands on c.
            val duplicateHandled = previousIndex != null && (i + (i - previousIndex) <= elements.size) && run {
                val repeatLength = i - previousIndex
                val matchesPrevious = (0 until repeatLength).all { offset ->
                    elements[previousIndex + offset] == elements[i + offset]
                }
                if (!matchesPrevious) return@run false

                val numberOfRepeats = i - previousIndex
                // Once the count reaches 10, further matching blocks are not copied, but i still
                // advances past them, so they are left out of the result.
                if (repeatBlocks < 10) {
                    System.arraycopy(elements, i, record, targetIndex, numberOfRepeats)
                    targetIndex += numberOfRepeats
                    ++repeatBlocks
                }
                i += numberOfRepeats - 1
                true
            }

            if (!duplicateHandled) {
                record[targetIndex++] = elements[i]
                // Any frame not consumed as part of a repeat ends the run, so the next repeated
                // block starts the count again.
                repeatBlocks = 1
            }

            // Only the frame at a block's start is re-indexed; frames inside a skipped block keep
            // their older index.
            lastIndexBySignature[current] = currentIndex
            ++i
        }

        // When nothing was dropped the caller gets the input array itself, not a copy; otherwise
        // it gets a new array of exactly the kept length.
        val result = arrayOfNulls<StackTraceElement>(targetIndex)
        System.arraycopy(record, 0, result, 0, targetIndex)
        @Suppress("UNCHECKED_CAST")
        return if (targetIndex < elements.size) result as Array<StackTraceElement> else elements
    }

    override fun shouldSkipWrite(ec: ProfileOp, mu: LayoutNode2): Boolean {
        return false
    }

    override fun getCheckpointQuery(): String {
        return "PRAGMA wal_checkpoint(TRUNCATE)"
    }

    /**
     * installKind 3 yields a Cipher and any other value a Mac for algorithm id. A null provider
     * uses the default provider lookup, and an unknown algorithm makes getInstance throw
     * NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun create(id: String, provider: Provider?): Any? {
        return when (installKind.toInt()) {
            3 -> {
                if (provider == null) Cipher.getInstance(id)
                else Cipher.getInstance(id, provider)
            }
            else -> {
                if (provider == null) Mac.getInstance(id)
                else Mac.getInstance(id, provider)
            }
        }
    }

    override fun isValidFile(mc: ModifierNodeBase): Boolean {
        return NodeChecks.test(NodeSearch.find(NodeAccess.layoutNodeOf(mc), false))
    }

    /**
     * Returns true when the configuration is null or not enabled, and false only when it exists
     * and is enabled.
     */
    override fun isSaveable(mu: LayoutNode2): Boolean {
        val config = mu.configuration()
        return !(config?.enabled ?: false)
    }

    /**
     * Rethrows the CorruptionException unchanged, so no replacement value is ever produced here.
     */
    override fun handleCorruption(e: CorruptionException): Any? {
        throw e
    }

    override fun createFamilyTypeface(
        t: FontFamily,
        s: EntityBinder,
        i: Int
    ): Typeface {
        // A weight-specific family is tried first, with weight / 100 picking the suffix. Weight
        // 300 gives 3 and looks up name-light, and 550 gives 5 and name-medium. Weights 400, 600
        // and 700 get no suffix and use the plain name.
        val resolvedFamilyName = t.name
        val tag = s.weight / 100
        val t2 = when (tag) {
            in 0..1 -> "thin"
            in 2..3 -> "light"
            4 -> null
            5 -> "medium"
            in 6..7 -> null
            in 8..10 -> "black"
            else -> null
        }?.let { "$resolvedFamilyName-$it" } ?: resolvedFamilyName
        var typeface: Typeface? = null
        if (t2.isNotEmpty()) {
            val tx = createTypeface(t2, s, i)
            // A weight-suffixed family that resolves to a default face is treated as missing.
            if (tx != Typeface.create(
                    Typeface.DEFAULT,
                    BitmapUtils.typefaceStyle(s, i)
                ) && tx != createTypeface(null, s, i)
            ) {
                typeface = tx
            }
        }

        // This fallback runs when the suffixed lookup was skipped or resolved to a default face.
        return typeface ?: createTypeface(t.name, s, i)
    }

    /**
     * Only installKind is set here, 21 for this constructor and 23 for the Fragment one.
     */
    constructor(y: ApplicationContext, o: ProfileCallback) : this(21)

    constructor(
        st: Fragment
    ) : this(23)

    override fun getCompressedFile(): File? {
        return null
    }

    override fun writeProfile(
        mu: LayoutNode2,
        l: Long,
        ec: ProfileOp,
        i: Int,
        z: Boolean
    ) {
        val chain = mu.nodeChain
        // l is converted from parent space by the outer coordinator. The hit test then runs at
        // that position with NodeFlags.semanticsSource, passing ec, 1 and z through.
        val position = (chain.outerCoordinator as NodeFlags).fromParentPosition(l, true)
        (chain.outerCoordinator as NodeFlags).hitTest(NodeFlags.semanticsSource, position, ec, 1, z)
    }

    override fun logCompressed() {
        Log.d(
            "ProfileInstaller",
            "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        )
    }

    override fun logResultCode(
        i: Int,
        serializable: Serializable?
    ) {
        // Maps a result code to its name. Code 9 and any code outside 1..11 give an empty message,
        // which is still logged at debug level.
        val result = when (i) {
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
        // Codes 6, 7 and 8 log at error level, with serializable cast to Throwable as the attached
        // exception. All other codes log at debug level without it.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", result, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", result)
        }
    }

    override fun getProfileFile(): File? {
        return null
    }

    /**
     * Callbacks are ignored and nothing is stored.
     */
    override fun addStateCallback(yi: StateSink) {
    }

    override fun getTempDir(): File? {
        return null
    }

    override fun getMetadata(): ProfileLocator? {
        return null
    }

    override fun getBaselineFile(): File? {
        return null
    }

    override fun getSchemaVersion(): Int {
        return 8
    }

    override fun toString(): String {
        // installKind 26 gives the form CreationExtras.Key@<hash in hex><ExtraValue>, so hash 255
        // becomes CreationExtras.Key@ff<ExtraValue>. A negative hash keeps its minus sign, because
        // Int.toString(16) is signed. Kinds other than 26 and 29 use the default toString.
        when (installKind.toInt()) {
            29 -> return "SharingStarted.Eagerly"
            26 -> {
                val hashCode = hashCode()
                val string = hashCode.toString(16)
                val name = ExtraValue::class.simpleName
                return "CreationExtras.Key@$string<$name>"
            }
            else -> return super.toString()
        }
    }
}
