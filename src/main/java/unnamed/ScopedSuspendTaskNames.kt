package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The name ScopedSuspendTask's kind 7 calls on the reader TaskLambda case 25 hands it: a jump to the page [index]
// of the reader's window (ChapterReader.updateProgress, as the reader's page turns do), the continuation passed by hand.
@Suppress("UNCHECKED_CAST")
fun ChapterReader.select(index: Int, continuation: Continuation<*>): Any? =
    (suspend { updateProgress(index, null) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
