package unnamed

import android.content.ComponentName

/** An image loadCovers (CoverWidgetCoroutine.kt) fetches and caches under "<kind>_<variant>_<component>"; kind "L" takes the cover source. */
class IconRequest(val kind: String, val variant: Byte, val component: ComponentName)
