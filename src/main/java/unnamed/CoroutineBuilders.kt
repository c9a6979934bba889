@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The coroutine builders of kotlinx.coroutines in the form the compiled callers use: launch and async with the
 * default-argument mask (bit 0: default context, bit 1: default start), runBlocking, and withContext, each taking
 * the suspend block as a plain function object (a suspend lambda class of arity 2).
 */
object CoroutineBuilders {

    private fun contextOf(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context

    private fun startOf(start: CoroutineStart?, mask: Int): CoroutineStart =
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start

    /** WorkSpec.generationalId: a work spec's id with its generation. */
    @JvmStatic
    fun generationalIdOf(spec: WorkSpecRecord): GenerationalWorkId = GenerationalWorkId(spec.id, spec.generation)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(contextOf(context, mask), startOf(start, mask), block as suspend CoroutineScope.() -> Unit)

    /** launch for Kotlin callers, whose suspend lambda classes are no Function2 to the Kotlin compiler. */
    @JvmName("launchSuspend")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(contextOf(context, mask), startOf(start, mask), block)

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun H(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchWithStart(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: Function2<*, *, *>): Job =
        scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        scope.async(contextOf(context, mask), startOf(start, mask), block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)

    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** The info icon of MenuActionLambda's info case (the outlined info icon BlockWidgets draws). */
    @JvmStatic
    fun getInfoIcon(): androidx.compose.ui.graphics.vector.ImageVector = BlockWidgets.errorIcon
}
