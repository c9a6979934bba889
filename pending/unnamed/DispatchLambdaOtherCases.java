// Cases of the merged lambda DispatchLambda (file-origins: MIXED) kept in pending/ apart from the cases that compile
// (3, 4, 6, 7, 13, 14, 27 stay in src/main/java/unnamed/DispatchLambda.java). They wait for:
// - app composables the first commit does not contain: PlatformContext.screen (0), ColumnUtil.itemList (8),
//   FlowExceptionUtils.section (11) and options (24), FrameRenderer.frame (12), ContentsHeaderKt.header (17),
//   BookmarkRows.row (18), StateRestorer.restore (23), ReaderActions.actionButton (26), HostContent.render (10, default),
//   GradientPanels.panel (5), and the merged lambdas ContextAction kind 0 (1), StateSetter kind 9 (2), TextContent
//   and ConfirmContent (16), PairedContent (21, 25), HostEffect (default);
// - first-commit files that wait in pending/ themselves: SwitchedComposable (15), ItemRequestFactory (22),
//   SharedNovelComponents (28, its ProvideSharedScope);
// - library internals under names other pending files use for other things: RectBounds, ProgressSetter (9),
//   Provider3, LayoutState2, FontLoader (19), and material3's SegmentedButton and TabRow internals (20, 21).
// GradientWeight is ComposableLambdaImpl, ExportAction MutableState, TypeStyle TextStyle (as mended in DispatchLambda).
package unnamed;

import androidx.compose.animation.core.Animatable;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

import android.content.Context;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.geometry.Rect;

/**
 * Holds one of many small callable bodies in a single class, picked by the `kind` byte, with up to
 * three captured values that each body casts to the types it needs. Most bodies read arg1 as a
 * Composer and arg2 as a Number of change flags. They either pass their captures straight on to
 * another composable with a fixed updateFlags value, or build a layout node themselves: remember
 * helper objects, start a reusable node, create or reuse it, set its measure policy, composition
 * locals, key and modifier, then emit child content. Kind 19 is different: it reads two Floats and
 * moves a stored scroll offset. Every body returns Unit.INSTANCE, and any kind without its own
 * case runs the default body.
 */
public final class DispatchLambdaOtherCases implements SuspendFunction2 {
    /**
     * Chooses the branch that invoke runs and never changes after construction; the two typed
     * constructors fix it at 9 and 22, and the general one takes it from the caller.
     */
    public final byte kind;

    /**
     * The meaning of each captured field depends on kind; for example, kind 1 reads captured1 as
     * an ExportAction, captured2 as a String and captured3 as a Context.
     */
    public final Object captured1;

    /**
     * Cast without checks in invoke, so a value whose type does not match its kind throws
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object captured2;

    /**
     * Most Compose bodies use this as the child content or callback handed to the node or
     * composable they build.
     */
    public final Object captured3;

