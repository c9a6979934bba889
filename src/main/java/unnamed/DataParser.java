package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.work.Data;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Static helpers the minifier folded into one holder: Compose's modifier materialization, snapshot state and size
 * callback, rounding (kotlin.math), and WorkManager's Data from its stored bytes.
 */
public final class DataParser {
    /** ComposeBlockLambda's constant menu texts and icons, folded in here by the minifier (see BlockWidgets). */
    public static final ComposableLambda readBeginningText = BlockWidgets.readBeginningText;
    public static final ComposableLambda readBeginningIcon = BlockWidgets.readBeginningIcon;
    public static final ComposableLambda readLatestText = BlockWidgets.readLatestText;
    public static final ComposableLambda readLatestIcon = BlockWidgets.readLatestIcon;
    public static final ComposableLambda readTtsText = BlockWidgets.readTtsText;
    public static final ComposableLambda readTtsIcon = BlockWidgets.readTtsIcon;
    public static final ComposableLambda clearCacheText = BlockWidgets.clearCacheText;
    public static final ComposableLambda clearCacheIcon = BlockWidgets.clearCacheIcon;
    public static final ComposableLambda redownloadText = BlockWidgets.redownloadText;
    public static final ComposableLambda redownloadIcon = BlockWidgets.redownloadIcon;
    public static final ComposableLambda selectAllLabel = BlockWidgets.selectAllLabel;
    public static final ComposableLambda clearSelectionLabel = BlockWidgets.clearSelectionLabel;

    private DataParser() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** A snapshot state holding the value, compared by equality. */
    public static <T> MutableState<T> newState(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The modifier that calls back with the packed IntSize whenever the layout's size changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier withCallback(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int T(float value) {
        return MathKt.roundToInt(value);
    }

    /** WorkManager's Data from the bytes of its column. */
    public static Data toByteString(byte[] bytes) {
        return Data.fromByteArray(bytes);
    }

    public static Data x(byte[] bytes) {
        return Data.fromByteArray(bytes);
    }

    /**
     * The suspending parse that SuspendWrapperContinuation re-enters: it saves its seven arguments in the frame, runs the
     * block (a suspend lambda on the scope) and returns the block's result, on resume the one the frame holds.
     */
    public static Object parse(InputScope scope, StateRef scopeRef, ScopeHandle handle, SuspendFunction2 block,
            SessionState session, ActionHandler action, StateRef stateRef, Continuation continuation) {
        SuspendWrapperContinuation frame;
        if (continuation instanceof SuspendWrapperContinuation
                && (((SuspendWrapperContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendWrapperContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendWrapperContinuation(continuation);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.scope = scope;
                frame.scopeRef = scopeRef;
                frame.handle = handle;
                frame.block = block;
                frame.session = session;
                frame.action = action;
                frame.stateRef = stateRef;
                frame.label = 1;
                return block.invoke(scope, frame);
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
