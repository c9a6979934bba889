/*
 * Holds four coroutine bodies picked by kind. Kind 0 loads an app notice from local save files and
 * then from the network. Kind 9 clears a shown value after 5000 ms if it is still the same object,
 * kind 10 reads reading-progress rows for a book, and kind 11 runs a database write for one string
 * id. Each body uses resumed to tell its first step from the step after a suspension, and any
 * other kind throws IllegalArgumentException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import java.io.File
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.dalvalor.wenku8.R
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import kotlinx.coroutines.CoroutineScope
// Kind 11 removes a search-history query: DatabaseOperation case 19.
import unnamed.DatabaseOperation as ChapterWriteAction

// Several coroutine bodies share this class; `kind` selects which one runs.
class DispatchingSuspendLambda(
    var subject: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte
) :
    SuspendLambda(2, completion),
    Function2<Any?, Continuation<Any?>, Any?> {
    var resumed = false
    /**
     * Unknown kinds map to 12. Kinds 5 and 7 go through the secondary constructor and then set
     * subject to the invoke parameter. Kind 9 also uses it but leaves subject null, because its
     * body fills subject itself.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.kind) {
            0.toByte() -> DispatchingSuspendLambda(subject, argument,
                completion as Continuation<Any?>, 0.toByte())
            1.toByte() -> DispatchingSuspendLambda(subject, argument,
                completion as Continuation<Any?>, 1.toByte())
            2.toByte() -> DispatchingSuspendLambda(subject, argument,
                completion as Continuation<Any?>, 2.toByte())
            3.toByte() -> DispatchingSuspendLambda(subject, argument,
                completion as Continuation<Any?>, 3.toByte())
            4.toByte() -> DispatchingSuspendLambda(subject, argument,
                completion as Continuation<Any?>, 4.toByte())
            5.toByte() -> {
                val lambda = DispatchingSuspendLambda(argument,
                    completion as Continuation<Any?>, 5.toByte())
                lambda.subject = value
                return lambda
            }
            6.toByte() -> DispatchingSuspendLambda(subject, argument,
                completion as Continuation<Any?>, 6.toByte())
            7.toByte() -> {
                val lambda = DispatchingSuspendLambda(argument,
                    completion as Continuation<Any?>, 7.toByte())
                lambda.subject = value
                return lambda
            }
            8.toByte() -> DispatchingSuspendLambda(subject, argument,
                completion as Continuation<Any?>, 8.toByte())
            9.toByte() -> DispatchingSuspendLambda(argument,
                completion as Continuation<Any?>, 9.toByte())
            10.toByte() -> DispatchingSuspendLambda(subject, argument,
                completion as Continuation<Any?>, 10.toByte())
            11.toByte() -> DispatchingSuspendLambda(subject, argument,
                completion as Continuation<Any?>, 11.toByte())
            else -> DispatchingSuspendLambda(subject, argument,
                completion as Continuation<Any?>, 12.toByte())
        }
    }

    /**
     * Each call builds a new instance and starts it with a successful Unit result, so resumed is
     * false on its first step.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.kind) {
            0.toByte() -> {
                val repository = this.subject as NoticeRepository
                val roots = repository.saveRoots
                val noticeState = repository.noticeState
                val resumed = this.resumed
                val response: Any?
                if (!resumed) {
                    result.getOrThrow()
                    // On every run, each root's dismissed-notice marker is deleted first, and
                    // delete failures are ignored.
                    for (root in roots.invoke() as List<File>) {
                        val dismissedFile = File(File(root, "saves"), "notice_dismissed.sha256")
                        if (dismissedFile.isFile) {
                            try {
                                dismissedFile.delete()
                            } catch (e: Throwable) {}
                        }
                    }
                    var cached: String? = null
                    // Roots are checked in order, and the first readable, non-blank notice.wk8
                    // wins; a read error counts as no text. If that text parses, it is published
                    // before the network request, so a cached notice shows even when the fetch
                    // yields nothing.
                    for (root in roots.invoke() as List<File>) {
                        val noticeFile = File(File(root, "saves"), "notice.wk8")
                        if (!noticeFile.isFile || !noticeFile.canRead()) continue
                        val text = runCatching {
                            noticeFile.readText(StandardCharsets.UTF_8)
                        }.getOrNull()
                        if (text != null && !text.isBlank()) {
                            cached = text
                            break
                        }
                    }
                    val cachedNotice = NoticeParser.parse(cached)
                    if (cachedNotice != null) {
                        // Touches the hook registry; any failure is ignored.
                        try {
                            NoticeHooks.hooks
                        } catch (e: Throwable) {}
                        noticeState.value = cachedNotice
                    }
                    // The argument's language picks the request address: SC gets one, and every
                    // other value gets the other.
                    val url = if (this.argument as AppLanguage == AppLanguage.SC) "https://notice.example/args/notice_sc" else "https://notice.example/args/notice_tc"
                    this.resumed = true
                    // The fetch starts inline with this lambda as its continuation. When it
                    // suspends, the bytes arrive later through result in the resume branch below.
                    response = (suspend { repository.downloader.fetchBytes(repository.downloader.coroutineScope, okhttp3.Request.Builder().url(url).build()) }).startCoroutineUninterceptedOrReturn(this)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    if (!resumed) {
                        ErrorHandler.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    response = result.getOrThrow()
                }
                val rawBytes = response as ByteArray?
                if (rawBytes == null) {
                    return noticeState.value
                }
                val remoteText = String(rawBytes, StandardCharsets.UTF_8).trim().toString()
                // Text that parses replaces the cache in the first root's saves folder, written
                // from parsedNotice.content rather than the raw text, and becomes both the state
                // and the result. Text that does not parse returns the current state unchanged.
                if (remoteText.length != 0 && !remoteText.equals("Unknown", ignoreCase = true)) {
                    val parsedNotice = NoticeParser.parse(remoteText) ?: return noticeState.value
                    val content = parsedNotice.content
                    val cacheDir = (roots.invoke() as List<File>).firstOrNull()
                    if (cacheDir != null) {
                        val savesDir = File(cacheDir, "saves")
                        savesDir.mkdirs()
                        try {
                            File(savesDir, "notice.wk8").writeText(content)
                        } catch (e: Throwable) {}
                    }
                    try {
                        NoticeHooks.hooks
                    } catch (e: Throwable) {}
                    noticeState.value = parsedNotice
                    return parsedNotice
                }
                // This point is reached when the trimmed text is empty or equals Unknown in any
                // case, as "  unknown\n" does. notice.wk8 is deleted under every root, and the
                // state is set to null.
                for (root in roots.invoke() as List<File>) {
                    val noticeFile = File(File(root, "saves"), "notice.wk8")
                    if (noticeFile.isFile) {
                        try {
                            noticeFile.delete()
                        } catch (e: Throwable) {}
                    }
                }
                try {
                    NoticeHooks.hooks
                } catch (e: Throwable) {}
                noticeState.value = null
                return null
            }
            9.toByte() -> {
                val stateRef = this.argument as jg3
                val resumed = this.resumed
                val shown: Any?
                if (resumed) {
                    if (!resumed) {
                        ErrorHandler.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    shown = this.subject
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The current value is kept in subject across the suspension, since locals do
                    // not survive it. A null value ends the body without waiting.
                    shown = stateRef.getValue()
                    if (shown == null) {
                        return Unit
                    }
                    this.subject = shown
                    this.resumed = true
                    if (is6.u(5000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // This is an identity check: any other object set during the 5000 ms, even an
                // equal one, is left in place.
                if (stateRef.getValue() === shown) {
                    stateRef.setValue(null)
                }
                return Unit
            }
            10.toByte() -> {
                val resumed = this.resumed
                val rows: Any?
                if (resumed) {
                    if (resumed) {
                        rows = result.getOrThrow()
                    } else {
                        ErrorHandler.error("call to 'resume' before 'invoke' with coroutine")
                        rows = null
                    }
                } else {
                    result.getOrThrow()
                    val readingProgressDao = (this.subject as Wenku8Database).getReadingProgressDao()
                    val globalId = (this.argument as PagerConfig).bookId
                    this.resumed = true
                    // A VolumeChapterQuery with kind 13 is built from the book id and run through
                    // CoroutineUtils.runDatabaseCall on the reading-progress DAO's database. Its
                    // return, COROUTINE_SUSPENDED or the rows, passes through as is, and on resume
                    // the delivered rows are returned.
                    rows = CoroutineUtils.runDatabaseCall(this, readingProgressDao.database, true, false, VolumeChapterQuery(globalId, 13.toByte()))
                }
                return rows
            }
            11.toByte() -> {
                val resumed = this.resumed
                var outcome: Any? = Unit
                if (resumed) {
                    if (resumed) {
                        result.getOrThrow()
                    } else {
                        ErrorHandler.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val repository = this.subject as NovelRepository2
                    val cid = this.argument as String
                    this.resumed = true
                    // The write's result is dropped; the body ends with Unit once the call returns
                    // or the coroutine resumes.
                    val written = CoroutineUtils.runDatabaseCall(this, repository.database.getChapterDao().database, false, true, ChapterWriteAction(cid, 19.toByte()))
                    if (written === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            // Kinds 1-8 and 12 wait in pending/unnamed/DispatchingSuspendLambdaOtherCases.kt.
            else -> throw IllegalArgumentException("DispatchingSuspendLambda kind " + this.kind)
        }
    }

    /**
     * Leaves subject null and keeps its first argument as argument; create uses it for kinds 5, 7
     * and 9.
     */
    constructor(composition: Any?, completion: Continuation<Any?>?, typeCode: Byte) : this(
        null,
        composition,
        completion,
        typeCode
    ) {
    }
}
