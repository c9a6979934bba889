package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec

/** An animation spec of the theme's motion scheme (mb1.c0) under its minified name; equal when the specs are. */
class ky1(private val spec: FiniteAnimationSpec<Float>) : FiniteAnimationSpec<Float> by spec {
    override fun equals(other: Any?) = other is ky1 && other.spec == spec

    override fun hashCode() = spec.hashCode()
}
