package unnamed

import androidx.compose.foundation.gestures.TargetedFlingBehavior

/** The reader pager's fling (PagerDefaults.flingBehavior, ComposeHelpers.rememberFling): the library's behavior it wraps. */
class FlingSpec(behavior: TargetedFlingBehavior) : TargetedFlingBehavior by behavior
