package unnamed

import androidx.compose.runtime.State

/** An Animatable's running state (AnimationState) under its minified name: b holds the current value. */
class vn(@JvmField val b: State<Float>)
