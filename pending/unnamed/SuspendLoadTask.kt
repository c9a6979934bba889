/*
 * Runs one of four unrelated suspend routines inside a single SuspendLambda, chosen by `variant`
 * when the object is built and chosen again on every resume. Each routine keeps its progress in
 * `resumeLabel` and keeps values across suspensions in `savedState`, `owner` and `source`. Before
 * a suspending call it stores the label to resume at. When the call returns COROUTINE_SUSPENDED it
 * passes that back, and the next invokeSuspend enters the matching branch. `invoke` always runs a
 * fresh copy built by `create` with the same variant and fields. Variants one and three run inside
 * a z14 span and send any throwable through handleFailure, which closes that span.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import ads_mobile_sdk.a21
import ads_mobile_sdk.a31
import ads_mobile_sdk.a53
import ads_mobile_sdk.ab4
import ads_mobile_sdk.d61
import ads_mobile_sdk.dv1
import ads_mobile_sdk.f21
import ads_mobile_sdk.f34
import ads_mobile_sdk.g82
import ads_mobile_sdk.`is`
import ads_mobile_sdk.jd3
import ads_mobile_sdk.m21
import ads_mobile_sdk.mc
import ads_mobile_sdk.n41
import ads_mobile_sdk.p24
import ads_mobile_sdk.p83
import ads_mobile_sdk.s24
import ads_mobile_sdk.tc4
import ads_mobile_sdk.u21
import ads_mobile_sdk.uq1
import ads_mobile_sdk.w31
import ads_mobile_sdk.wa3
import ads_mobile_sdk.z14
import java.io.Closeable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendLoadTask : SuspendLambda, v62 {
    /**
     * Starts at 0. Each routine treats a label it does not know as a resume before invoke: it
     * reports that through ru.p and returns null.
     */
    @JvmField var resumeLabel: Byte = 0
    /**
     * Shared slot whose type depends on the variant: an n91 in variant zero, a Closeable or span
     * in variant one, a String in variant two and a span in variant three.
     */
    @JvmField var savedState: Any? = null
    /**
     * Only 0, 1 and 2 are matched by name in create and invokeSuspend, so any other value runs
     * variant three.
     */
    @JvmField val variant: Byte
    @JvmField val input: Any?
    @JvmField val extra: Any?
    @JvmField var source: Any? = null
    /**
     * Variant zero stores the value it wrote here so label 4 can return it, and variant one stores
     * first the URL and later the span.
     */
    @JvmField var owner: Any? = null

    /**
     * Builds variant two; the routine never reassigns owner or source.
     */
    constructor(owner: qi4, source: ab4, input: String, extra: ui4, completion: Continuation<*>?) : super(1, completion as Continuation<Any?>?) {
        variant = 2
        this.owner = owner
        this.source = source
        this.input = input
        this.extra = extra
    }

    /**
     * Generic form used by create for variants zero and three, which pass their variant
     * explicitly.
     */
    constructor(source: Any?, input: Any?, extra: Any?, completion: Continuation<*>?, variant: Byte) : super(1, completion as Continuation<Any?>?) {
        this.variant = variant
        this.source = source
        this.input = input
        this.extra = extra
    }

    /**
     * Builds variant one; source and owner stay null until the first run fills them.
     */
    constructor(input: g82, extra: String, completion: Continuation<*>?) : super(1, completion as Continuation<Any?>?) {
        variant = 1
        this.input = input
        this.extra = extra
    }

    /**
     * Casts each field back to the type its variant expects, so a field of the wrong type fails
     * here with ClassCastException.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        when (variant.toInt()) {
            0 -> SuspendLoadTask(source as db1, input as x21, extra as j72, completion, 0)
            1 -> SuspendLoadTask(input as g82, extra as String, completion)
            2 -> SuspendLoadTask(owner as qi4, source as ab4, input as String, extra as ui4, completion)
            else -> SuspendLoadTask(source as dv1, input as wa3, extra as qp2, completion, 3)
        }

    /**
     * Starts the fresh copy with Unit as the first result. Resume results only matter from label
     * 1 onward.
     */
    override fun invoke(completion: Any?): Any? =
        (create(completion as Continuation<*>) as SuspendLoadTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Compared by identity against every suspending call's return value.
        val suspended = h31.COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            0 -> loadVariantZero(result, suspended)
            1 -> loadVariantOne(result, suspended)
            2 -> loadVariantTwo(result, suspended)
            else -> loadVariantThree(result, suspended)
        }
    }

    // Reads the current data, transforms it and writes it back when it changed.
    private fun loadVariantZero(result: Any?, suspended: Any): Any? {
        val db = source as db1
        val label = resumeLabel.toInt()
        val current: n91
        val updated: Any?
        if (label == 3) {
            current = savedState as n91
            hn2.Z(result)
            updated = result
        } else {
            val state: Any?
            if (label == 2) {
                current = savedState as n91
                hn2.Z(result)
                state = result
            } else {
                val first: Any?
                if (label == 0) {
                    hn2.Z(result)
                    // Builds the read request handed to db.g; its result must be an n91.
                    val read = ca1(db, null, 3)
                    resumeLabel = 1
                    first = db.g(true, read, this)
                    if (first === suspended) return suspended
                } else if (label == 1) {
                    hn2.Z(result)
                    first = result
                } else if (label == 4) {
                    val value = owner
                    hn2.Z(result)
                    return value
                } else {
                    ru.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Kept in savedState because labels 2 and 3 need the same n91 after later
                // suspensions.
                current = first as n91
                savedState = current
                resumeLabel = 2
                state = null
            }
            val snapshot = state as s94?
            val context = input as x21
            // The transform receives the db, the snapshot (null when reached from label 0 or 1),
            // extra and the current n91, and runs under the x21 context.
            val transform = p(source as db1, snapshot, extra as j72, current, null)
            savedState = current
            resumeLabel = 3
            updated = cz5.W(context, transform, this)
            if (updated === suspended) return suspended
        }
        val data = current.b
        // current.c holds a hash recorded for current.b, with null data counting as 0; if c is 42
        // but b now hashes to 43, the data was changed in place and the routine stops with null.
        if ((data?.hashCode() ?: 0) != current.c) {
            ru.p("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
            return null
        }
        // When in2.m reports that the old data and the new value match, the routine returns the
        // new value without a write.
        if (in2.m(current.b, updated)) return updated
        savedState = null
        // The written value must survive the db.i suspension, because label 4 returns owner rather
        // than the resume result.
        owner = updated
        resumeLabel = 4
        if (db.i(updated, true, this) !== suspended) return updated
        return suspended
    }

    // Loads the URL inside a traced span; labels 1/2 belong to the local span, 3/4 to the shared one.
    private fun loadVariantOne(result: Any?, suspended: Any): Any? {
        // Labels 1 and 3 wait for the request through gen.e, and labels 2 and 4 wait for the d61
        // load; odd labels belong to the jd3 span, and the two higher ones to the p24 span.
        val label = resumeLabel.toInt()
        val span: z14
        val closeable: Closeable
        var loader: d61? = null
        var loaded: Any? = null
        if (label == 2 || label == 4) {
            loader = source as d61
            closeable = savedState as Closeable
            span = owner as z14
            // Any throwable from hn2.Z on the resume result goes through handleFailure, which
            // closes the span and rethrows.
            loaded = try {
                hn2.Z(result)
                result
            } catch (e: Throwable) {
                handleFailure(span, closeable, e)
            }
        } else {
            val url: String
            val response: Any?
            if (label == 1 || label == 3) {
                closeable = source as Closeable
                span = savedState as z14
                url = owner as String
                response = try {
                    hn2.Z(result)
                    result
                } catch (e: Throwable) {
                    handleFailure(span, closeable, e)
                }
            } else if (label == 0) {
                hn2.Z(result)
                val gen = input as g82
                val tracer = gen.g
                val traceName = w31.CUI_NAME_LOAD_OMID_NATIVE_WEBVIEW
                url = extra as String
                val context = qr1.a
                val settings = s24(a53(), uq1(), p83(0, 255, null, false), mc())
                val nextLabel: Byte
                // When p24.b().a is set, the span comes from p24 and the routine resumes at label
                // 3; otherwise a jd3 span is built from the tracer and the routine resumes at
                // label 1.
                if (p24.b().a != null) {
                    span = p24.a(traceName, context, true)
                    nextLabel = 3
                } else {
                    span = jd3.a(tracer, traceName, context, settings)
                    nextLabel = 1
                }
                closeable = span
                response = try {
                    val requests = gen.e
                    val request = tc4(1, 0, 0, 14)
                    // The span is stored in both savedState and source because the resume branch
                    // reads span and closeable from different fields.
                    owner = url
                    savedState = closeable
                    source = closeable
                    resumeLabel = nextLabel
                    requests.a(request, null, false, this)
                } catch (e: Throwable) {
                    handleFailure(span, closeable, e)
                }
                if (response === suspended) return suspended
            } else {
                ru.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            var skipped = false
            try {
                // An m21 outcome is passed to f34.a and ends the run with null, while a u21
                // carries the d61 loader that then loads the URL.
                val outcome = response as a17?
                if (outcome is m21) {
                    f34.a(outcome, false)
                    skipped = true
                } else {
                    if (outcome !is u21) throw NoWhenBranchMatchedException()
                    val next = outcome.b as d61
                    loader = next
                    owner = span
                    savedState = closeable
                    source = next
                    // 1 -> 2 or 3 -> 4
                    resumeLabel = (resumeLabel + 1).toByte()
                    loaded = d61.a(next, url, null, false, this, 14)
                }
            } catch (e: Throwable) {
                handleFailure(span, closeable, e)
            }
            // A skipped run still closes the span, with no cause, before returning null.
            if (skipped) {
                w77.r(closeable, null)
                return null
            }
            if (loaded === suspended) return suspended
        }
        // After loading, a u21 returns the loader; an m21 is passed to f34.a and yields null; any
        // other value throws NoWhenBranchMatchedException, which handleFailure wraps.
        val failed = try {
            val outcome = loaded as a17?
            if (outcome is u21) {
                false
            } else {
                if (outcome !is m21) throw NoWhenBranchMatchedException()
                f34.a(outcome, false)
                true
            }
        } catch (e: Throwable) {
            handleFailure(span, closeable, e)
        }
        // On normal exit the span is always closed with a null cause, whichever result is
        // returned.
        w77.r(closeable, null)
        return if (failed) null else loader
    }

    // Optionally waits for the configured delay, then fetches a value and stores it.
    private fun loadVariantTwo(result: Any?, suspended: Any): Any? {
        val qi = owner as qi4
        val ab = source as ab4
        val label = resumeLabel.toInt()
        val value: Any?
        if (label == 2) {
            hn2.Z(result)
            value = result
        } else {
            if (label == 0) {
                hn2.Z(result)
                // When qi.a is false, the routine first waits for the delay in the flag
                // "gads:sdk_core_update_delay_sec", which defaults to 120 seconds.
                if (!qi.a) {
                    val flags = ab.f.s
                    val defaultDelay = cz5.Q(120, xn1.SECONDS)
                    val delay =
                        (flags.a(
                            "gads:sdk_core_update_delay_sec",
                            un1(defaultDelay),
                            `is`.`a$24`,
                        ) as un1).a
                    resumeLabel = 1
                    if (is6.v(delay, this) === suspended) return suspended
                }
            } else if (label == 1) {
                hn2.Z(result)
            } else if (label == 3) {
                val saved = savedState as String?
                hn2.Z(result)
                return saved
            } else {
                ru.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Label 1 (after the delay) and label 0 (with qi.a true) both fetch through ab4.b with
            // the input key and resume at label 2.
            val key = input as String
            resumeLabel = 2
            value = ab4.b(ab, key, this)
            if (value === suspended) return suspended
        }

        val ars = value as String?
        if (qi.a) return ars

        val extraUi = extra as ui4
        val extraStr = extraUi.a as CharSequence?
        if (extraStr == null || bh5.u0(extraStr) || ars == null || bh5.u0(ars)) {
            return ars
        }
        // Label 3 returns this saved value and ignores ab4.a's result.
        savedState = ars
        resumeLabel = 3
        val ab4aResult = ab4.a(ab, ars, this)
        if (ab4aResult !== suspended) return ars
        return suspended
    }

    // Handles the message inside a traced span.
    private fun loadVariantThree(result: Any?, suspended: Any): Any? {
        val done = Unit
        val label = resumeLabel.toInt()
        val span: z14
        val closeable: z14
        // Labels 1 and 2 differ only in which span source was used; both resume in the same
        // branch.
        if (label == 0) {
            hn2.Z(result)
            val dv = source as dv1
            val tracer = dv.a
            val traceName = w31.CUI_NAME_GMSG
            val context = qr1.a
            val settings = dv.b
            val handler = input as wa3
            val message = extra as qp2
            val nextLabel: Byte
            if (p24.b().a == null) {
                span = jd3.a(tracer, traceName, context, settings)
                nextLabel = 1
            } else {
                span = p24.a(traceName, context, true)
                nextLabel = 2
            }
            closeable = span
            val r = try {
                // This is set on the shared p24 object before the handler runs and is never reset
                // here.
                p24.a().e().l = 3
                savedState = span
                owner = span
                resumeLabel = nextLabel
                // Runs the wa3 handler on the qp2 message; its result is ignored apart from the
                // suspension check.
                handler.a(message, this)
            } catch (e: Throwable) {
                handleFailure(span, closeable, e)
            }
            if (r === suspended) return suspended
        } else if (label == 1 || label == 2) {
            closeable = owner as z14
            span = savedState as z14
            try {
                hn2.Z(result)
            } catch (e: Throwable) {
                handleFailure(span, closeable, e)
            }
        } else {
            ru.p("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Closes the span with no cause and returns Unit on success.
        w77.r(closeable, null)
        return done
    }

    // Reports the error to the span, wraps it and closes the span with it.
    private fun handleFailure(span: z14, closeable: Closeable, error: Throwable): Nothing {
        try {
            span.b(error)
            if (error is gy6) throw error
            if (error !is TimeoutCancellationException && error !is CancellationException) {
                span.a(error)
            }
            if (error is TimeoutCancellationException) throw n41(error)
            if (error is CancellationException) throw a21(error)
            if (error is a31) throw error
            throw f21(error)
        } catch (rethrown: Throwable) {
            try {
                throw rethrown
            } finally {
                w77.r(closeable, rethrown)
            }
        }
    }
}
