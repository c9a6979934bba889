package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** A context and the scope its background work runs in (CollectorWrapper case 0). */
class AppContextScope(@JvmField val context: Context, @JvmField val scope: CoroutineScope)
