package unnamed

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow handlers that emit a replacement value into the collector; [mode] selects the handler.
 */
class ConfigReadFallback(
    val mode: Byte
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * For modes 0 to 3, value is the Throwable that ended the upstream flow. For every other mode
     * it is an array of ConfigValue.
     */
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?
    ) {
        when (mode.toInt()) {
            0 -> {
                val cause: Throwable = value as Throwable
                // Only I/O failures are recovered from
                if (cause !is IOException) {
                    throw cause
                }
                // The failed read is replaced by one xf3(true) value and the flow completes
                // normally.
                collector.emit(xf3(true))
            }
            1 -> {
                val callback: Throwable = value as Throwable
                // Every failure is logged and swallowed, never rethrown.
                Log.w(
                    "FirebaseSessions",
                    "Failed to read config values: $callback"
                )
                // The collector receives k35.b in place of the values that could not be read.
                collector.emit(k35.b)
            }
            2 -> {
                val cause: Throwable = value as Throwable
                Log.w(
                    "FirebaseSessions",
                    "Failed to read config values: $cause"
                )
                collector.emit(k35.b)
            }
            3 -> {
                val cause: Throwable = value as Throwable
                // Only I/O failures are recovered from
                if (cause !is IOException) {
                    throw cause
                }
                collector.emit(xf3(true))
            }
            else -> {
                // First value that differs from the default, else the default
                val configValue: ConfigValue =
                    (value as Array<ConfigValue>).firstOrNull { it != ConfigValueDefaults.defaultValue }
                        ?: ConfigValueDefaults.defaultValue
                // An empty array, or one holding only defaults, yields the default.
                collector.emit(configValue)
            }
        }
    }
}
