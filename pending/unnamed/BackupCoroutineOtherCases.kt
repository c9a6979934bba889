// Mode 0 of the merged coroutine body BackupCoroutine (file-origins: MIXED), kept in pending/ apart from its app
// modes 1 (the backup export) and 2 (the in-book chapter search), which are in src: a copy of Compose's private
// MutatorMutex mutate body (MutationPriority, PriorityMutex, MutationToken); the build uses the real Compose.
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.OutputStream
import java.util.HashSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.dalvalor.wenku8.R

/**
 * Coroutine body shared by three tasks: running a block while holding a [PriorityMutex],
 * exporting a profile backup into a document [Uri], and searching chapter text.
 */
@Suppress("UNCHECKED_CAST")
class BackupCoroutineOtherCases : suspend (CoroutineScope) -> Any? {
    /**
     * Chooses the body that invoke runs: 0 runs a block under the mutex, 1 exports a backup, 2
     * searches chapters. Each constructor fills only its own fields, so reading another mode's
     * lateinit field throws.
     */
    private val mode: Int

    private lateinit var priority: MutationPriority
    private lateinit var mutex: PriorityMutex
    private lateinit var block: suspend (Any?) -> Any?
    private var receiver: Any? = null

    constructor(
        priority: MutationPriority,
        mutex: PriorityMutex,
        block: suspend (Any?) -> Any?,
        receiver: Any?,
    ) {
        mode = 0
        this.priority = priority
        this.mutex = mutex
        this.block = block
        this.receiver = receiver
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            0 -> {
                // The scope must carry a Job; the double-bang throws here otherwise.
                val token = MutationToken(priority, scope.coroutineContext[Job]!!)
                mutex.claimOrCancel(token)
                val gate = mutex.gate
                // The gate is acquired outside the try, so release runs only after a successful
                // acquire.
                gate.acquire()
                // The finally blocks run even when the block throws: the token is cleared first
                // and the gate is released last.
                try {
                    try {
                        return block(receiver)
                    } finally {
                        // Clear the active token only if it is still ours.
                        mutex.activeToken.compareAndSet(token, null)
                    }
                } finally {
                    gate.release(null)
                }
            }
            else -> throw IllegalArgumentException("BackupCoroutineOtherCases mode " + mode)
        }
    }
}