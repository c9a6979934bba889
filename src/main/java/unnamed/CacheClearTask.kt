package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A merged suspend lambda; kind 5 (LambdaTask case 7): imports the picture the user picked at [uri] as the reader's
 * custom background through [cleaner] (CacheCleaner.queryDocument, READER_BACKGROUND), the way the first commit's
 * font import does (SuspendTaskImpl kind 3): [errorText] is cleared first, a saved file's path goes to [onDone], a
 * failure's message to [errorText].
 */
class CacheClearTask(
    @JvmField val cleaner: CacheCleaner,
    @JvmField val context: Context,
    @JvmField val uri: Uri,
    @JvmField val errorText: MutableState<Any?>,
    @JvmField val onDone: Function1<Any?, Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        errorText.value = null
        cleaner.queryDocument(context.contentResolver, uri, AssetKind.READER_BACKGROUND)
            .onSuccess { onDone((it as File).absolutePath) }
            .onFailure { errorText.value = it.message }
    }
}