    /**
     * Stores the captures in argument order, and the kind goes last; the caller must pair each
     * kind with captures of the types its case casts to.
     */
    public DispatchLambdaOtherCases(Object captured1, Object captured2, Object captured3, byte kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Fixes kind 9 and stores a Rect, RectBounds and SolidColorBrush as captures one to three; the
     * ContentLambda argument is not kept in any field.
     */
    public DispatchLambdaOtherCases(ContentLambda content, Rect captured1, RectBounds captured2, SolidColorBrush captured3) {
        super();
        this.kind = (byte) 9;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Fixes kind 22; captured1 is the ExportAction that case 22 reads through a property
     * reference, captured2 the spacing passed to its layout factory, and captured3 the child
     * content; the hint argument is not kept in any field.
     */
    public DispatchLambdaOtherCases(ExportAction captured1, LayoutHint hint, LazyListItemSpacing captured2, GradientWeight captured3) {
        super();
        this.kind = (byte) 22;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Bodies that check flags call shouldExecute((flags & 3) != 2, flags & 1): with flags 2 the
     * low two bits equal 2, so the first argument is false and the body may skip to the group end;
     * with flags 3 or 0 it runs. Bodies that only forward call getClass on arg2, which throws
     * NullPointerException when arg2 is null, and otherwise ignore it.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            // Passes the three captures as screen model, two-argument action and action, with
            // updateFlags(0x1).
            case 0: {
                Composer composer = (Composer) arg1;
                ((Number) arg2).getClass();
                PlatformContext.screen((ScreenModel) this.captured1, (Action2) this.captured2, (Action) this.captured3, composer, ComposeUpdateFlagsKt.updateFlags(0x1));
                return Unit.INSTANCE;
            }

            // Builds an action button whose ContextAction is remembered and rebuilt only when the
            // export state, the string or the context changes, or when nothing is stored yet.
            case 1: {
                Composer composer2 = (Composer) arg1;
                int i2 = ((Number) arg2).intValue();
                if (composer2.shouldExecute((i2 & 0x3) != 2, i2 & 1)) {
                    ExportAction jg = (ExportAction) this.captured1;
                    String str = (String) this.captured2;
                    Context context = (Context) this.captured3;
                    // The non-short-circuit | makes every changed() call run on every pass, so the
                    // composer checks the same slots in the same order each time.
                    boolean z4 = composer2.changed(jg) | composer2.changed(null) | composer2.changed(str) | composer2.changedInstance(context);
                    Object action = composer2.rememberedValue();
                    if (z4 || action == ComposerEmptyHolder.EMPTY) {
                        // The ContextAction is built with the string first and the state last,
                        // which is a different order from the captures.
                        action = new ContextAction(str, context, jg, (byte) 0);
                        composer2.updateRememberedValue(action);
                    }
                    Buttons.primaryButton((Action) action, null, false, null, null, null, null, null, PlatformContext.ACTION_CONTENT, composer2, 0x30000000, 0x1FE);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Wraps captured1 in a callback modifier and lays out captured3 inside a box.
            case 2: {
                Composer composer3 = (Composer) arg1;
                int i2 = ((Number) arg2).intValue();
                if (composer3.shouldExecute((i2 & 0x3) != 2, i2 & 1)) {
                    Modifier nc = (Modifier) this.captured1;
                    ExportAction jg = (ExportAction) this.captured2;
                    GradientWeight gw = (GradientWeight) this.captured3;
                    // The StateSetter is remembered with no keys, so it keeps the ExportAction
                    // seen on first composition even if later passes capture another one.
                    Object obj3 = composer3.rememberedValue();
                    if (obj3 == ComposerEmptyHolder.EMPTY) {
                        obj3 = new StateSetter(jg, (byte) 9);
                        composer3.updateRememberedValue(obj3);
                    }
                    Modifier nc1 = ModifierExtensions.withCallback(nc, (Action2) obj3);
                    MeasurePolicy a3 = BoxLayout.policy(CoroutineKey.PRIMARY_BOX, true);
                    // The composite key hash becomes the node's key, so a reused node can be
                    // matched to this call site.
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap t = composer3.getCurrentCompositionLocalMap();
                    Modifier nc2 = StreamUtils.materialize(composer3, nc1);
                    Globals.COMPANION.getClass();
                    // When inserting, a new node is created from the factory; otherwise the node
                    // from the previous pass is reused and only its properties are set again.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(InstallContext.NODE_FACTORY);
                    } else {
                        composer3.useNode();
                    }
                    // Policy, locals, key and modifier are set in that order, with markKey between
                    // the key and the modifier, as each node-building body in this class does.
                    NodeUpdater.set(Logger2.SET_POLICY, composer3, a3);
                    NodeUpdater.set(Logger2.SET_LOCALS, composer3, t);
                    NodeUpdater.set(Logger2.SET_KEY, composer3, Integer.valueOf(hashCode));
                    NodeUpdater.markKey(composer3);
                    NodeUpdater.set(Logger2.SET_MODIFIER, composer3, nc2);
                    ProgressReleaser.emitContent(0, gw, composer3, true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Passes the list and two callbacks on with updateFlags(0x1); arg2 is only checked for
            // null.
            case 8: {
                List items = (List) this.captured1;
                Action2 v2 = (Action2) this.captured2;
                Action2 v3 = (Action2) this.captured3;
                Composer composer = (Composer) arg1;
                ((Number) arg2).getClass();
                ColumnUtil.itemList(items, v2, v3, composer, ComposeUpdateFlagsKt.updateFlags(0x1));
                return Unit.INSTANCE;
            }

            // Renders captured1 with captured2 as the root and captured3 as content.
            case 10: {
                HostContent hostContent = (HostContent) this.captured1;
                ViewRoot root = (ViewRoot) this.captured2;
                GradientWeight sj = (GradientWeight) this.captured3;
                Composer composer3 = (Composer) arg1;
                ((Number) arg2).getClass();
                hostContent.render(root, sj, composer3, ComposeUpdateFlagsKt.updateFlags(0x209));
                return Unit.INSTANCE;
            }

            case 11: {
                Modifier nc2 = (Modifier) this.captured1;
                ListState vo = (ListState) this.captured2;
                GradientWeight sj2 = (GradientWeight) this.captured3;
                Composer composer3 = (Composer) arg1;
                ((Number) arg2).getClass();
                FlowExceptionUtils.section(nc2, vo, sj2, composer3, ComposeUpdateFlagsKt.updateFlags(0x1C1));
                return Unit.INSTANCE;
            }

            // Passes captured2 before captured1; the argument order differs from the field order.
            case 12: {
                FrameState frameState = (FrameState) this.captured2;
                ScreenModel screenModel = (ScreenModel) this.captured1;
                Action isp0 = (Action) this.captured3;
                Composer composer4 = (Composer) arg1;
                ((Number) arg2).getClass();
                FrameRenderer.frame(frameState, screenModel, isp0, composer4, ComposeUpdateFlagsKt.updateFlags(0x187));
                return Unit.INSTANCE;
            }

            // Shows one of two tagged buttons depending on the update state, or nothing.
            case 15: {
                UpdateState yt = (UpdateState) this.captured1;
                Action isp2 = (Action) this.captured2;
                Action isp4 = (Action) this.captured3;
                Composer composer5 = (Composer) arg1;
                int i7 = ((Number) arg2).intValue();
                if (composer5.shouldExecute((i7 & 0x3) != 2, i7 & 1)) {
                    // A downloaded state runs captured3 (the restart action); an UpdateCheckState
                    // runs captured2 and gets content built from that state. Each branch has its
                    // own replace group key, so switching states replaces the group instead of
                    // reusing the other branch's slots.
                    if (ObjectsUtil.areEqual(yt, UpdateDownloadedState.INSTANCE)) {
                        composer5.startReplaceGroup(-553509539);
                        LazyListItemSpacing ew3 = new LazyListItemSpacing(14.0F, 8.0F, 14.0F, 8.0F);
                        Buttons.primaryButton(isp4, ReaderSettingsKt.withTag(Modifier.Companion, "profile_update_restart_install"), false, null, null, null, null, ew3, ResizeUtils.RESTART_CONTENT, composer5, 817889328, 380);
                        composer5.endReplaceGroup();
                    } else if (yt instanceof UpdateCheckState) {
                        composer5.startReplaceGroup(-552867281);
                        LazyListItemSpacing ew2 = new LazyListItemSpacing(14.0F, 8.0F, 14.0F, 8.0F);
                        Buttons.primaryButton(isp2, ReaderSettingsKt.withTag(Modifier.Companion, "profile_check_update_button"), false, null, null, null, null, ew2, ComposableLambdaFactory.create(-232971497, new SwitchedComposable(yt, (byte) 9), composer5), composer5, 817889328, 380);
                        composer5.endReplaceGroup();
                    } else {
                        // Any other state still opens and closes an empty group, which keeps the
                        // group structure the same on every pass.
                        composer5.startReplaceGroup(-571997174);
                        composer5.endReplaceGroup();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Passes captured3 before captured2, matching the header's parameter order rather than
            // the field order.
            case 17: {
                String str3 = (String) this.captured1;
                Action isp8 = (Action) this.captured3;
                Modifier nc1 = (Modifier) this.captured2;
                Composer composer6 = (Composer) arg1;
                ((Number) arg2).getClass();
                ContentsHeaderKt.header(str3, isp8, nc1, composer6, ComposeUpdateFlagsKt.updateFlags(0x1));
                return Unit.INSTANCE;
            }

            // captured3 becomes the first action and captured2 the second.
            case 18: {
                BookmarkNote note = (BookmarkNote) this.captured1;
                Action onPrimary = (Action) this.captured3;
                Action onSecondary = (Action) this.captured2;
                Composer composer = (Composer) arg1;
                ((Number) arg2).getClass();
                BookmarkRows.row(note, onPrimary, onSecondary, composer, ComposeUpdateFlagsKt.updateFlags(0x1));
                return Unit.INSTANCE;
            }

            // Moves the offset toward the target: delta = value - offset is reversed if needed,
            // turned into an offset and sent through dispatchScroll, and the amount consumed is
            // converted back, reversed again and added. For example, offset 10 and value 30 give
            // delta 20; if all 20 is consumed the offset becomes 30, and if only 5 is consumed it
            // becomes 15. arg2 is only checked for null.
            case 19: {
                LayoutState2 ri = (LayoutState2) this.captured1;
                Provider3 iz = (Provider3) this.captured2;
                FontLoader glyphDef = (FontLoader) this.captured3;
                float value = ((Float) arg1).floatValue();
                ((Float) arg2).getClass();
                long d3 = iz.toOffset(iz.reverseIfNeeded(value - ri.offset));
                Provider3 logic = glyphDef.logic;
                float f6 = iz.reverseIfNeeded(iz.toFloat(logic.dispatchScroll(logic.scrollScope, d3, 1)));
                ri.offset = (ri.offset + f6);
                return Unit.INSTANCE;
            }

            // Lays out three slots (captured1, captured2, and captured3 wrapped with a controller)
            // as one combined content under a remembered measure policy.
            case 21: {
                GradientWeight sj5 = (GradientWeight) this.captured1;
                GradientWeight sj9 = (GradientWeight) this.captured2;
                GradientWeight sj7 = (GradientWeight) this.captured3;
                Composer composer4 = (Composer) arg1;
                int i6 = ((Number) arg2).intValue();
                if (composer4.shouldExecute((i6 & 0x3) != 2, i6 & 1)) {
                    // The slot state, controller, measurer and policy adapter are each remembered
                    // once with no keys, so they last for the life of this call site and are not
                    // rebuilt when captures change.
                    SlotState slotState = ComposeStateHolder.rememberSlotState(0, composer4);
                    Object obj6 = composer4.rememberedValue();
                    if (obj6 == ComposerEmptyHolder.EMPTY) {
                        obj6 = new SlotController(slotState);
                        composer4.updateRememberedValue(obj6);
                    }
                    SlotController controller = (SlotController) obj6;
                    Modifier nc6 = SizeModifiers.fillWidth(Modifier.Companion, 1.0F);
                    // The list order sets the order in which combine emits the slots; only the
                    // third slot sees the controller.
                    List slots = CollectionUtils.listOf(new SuspendFunction2[] { sj5, sj9, ComposableLambdaFactory.create(-1333331860, new PairedContent(sj7, controller, (byte) 5), composer4) });
                    Object obj19 = composer4.rememberedValue();
                    if (obj19 == ComposerEmptyHolder.EMPTY) {
                        obj19 = new SlotMeasurer(controller);
                        composer4.updateRememberedValue(obj19);
                    }
                    IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) obj19;
                    GradientWeight obj14 = BorderStyle2.combine(slots);
                    Object obj12 = composer4.rememberedValue();
                    if (obj12 == ComposerEmptyHolder.EMPTY) {
                        obj12 = new MeasurePolicyAdapter(measurePolicy);
                        composer4.updateRememberedValue(obj12);
                    }
                    MeasurePolicy a6 = (MeasurePolicy) obj12;
                    int i9 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap t = composer4.getCurrentCompositionLocalMap();
                    Modifier nc9 = StreamUtils.materialize(composer4, nc6);
                    Globals.COMPANION.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(InstallContext.NODE_FACTORY);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(Logger2.SET_POLICY, composer4, a6);
                    NodeUpdater.set(Logger2.SET_LOCALS, composer4, t);
                    NodeUpdater.set(Logger2.SET_KEY, composer4, Integer.valueOf(i9));
                    NodeUpdater.markKey(composer4);
                    NodeUpdater.set(Logger2.SET_MODIFIER, composer4, nc9);
                    ProgressReleaser.emitContent(0, obj14, composer4, true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Boxes captured3 under a modifier named "Container" whose layout comes from an
            // ItemRequestFactory.
            case 22: {
                ExportAction jg2 = (ExportAction) this.captured1;
                LazyListItemSpacing ew = (LazyListItemSpacing) this.captured2;
                GradientWeight sj10 = (GradientWeight) this.captured3;
                Composer composer4 = (Composer) arg1;
                int i6 = ((Number) arg2).intValue();
                if (composer4.shouldExecute((i6 & 0x3) != 2, i6 & 1)) {
                    // The state's value is passed as a bound property reference, so the factory
                    // reads the current value whenever it calls it, not a copy taken here.
                    Modifier nc5 = DrawUtil.layoutWith(ScrollBehavior2.named(Modifier.Companion, "Container"), new ItemRequestFactory(new BoundPropertyRef(jg2, ExportAction.class, "value", "getValue()Ljava/lang/Object;", 0), ew, (byte) 11));
                    MeasurePolicy a7 = BoxLayout.policy(CoroutineKey.PRIMARY_BOX, true);
                    int i9 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap t = composer4.getCurrentCompositionLocalMap();
                    Object nc12 = StreamUtils.materialize(composer4, nc5);
                    Globals.COMPANION.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(InstallContext.NODE_FACTORY);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(Logger2.SET_POLICY, composer4, a7);
                    NodeUpdater.set(Logger2.SET_LOCALS, composer4, t);
                    NodeUpdater.set(Logger2.SET_KEY, composer4, Integer.valueOf(i9));
                    NodeUpdater.markKey(composer4);
                    NodeUpdater.set(Logger2.SET_MODIFIER, composer4, nc12);
                    ProgressReleaser.emitContent(0, sj10, composer4, true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // captured1 is the receiver; captured3 is passed as an Object[] and captured2 as the
            // two-argument action.
            case 23: {
                Composer composer2 = (Composer) arg1;
                ((Number) arg2).getClass();
                StateRestorer restorer = (StateRestorer) this.captured1;
                restorer.restore((Object[]) this.captured3, (Action2) this.captured2, composer2, ComposeUpdateFlagsKt.updateFlags(0x201));
                return Unit.INSTANCE;
            }

            // Places the bookmark toggle inside a box at least 48 high.
            case 25: {
                String reason = (String) this.captured1;
                BookmarkToggle s2 = (BookmarkToggle) this.captured2;
                Action isp10 = (Action) this.captured3;
                Composer composer7 = (Composer) arg1;
                int i7 = ((Number) arg2).intValue();
                if (composer7.shouldExecute((i7 & 0x3) != 2, i7 & 1)) {
                    Modifier nc18 = SizeModifiers.minHeight(Modifier.Companion, 48.0f, 0.0F, 2);
                    MeasurePolicy a9 = BoxLayout.policy(CoroutineKey.SECONDARY_BOX, false);
                    int i10 = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionLocalMap t = composer7.getCurrentCompositionLocalMap();
                    Object nc19 = StreamUtils.materialize(composer7, nc18);
                    Globals.COMPANION.getClass();
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(InstallContext.NODE_FACTORY);
                    } else {
                        composer7.useNode();
                    }
                    NodeUpdater.set(Logger2.SET_POLICY, composer7, a9);
                    NodeUpdater.set(Logger2.SET_LOCALS, composer7, t);
                    NodeUpdater.set(Logger2.SET_KEY, composer7, Integer.valueOf(i10));
                    NodeUpdater.markKey(composer7);
                    NodeUpdater.set(Logger2.SET_MODIFIER, composer7, nc19);
                    // The toggle gets captured1 and captured3, and its inner content pairs
                    // captured2 with the same string; endNode then closes the box opened above.
                    PlatformUtils.toggleButton(reason, isp10, ReaderSettingsKt.withTag(Modifier.Companion, "reader_hud_bookmark_toggle"), false, 0, ComposableLambdaFactory.create(-1132924458, new PairedContent(s2, reason, (byte) 11), composer7), composer7, 0x30180,
                        24);
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // The fixed tag string goes between the two captures and captured3 is the action.
            case 26: {
                Composer composer6 = (Composer) arg1;
                int i10 = ((Number) arg2).intValue();
                if (composer6.shouldExecute((i10 & 0x3) != 2, i10 & 1)) {
                    ReaderActions.actionButton((UnitScaleProvider) this.captured1, (String) this.captured2, "reader_action_day_night", (Action) this.captured3, composer6, 0x180);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Passes the config, navigator and content on with updateFlags(0x181).
            case 28: {
                PanelConfig config = (PanelConfig) this.captured1;
                NavigatorHandle navigator = (NavigatorHandle) this.captured2;
                GradientWeight sj11 = (GradientWeight) this.captured3;
                Composer composer9 = (Composer) arg1;
                ((Number) arg2).getClass();
                SharedNovelComponents.layout(config, navigator, sj11, composer9, ComposeUpdateFlagsKt.updateFlags(0x181));
                return Unit.INSTANCE;
            }

            // Starts two effects for the controller, then renders its root with captured3 as
            // content.
            default: {
                HostController controller = (HostController) this.captured1;
                HostContent hostContent = (HostContent) this.captured2;
                GradientWeight sj12 = (GradientWeight) this.captured3;
                Composer composer2 = (Composer) arg1;
                int i14 = ((Number) arg2).intValue();
                if (composer2.shouldExecute((i14 & 0x3) != 2, i14 & 1)) {
                    ViewRoot root = controller.root;
                    // Each HostEffect (sub-kinds 0 and 1) is rebuilt when the controller instance
                    // changes, and is remembered otherwise.
                    boolean z16 = composer2.changedInstance(controller);
                    Object val10 = composer2.rememberedValue();
                    if (z16 || val10 == ComposerEmptyHolder.EMPTY) {
                        val10 = new HostEffect(controller, null, (byte) 0);
                        composer2.updateRememberedValue(val10);
                    }
                    SuspendFunction2 firstEffect = (SuspendFunction2) val10;
                    Class ownerClass = ViewRoot.OWNER_CLASS;
                    // Both effects start before render, with the root passed to each launch call.
                    AnimateScroll.launchEffect(firstEffect, composer2, root);

                    boolean z17 = composer2.changedInstance(controller);
                    Object val12 = composer2.rememberedValue();
                    if (z17 || val12 == ComposerEmptyHolder.EMPTY) {
                        val12 = new HostEffect(controller, null, (byte) 1);
                        composer2.updateRememberedValue(val12);
                    }
                    AnimateScroll.launchEffect((SuspendFunction2) val12, composer2, root);
                    hostContent.render(root, sj12, composer2, 520);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
