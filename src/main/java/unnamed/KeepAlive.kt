package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * The read-aloud keepalive on vendor systems that stop background apps (TtsSettingsContent's keepalive card,
 * SwitchedComposable kind 17): open sends the user to the battery optimisation settings, where the app may be let run.
 */
class KeepAlive(@JvmField val context: Context) {
    fun open(): Boolean = MiscKt.tryStartActivity(context, Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)) ||
        MiscKt.tryStartActivity(context, Intent(Settings.ACTION_SETTINGS))
}
