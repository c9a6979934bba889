package unnamed

import android.util.Log

/** The app's short log calls: info lines and errors go to [AppLogger], warnings to logcat. */
object Logger {
    @JvmStatic
    fun info(where: String = "", message: String) {
        AppLogger.INSTANCE.info(if (where.isEmpty()) message else "$where: $message")
    }

    @JvmStatic
    fun error(where: String, error: Throwable) {
        AppLogger.INSTANCE.error(where, error)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w("Wenku8", message)
    }
}
