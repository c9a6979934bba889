package unnamed

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The scope of a SharedTransitionLayout that SharedNovelComponents' modifiers pair their elements in (the library's
 * SharedTransitionScope), with its rememberSharedContentState and sharedBounds as the minified calls give them.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
interface SharedScope : SharedTransitionScope {
    companion object {
        /** remember(key) { SharedContentState(key) }, as the library's rememberSharedContentState. */
        @JvmStatic fun rememberSharedKey(key: Any, composer: Composer): SharedSpec {
            val changed = composer.changed(key)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                remembered = SharedSpec(key)
                composer.updateRememberedValue(remembered)
            }
            return remembered as SharedSpec
        }

        /**
         * The library's sharedBounds; a null enter, exit or clip takes its default (fade in, fade out, the parent's
         * clip), the placeholder size, overlay rendering and z-index stay at theirs.
         */
        @JvmStatic fun sharedBounds(
            scope: SharedScope, modifier: Modifier, spec: SharedSpec, owner: ScopeOwner, enter: EnterMotion?, exit: ExitMotion?,
            transform: TransformSpec, resize: AlignedResize, clip: ShapeProvider?, defaults: Int,
        ): Modifier = with(scope) {
            modifier.sharedBounds(spec.state, owner, enter?.transition ?: fadeIn(), exit?.transition ?: fadeOut(), transform, resize.mode,
                clipInOverlayDuringTransition = clip ?: DefaultScope(1))
        }
    }
}
