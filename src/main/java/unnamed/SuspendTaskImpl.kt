// Kinds 0 (the login sheet's submit), 3 (the reader font import) and 4 (the legacy SAF import, LambdaTask case 5) of the
// merged suspend lambda; the others wait in pending/ as SuspendTaskImplOtherCases. The names they call are in
// SuspendTaskImplNames.kt and the aliases below: FileImporter is CacheCleaner (its queryDocument), ImportKind AssetKind,
// LegacyDataImporter LegacyDataMigrator (LegacyImportHandler.migrate), ImportSummary MigrationResult, ArgumentErrors
// Errors, Outcome and OutcomeFailure kotlin.Result and its failure.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.DocumentsContract
import org.dalvalor.wenku8.R
import kotlin.Result.Failure as OutcomeFailure
import unnamed.AssetKind as ImportKind
import unnamed.CacheCleaner as FileImporter
import unnamed.Errors as ArgumentErrors
import unnamed.LegacyDataMigrator as LegacyDataImporter
import unnamed.MigrationResult as ImportSummary
import java.io.File
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block of arity two whose behaviour is chosen by [kind]; the six slots
 * hold the values captured by each block.
 */
class SuspendTaskImpl : BaseSuspendLambda, SuspendFunction2 {

    /** Set once the block has suspended, so the next call resumes instead of starting. */
    @JvmField
    var resumed = false

    /**
     * Selects kind 0, 3 or 4. Both create and invokeSuspend throw IllegalArgumentException for any
     * other value.
     */
    @JvmField
    val kind: Byte

    /**
     * Kind 0 keeps the success action here; kinds 3 and 4 keep the Context.
     */
    @JvmField
    var second: Any? = null

    /**
     * Kind 0 keeps the error-text holder here; kinds 3 and 4 keep the picked Uri.
     */
    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    var third: Any? = null

    /**
     * Kind 0 keeps the password holder here, kind 3 the failure message and kind 4 the legacy
     * importer.
     */
    @JvmField
    val sixth: Any?

    @JvmField
    var first: Any? = null

