// Kinds 2, 4, 5, 8, 14, 15 and 16 of the merged SwitchedComposable (file-origins: MIXED), kept in pending/ apart from
// its app kinds (in src): they are library code under guessed names: 2 foundation's text selection controller
// (SelectionController, the range packed in a long), 4 an animation toward a state, 5 kotlinx-coroutines' Mutex slot
// reset and unlock (with its constructor), 8 a scroll scope's content, 14 a resource release, 15 a measure, 16
// foundation's text field magnifier modifier (ListState the selection manager, LongBox(0) the magnifier's IntSize.Zero,
// ScrollAction its centre, ScrollListener its size from the density); their classes have no public form here.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SwitchedComposableOtherCases implements Function3 {

    // Selects which body invoke runs.
    public final byte kind;
    public final Object captured;

    public SwitchedComposableOtherCases(Object obj, byte b) {
        this.kind = b;
        this.captured = obj;
    }

    /**
     * Always builds the kind-5 body, which releases the given mutex when invoked; only the mutex
     * is kept.
     */
    public SwitchedComposableOtherCases(Mutex mutex, MutexWaiter waiter) {
        this.kind = 5;
        this.captured = mutex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The other kinds are the app's, in src's SwitchedComposable.
        switch (kind) {
            case 2: {
                SelectionController selectionController = (SelectionController) this.captured;
                int rawStart = ((Integer) p1).intValue();
                int rawEnd = ((Integer) p2).intValue();
                boolean relativeToOriginal = ((Boolean) p3).booleanValue();
                // When p3 is true, p1 and p2 are already relative to the original text and are used
                // as given. Otherwise each end is mapped through the controller's mapper first.
                int start = relativeToOriginal ? rawStart : selectionController.mapper.transformedToOriginal(rawStart);
                int end = relativeToOriginal ? rawEnd : selectionController.mapper.transformedToOriginal(rawEnd);
                boolean updated = false;
                // Returns false whenever nothing is sent: controller disabled, range equal to the
                // current selection, or range out of bounds.
                if (selectionController.enabled) {
                    // The current selection keeps its start in the high and its end in the low 32 bits.
                    long selection = selectionController.textState.selection;
                    // For example, a selection of start 3, end 7 is stored as (3L << 32) | 7, and
                    // a request for (3, 7) changes nothing and returns false.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        // min and max let a reversed range such as (5, 2) pass. Both ends must lie
                        // in 0..text length inclusive, so with length 5, (0, 5) is accepted and
                        // (0, 6) is rejected. A rejected range resets the list state and sends no
                        // change.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= selectionController.textState.annotated.text.length()) {
                            // Only a non-empty range given in transformed coordinates turns dragging
                            // on. A collapsed range, or one already relative to the original text,
                            // disables the list state and clears its mode.
                            if (!relativeToOriginal && start != end) {
                                selectionController.listState.setDragging(true);
                            } else {
                                ListState listState = selectionController.listState;
                                listState.setEnabled(false);
                                listState.setMode(SelectionMode.None);
                            }
                            // The new value keeps the same annotated text and carries only the new
                            // range.
                            selectionController.host.onChange.invoke(new LayoutNode(selectionController.textState.annotated, ComposerOps.rangeOf(start, end), null));
                            updated = true;
                        } else {
                            ListState listState = selectionController.listState;
                            listState.setEnabled(false);
                            listState.setMode(SelectionMode.None);
                        }
                    }
                }
                return Boolean.valueOf(updated);
            }
            case 4: {
                ActionA actionA = (ActionA) this.captured;
                State previous = (State) p1;
                State current = (State) p2;
                ColorMath colorMath = (ColorMath) p3;
                // Animates the target toward the current state's position with the shared
                // animation spec.
                actionA.target.dispatch(current.position, AppHelper.animationSpec);
                return Unit.INSTANCE;
            }
            case 5: {
                Mutex mutex = (Mutex) this.captured;
                // The state slot is reset to null before the mutex is unlocked with a null owner.
                Mutex.STATE_UPDATER.set(mutex, null);
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
            case 8: {
                SuspendFunction2 content = (SuspendFunction2) this.captured;
                ScrollScope scrollScope = (ScrollScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14:
                ((ScopedResource) this.captured).release();
                return Unit.INSTANCE;
            case 15: {
                Orientation orientation = (Orientation) this.captured;
                ImageFactory imageFactory = (ImageFactory) p1;
                IndexMapper indexMapper = (IndexMapper) p2;
                MeasureScope measureScope = indexMapper.getLayout(((Constraints) p3).value);
                // When areEqual returns true, the alignment line sits at half the cross size:
                // width / 2 for Vertical, height / 2 otherwise. For example, a width of 120 gives
                // 60.
                int alignment = TextSelectionSpan.areEqual(Float.NaN, Float.NaN) ? orientation == Orientation.Vertical ? measureScope.width / 2 : measureScope.height / 2 : imageFactory.roundToPx(Float.NaN);
                int width = measureScope.width;
                int height = measureScope.height;
                // The map holds exactly one alignment entry and is immutable.
                Map alignmentLines = Collections.singletonMap(LayoutKeys.ALIGNMENT, Integer.valueOf(alignment));
                alignmentLines.getClass();
                return imageFactory.createBitmap(width, height, alignmentLines, new LayoutBlock(measureScope, (byte) 18));
            }
            case 16: {
                ListState listState = (ListState) this.captured;
                Modifier testTagModifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // This case has no skip path. It always opens a group, builds the modifier, closes
                // the group, and then returns the modifier.
                composer.startReplaceableGroup(1980580247);
                Density density = (Density) composer.consume(LocalProviders.DENSITY);
                Object offsetState = composer.rememberedValue();
                Object empty = EmptyMarker.INSTANCE;
                // The offset state is created once, starts at 0, and survives recomposition. The
                // scroll action and the listener share this same instance.
                if (offsetState == empty) {
                    offsetState = DataConverter.mutableStateOf(new LongBox(0L));
                    composer.updateRememberedValue(offsetState);
                }
                MutableState mutableState = (MutableState) offsetState;
                // Remembered slots are read in a fixed order: offset, then action, then listener.
                // Reordering these reads would hand each one another's stored value.
                boolean listStateChanged = composer.changedInstance(listState);
                Object scrollAction = composer.rememberedValue();
                // The scroll action is rebuilt only when the listState instance changes.
                if (listStateChanged || scrollAction == empty) {
                    scrollAction = new ScrollAction(listState, mutableState, (byte) 6);
                    composer.updateRememberedValue(scrollAction);
                }
                Action action = (Action) scrollAction;
                boolean densityChanged = composer.changed(density);
                Object scrollListener = composer.rememberedValue();
                // The listener is rebuilt only when density changes, since it depends on it.
                if (densityChanged || scrollListener == empty) {
                    scrollListener = new ScrollListener(density, mutableState, (byte) 2);
                    composer.updateRememberedValue(scrollListener);
                }
                Function1 listener = (Function1) scrollListener;
                Modifier composeModifier = DataConverter.composeModifier(testTagModifier, new ModifierArgs(action, listener, (byte) 10));
                composer.endReplaceGroup();
                return composeModifier;
            }
            default:
                throw new IllegalArgumentException("SwitchedComposableOtherCases kind " + kind);
        }
    }
}
