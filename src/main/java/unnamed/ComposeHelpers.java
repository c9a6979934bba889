package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.pager.PagerDefaults;
import androidx.compose.foundation.pager.PagerSnapDistance;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.math.MathKt;
import kotlinx.coroutines.flow.StateFlow;

/** Merged holder (minified): the runtime's state helpers and materializeModifier under the names the composables use. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** rememberUpdatedState: a remembered state that always holds the latest value (a mutable state underneath). */
    public static MutableState rememberUpdated(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** mutableStateOf with structural equality. */
    public static MutableState mutableValueOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** StateFlow.collectAsState in the composition's context. */
    public static ObservableState collectAsState(StateFlow flow, Composer composer) {
        return new StateCell(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }

    /** activity-compose BackHandler (enabled, onBack). */
    public static void backHandler(int changed, int defaults, Action onBack, Composer composer, boolean enabled) {
        BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0) onBack, composer, changed, defaults);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /**
     * PagerDefaults.flingBehavior(state, pagerSnapDistance, snapAnimationSpec) remembered as a FlingSpec: the mask's
     * bits 1 (snap distance), 2 (decay), 3 (snap spec) and 4 (threshold) take the library's defaults.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static FlingSpec rememberFling(PagerState pager, PagerSnapDistance snapDistance, AnimationSpec snapSpec,
            Composer composer, int changed, int defaults) {
        TargetedFlingBehavior behavior = PagerDefaults.INSTANCE.flingBehavior(pager, snapDistance, null, snapSpec, 0.0F,
                composer, changed, defaults);
        boolean changedBehavior = composer.changed(behavior);
        Object remembered = composer.rememberedValue();
        if (changedBehavior || remembered == Composer.Companion.getEmpty()) {
            remembered = new FlingSpec(behavior);
            composer.updateRememberedValue(remembered);
        }
        return (FlingSpec) remembered;
    }
}