    /**
     * Copies the slots into a fresh task. Kinds 3 and 4 pass values in their constructors'
     * parameter order, not slot order: kind 3's constructor takes the Uri before the error holder
     * yet stores them in fourth and third, so create passes fourth then third. For kind 4, the
     * builder argument is stored in first.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val kind = this.kind
        val sixth = this.sixth
        val fifth = this.fifth
        val fourth = this.fourth
        when (kind.toInt()) {
            0 -> return SuspendTaskImpl(
                first as ComposeFunction3?, second as Action?, third as MutableValue?,
                fourth as MutableValue?, fifth as MutableValue?, sixth as MutableValue?, completion, 0.toByte()
            )
            3 -> return SuspendTaskImpl(
                first as FileImporter?, second as Context?, fourth as Uri?, third as MutableValue?,
                fifth as Action2?, sixth as String?, completion
            )
            4 -> {
                val task = SuspendTaskImpl(
                    second as Context?, fourth as Uri?, fifth as String?, third as MutableValue?,
                    sixth as LegacyDataImporter?, completion
                )
                task.first = value
                return task
            }
            else -> throw IllegalArgumentException("SuspendTaskImpl kind " + kind)
        }
    }

    /**
     * Every kind goes through create, so a kind other than 0, 3 or 4 throws from create before
     * invokeSuspend runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        when (kind.toInt()) {
            0 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            1 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            2 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            3 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            4 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            5 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            6 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            7 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            8 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            9 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            else -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
        }
    }

    /**
     * Each kind starts, suspends at most once, and resumes through the resumed flag. A failed
     * result is rethrown by throwOnFailure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            // The busy flag becomes true before the submit call. It is set back to false on every
            // completed exit, whether the result was a failure, submit threw, the answer mapping
            // threw, or it returned normally. While suspended it stays true.
            0 -> {
                // Submits the credentials and maps the answer to an error message.
                val busy = third as MutableValue
                val errorText = fourth as MutableValue
                val outcome: Any? = if (resumed) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        busy.value = false
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    busy.value = true
                    // Clears any earlier error before the new attempt.
                    errorText.value = null
                    try {
                        val submit = first as ComposeFunction3
                        // The username and password are read from their holders at submit time, so
                        // edits made after this point do not affect this attempt.
                        val username = (fifth as MutableValue).value as String?
                        val password = (sixth as MutableValue).value as String?
                        resumed = true
                        // The submit call receives this task as its continuation, and resumed is
                        // already set. Its answer arrives here directly or later as the resumed
                        // result.
                        val pending = submit.invoke(username, password, this)
                        if (pending === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        pending
                    } catch (e: Throwable) {
                        busy.value = false
                        throw e
                    }
                }
                try {
                    // AuthSuccess runs the success action. Every other answer stores a string
                    // resource id in the error holder. For example, AuthPasswordError leaves the
                    // holder at R.string.auth_error_password, and busy then becomes false.
                    when (outcome as AuthResult) {
                        is AuthSuccess -> (second as Action).invoke()
                        AuthLengthError -> errorText.value = R.string.auth_error_length
                        AuthUsernameError -> errorText.value = R.string.auth_error_username
                        AuthPasswordError -> errorText.value = R.string.auth_error_password
                        AuthCardUnavailable -> errorText.value = R.string.auth_card_unavailable_stub
                        is AuthNetworkError -> errorText.value = R.string.auth_error_network
                    }
                } catch (e: Throwable) {
                    busy.value = false
                    throw e
                }
                busy.value = false
                return Unit
            }
            3 -> {
                // Imports the picked reader font.
                val errorText = third as MutableValue
                val picked: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    // On resume, the value is unwrapped from the Outcome. It may be a failure, and
                    // that is checked below.
                    picked = (result as Outcome).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Clears the previous error message before a new import.
                    errorText.value = null
                    val importer = first as FileImporter
                    val contentResolver: ContentResolver = (second as Context).contentResolver
                    val uri = fourth as Uri?
                    resumed = true
                    // Imports the picked Uri as a reader font through the content resolver, with
                    // this task as the continuation. A COROUTINE_SUSPENDED return is passed up.
                    picked = importer.importFile(contentResolver, uri, ImportKind.READER_FONT, this)
                    if (picked === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val onFontPicked = fifth as Action2
                // A successful pick is a File, whose absolute path goes to onFontPicked. If the
                // outcome carries an exception, the error holder gets the failure message.
                if (picked !is OutcomeFailure) {
                    val absolutePath = (picked as File).absolutePath
                    onFontPicked.invoke(absolutePath)
                }
                val failureMessage = sixth as String?
                if (Outcome.exceptionOf(picked) != null) {
                    errorText.value = failureMessage
                }
                return Unit
            }
            4 -> {
                // Imports legacy data from a folder picked through the storage access framework.
                val status = third as MutableValue
                val context = second as Context
                var report: Any? = null
                var failure: Throwable? = null
                if (resumed) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        report = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val treeUri = fourth as Uri
                    // Starts from the tree's document id. If the Uri is itself a document Uri, its
                    // own document id replaces it.
                    var treeDocumentId: String? = DocumentsContract.getTreeDocumentId(treeUri)
                    if (DocumentsContract.isDocumentUri(context, treeUri)) {
                        treeDocumentId = DocumentsContract.getDocumentId(treeUri)
                    }
                    if (treeDocumentId == null) {
                        ArgumentErrors.invalid(treeUri, "Could not get document ID from Uri: ")
                        return null
                    }
                    // A null document Uri throws, with the tree Uri in the message.
                    val documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, treeDocumentId)
                        ?: throw NullPointerException("Failed to build documentUri from a tree: " + treeUri)
                    val tree = TreeDocument(context, documentUri)
                    // The path-selection event is logged once per picked folder, before the import
                    // starts.
                    val properties = Collections.singletonMap("valid_path", true.toString())
                    Telemetry.logEvent("save_migration_path_selection", properties)
                    val importer = sixth as LegacyDataImporter
                    try {
                        // The source reads from the picked tree and writes under the app's files
                        // directory. requireNonNull throws if that directory is null.
                        val source = SafImportSource(context, tree, Objects.requireNonNull(context.filesDir))
                        // The builder argument in first is dropped before suspending, since
                        // nothing later reads it.
                        first = null
                        resumed = true
                        // Runs the import with the current wall-clock time and a progress
                        // callback, using this task as the continuation.
                        report = importer.importData(
                            source, System.currentTimeMillis(), ImportProgressCallback(15.toByte()), this
                        )
                        if (report === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // A failure from either path, a failed resume or an importer that threw, becomes
                // an Outcome failure. Otherwise the report is cast to a summary, and a failed cast
                // also becomes a failure.
                val outcome: Any? = if (failure != null) {
                    OutcomeFailure(failure)
                } else {
                    try {
                        report as ImportSummary?
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                }
                // On success, the counts are logged with the source "manual_saf" and the state
                // "completed", and the status shows the formatted counts. For example, 12
                // imported, 3 skipped and 1 failed fill the format with 12, 3 and 1.
                if (outcome !is OutcomeFailure) {
                    val summary = outcome as ImportSummary
                    Telemetry.logMigrationResult(
                        summary.importedCount, summary.skippedCount, summary.failedCount,
                        "manual_saf", "completed", summary.scanned
                    )
                    status.value = context.getString(
                        R.string.profile_legacy_saf_import_success_format,
                        summary.importedCount, summary.skippedCount, summary.failedCount
                    )
                }
                val failureMessage = fifth as String?
                val error = Outcome.exceptionOf(outcome)
                // On failure, the error goes to the crash reporter under
                // "ProfileSettings.importLegacySaf", a migration failure is logged, and the status
                // shows the failure message.
                if (error != null) {
                    Telemetry.crashReporter.record("ProfileSettings.importLegacySaf", error)
                    Telemetry.logMigrationFailure("manual_saf")
                    status.value = failureMessage
                }
                return Unit
            }
            else -> throw IllegalArgumentException("SuspendTaskImpl kind " + kind)
        }
    }

    /**
     * Builds kind 3 with the Uri in fourth and the error holder in third. Branch 3 of create
     * passes them back in this parameter order.
     */
    constructor(
        importer: FileImporter?,
        context: Context?,
        uri: Uri?,
        errorText: MutableValue?,
        onFontPicked: Action2?,
        failureMessage: String?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 3
        first = importer
        second = context
        fourth = uri
        third = errorText
        fifth = onFontPicked
        sixth = failureMessage
    }

    /**
     * Builds kind 4 with first left empty for create to fill. The failure message goes to fifth
     * and the status holder to third.
     */
    constructor(
        context: Context?,
        treeUri: Uri?,
        failureMessage: String?,
        status: MutableValue?,
        importer: LegacyDataImporter?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 4
        second = context
        fourth = treeUri
        fifth = failureMessage
        third = status
        sixth = importer
    }

    /**
     * Builds a task with all six slots set in parameter order. Kind 0 uses it, with the submit
     * function in first and the success action in second.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        sixthValue: Any?,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
        fifth = fifthValue
        sixth = sixthValue
    }

}
