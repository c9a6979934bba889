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
 * One function object whose behaviour is chosen by kind. What captured1..captured3 hold depends on
 * kind, and each branch casts them unchecked. A kind paired with the wrong captures fails with
 * ClassCastException when invoke runs.
 */
public final class DispatchLambda implements SuspendFunction2 {
    /**
     * Values 0 to 28 have their own branch in invoke, and every other value runs the default
     * branch.
     */
    public final byte kind;

    public final Object captured1;

    public final Object captured2;

    public final Object captured3;

    /**
     * Always builds kind 9, the outline drawing. captured1 is the area, captured2 supplies the
     * corner radius and captured3 the brush.
     */
    public DispatchLambda(ContentLambda content, Rect captured1, RectBounds captured2, SolidColorBrush captured3) {
        super();
        this.kind = (byte) 9;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Number) arg2).getClass();
                PlatformContext.screen((ScreenModel) this.captured1, (Action2) this.captured2, (Action) this.captured3, composer, ComposeUpdateFlagsKt.updateFlags(0x1));
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer2 = (Composer) arg1;
                int i2 = ((Number) arg2).intValue();
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // allows skipping. The else branch calls skipGroup so slot positions stay in step.
                if (composer2.shouldExecute((i2 & 0x3) != 2, i2 & 1)) {
                    ExportAction jg = (ExportAction) this.captured1;
                    String str = (String) this.captured2;
                    Context context = (Context) this.captured3;
                    // The remembered action is rebuilt whenever jg, str or the context instance
                    // changes. Otherwise the same instance is reused across recompositions.
                    boolean z4 = composer2.changed(jg) | composer2.changed(null) | composer2.changed(str) | composer2.changedInstance(context);
                    Object action = composer2.rememberedValue();
                    // EMPTY marks the first composition of this slot.
                    if (z4 || action == ComposerEmptyHolder.EMPTY) {
                        action = new ContextAction(str, context, jg, (byte) 0);
                        composer2.updateRememberedValue(action);
                    }
                    Buttons.primaryButton((Action) action, null, false, null, null, null, null, null, PlatformContext.ACTION_CONTENT, composer2, 0x30000000, 0x1FE);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer3 = (Composer) arg1;
                int i2 = ((Number) arg2).intValue();
                if (composer3.shouldExecute((i2 & 0x3) != 2, i2 & 1)) {
                    Modifier nc = (Modifier) this.captured1;
                    ExportAction jg = (ExportAction) this.captured2;
                    GradientWeight gw = (GradientWeight) this.captured3;
                    Object obj3 = composer3.rememberedValue();
                    // Created only while the slot is empty, so it keeps the jg seen at first
                    // composition.
                    if (obj3 == ComposerEmptyHolder.EMPTY) {
                        obj3 = new StateSetter(jg, (byte) 9);
                        composer3.updateRememberedValue(obj3);
                    }
                    Modifier nc1 = ModifierExtensions.withCallback(nc, (Action2) obj3);
                    MeasurePolicy a3 = BoxLayout.policy(CoroutineKey.PRIMARY_BOX, true);
                    // The key, locals and materialised modifier are read before startNode. The
                    // setters that follow apply, in this order, to the node that startNode opens.
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap t = composer3.getCurrentCompositionLocalMap();
                    Modifier nc2 = StreamUtils.materialize(composer3, nc1);
                    Globals.COMPANION.getClass();
                    composer3.startReusableNode();
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused.
                    if (composer3.getInserting()) {
                        composer3.createNode(InstallContext.NODE_FACTORY);
                    } else {
                        composer3.useNode();
                    }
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

            case 3: {
                Composer composer = (Composer) arg1;
                ((Number) arg2).getClass();
                ObjectsUtil.panel((Action2) this.captured2, (Modifier) this.captured1, (TagDispatchFunction) this.captured3, composer, ComposeUpdateFlagsKt.updateFlags(0x31));
                return Unit.INSTANCE;
            }

            case 4: {
                Composer composer2 = (Composer) arg1;
                int i2 = ((Number) arg2).intValue();
                if (composer2.shouldExecute((i2 & 0x3) != 2, i2 & 1)) {
                    String s = (String) this.captured1;
                    Context context = (Context) this.captured2;
                    Action t = (Action) this.captured3;
                    VectorArgs vu1 = new VectorArgs(8.0f, true, new SpacingAlignment((byte) 1));

                    Modifier nc = ResizeUtils.padding(Modifier.Companion, 14.0f, 10.0f);
                    MeasurePolicy eu = ColumnLayout.policy(vu1, CoroutineKey.COLUMN_ALIGNMENT, composer2, 6);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap t1 = composer2.getCurrentCompositionLocalMap();
                    Modifier nc2 = StreamUtils.materialize(composer2, nc);

                    Globals.COMPANION.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(InstallContext.NODE_FACTORY);
                    } else {
                        composer2.useNode();
                    }

                    NodeUpdater.set(Logger2.SET_POLICY, composer2, eu);
                    NodeUpdater.set(Logger2.SET_LOCALS, composer2, t1);
                    NodeUpdater.set(Logger2.SET_KEY, composer2, Integer.valueOf(hashCode));
                    NodeUpdater.markKey(composer2);
                    NodeUpdater.set(Logger2.SET_MODIFIER, composer2, nc2);
                    TypeStyle o2;
                    o2 = ((ThemeValues) composer2.consume(ThemeLocals.THEME)).typography.detailStyle;
                    ActionListItem.text(s, null, -15532955384414208L, 0L, null, FontStyles.EMPHASIS, 0L, null, null, 0L, 0, false, 0, 0, null, o2, composer2, 384, 0, 130938);
                    Modifier Modifier = SizeModifiers.fillWidth(Modifier.Companion, 1.0f);
                    MeasurePolicy a5 = RowLayout.policy(Arrangements.ROW_DEFAULT, CoroutineKey.ROW_ALIGNMENT, composer2, 6);
                    int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap t2 = composer2.getCurrentCompositionLocalMap();
                    Modifier nc4 = StreamUtils.materialize(composer2, Modifier);
                    // A second node, nested in the column, for the row that holds the copy button.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(InstallContext.NODE_FACTORY);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(Logger2.SET_POLICY, composer2, a5);
                    NodeUpdater.set(Logger2.SET_LOCALS, composer2, t2);
                    ProgressReleaser.setKey(hashCode2, composer2, Logger2.SET_KEY, composer2);
                    NodeUpdater.set(Logger2.SET_MODIFIER, composer2, nc4);
                    LazyListItemSpacing ew = new LazyListItemSpacing(8.0F, 4.0F, 8.0F, 4.0F);
                    ButtonPalette colors = ButtonColorDefaults.colors(-13259015014318080L, composer2);
                    // The tag string names this button node. Renaming it changes how the node is
                    // found by tag.
                    Modifier copyModifier = ReaderSettingsKt.withTag(Modifier.Companion, "artbook_failure_details_copy_button");
                    // The copy action is rebuilt when the context, the text or t changes.
                    boolean z1 = composer2.changedInstance(context) | composer2.changed(s) | composer2.changed(t);
                    Object copyAction = composer2.rememberedValue();
                    if (z1 || copyAction == ComposerEmptyHolder.EMPTY) {
                        copyAction = new ContextAction(context, s, t, (byte) 4);
                        composer2.updateRememberedValue(copyAction);
                    }
                    Buttons.secondaryButton((Action) copyAction, copyModifier, false, null, colors, ew, NodeUpdater.COPY_CONTENT, composer2, 817889328, 0x16C);
                    // Closes the row and then the column, matching the two startNode calls above.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                Composer composer3 = (Composer) arg1;
                ((Number) arg2).getClass();
                GradientPanels.panel((GradientWeight) this.captured1, (Modifier) this.captured2, (GradientWeight) this.captured3, composer3, ComposeUpdateFlagsKt.updateFlags(0x187));
                return Unit.INSTANCE;
            }

            // Snaps a fling to a page index. arg1 and arg2 are read as floats. The result is
            // always clamped to 0..size-1 and passed to v, and nothing is reported when the list
            // from df holds one item or none.
            case 6: {
                Animatable lm1 = (Animatable) this.captured1;
                Action2 v = (Action2) this.captured2;
                State df = (ExportAction) this.captured3;
                float targetIndex = ((Float) arg1).floatValue();
                float velocity = ((Float) arg2).floatValue();
                List list = (List) df.getValue();
                if (list.size() > 1) {
                    float position = ((Number) lm1.value()).floatValue();
                    int size = list.size();
                    int rounded = 0;

                    if (size > 1) {
                        // A non-positive velocity never projects. The current position is just
                        // rounded, so 2.4 gives page 2 and 2.6 gives page 3.
                        if (velocity <= 0.0f) {
                            int rounded2 = StreamUtils.roundToInt(position);
                            rounded = MiscKt.clamp(rounded2, 0, size - 1);
                        } else {
                            // velocity is positive here, so projected takes the opposite sign of
                            // targetIndex. With targetIndex -300 and velocity 100 it is 3.
                            float projected = (-targetIndex) / velocity;
                            int raw;

                            // Below 120 in magnitude, targetIndex counts as too small to fling,
                            // and the position is rounded as if velocity were zero.
                            if (Math.abs(targetIndex) < 120.0) {
                                raw = StreamUtils.roundToInt(position);
                            } else {
                                // Worked example: position 2.3 and projected 3 give 3/4.4 + 2.3 ≈
                                // 2.98, so raw is 3. travel is 3/12 = 0.25, and diff 0.7 already
                                // exceeds it.
                                float projection = projected / 4.4f + position;
                                raw = StreamUtils.roundToInt(projection);

                                float travel = Math.abs(projected) / 12.0f;

                                float dir = Math.signum(projected);
                                float diff = raw - position;
                                // Moved less than the minimum step: advance at least to the next whole page
                                if (diff * dir < travel) {
                                    // Example: position 2.95 and projected 1.2 give raw 3, but
                                    // diff 0.05 is under travel 0.1. So next is 3.05 and ceil
                                    // lifts raw to 4. Backward flings use floor instead.
                                    double next = position + projected / 12.0f;
                                    raw = (int) (float) (dir > 0f ? Math.ceil(next) : Math.floor(next));
                                }

                                int rawInt = StreamUtils.roundToInt(position);
                                // If rounding still lands on the page under the current position,
                                // step one page in dir so a fast fling always moves. dir is never
                                // zero here, because targetIndex is at least 120 in magnitude.
                                if (raw == rawInt) {
                                    raw = (int) dir + rawInt;
                                }
                            }
                            // A forward fling on the last page stays on the last page.
                            rounded = MiscKt.clamp(raw, 0, size - 1);
                        }
                    }
                    v.invoke(rounded);
                }
                return Unit.INSTANCE;
            }

            case 7: {
                Composer composer = (Composer) arg1;
                int i2 = ((Number) arg2).intValue();
                if (composer.shouldExecute((i2 & 0x3) != 2, i2 & 1)) {
                    String s = (String) this.captured1;
                    String message = (String) this.captured2;
                    String s3 = (String) this.captured3;
                    // Produces "s (message) · s3", for example "A (B) · C". A null part appears as
                    // "null", since StringBuilder appends it literally.
                    StringBuilder sb = new StringBuilder();
                    sb.append(s);
                    sb.append(" (");
                    sb.append(message);
                    sb.append(") \u00b7 ");
                    sb.append(s3);
                    String sb2 = sb.toString();
                    TypeStyle n = ((ThemeValues) composer.consume(ThemeLocals.THEME)).typography.captionStyle;

                    // Width is capped at 280 before the padding is added.
                    Modifier nc = ResizeUtils.padding(SizeModifiers.maxWidth(Modifier.Companion, 280.0f), 12.0f, 4.0f);
                    BorderStyle e = BorderStyle.SECONDARY;
                    ActionListItem.text(sb2, nc, 0L, 0L, e, null, 0L, null, null, 0L, 2, false, 1, 0, null, n, composer, 0x180030, 24960, 110524);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 8: {
                List items = (List) this.captured1;
                Action2 v2 = (Action2) this.captured2;
                Action2 v3 = (Action2) this.captured3;
                Composer composer = (Composer) arg1;
                ((Number) arg2).getClass();
                ColumnUtil.itemList(items, v2, v3, composer, ComposeUpdateFlagsKt.updateFlags(0x1));
                return Unit.INSTANCE;
            }

            // Draws an outline around canvasSize whose thickness comes from arg2. Nothing is drawn
            // when canvasSize is empty.
            case 9: {
                Rect canvasSize = (Rect) this.captured1;
                RectBounds drawRect = (RectBounds) this.captured2;
                SolidColorBrush brush = (SolidColorBrush) this.captured3;
                CanvasScope drawScope = (CanvasScope) arg1;
                float outlineVisualRadius = ((Float) arg2).floatValue();
                boolean empty = canvasSize.isEmpty();
                float bottom = canvasSize.getBottom();
                float right = canvasSize.getRight();
                float top = canvasSize.getTop();
                float left = canvasSize.getLeft();
                if (!empty) {
                    // Thickness is rounded up and capped at half the shorter side. A radius of 3.4
                    // on a 100x40 area gives min(4, 20) = 4, and a negative radius gives 0.
                    float frameOutsideSize = Math.min((float) Math.ceil((outlineVisualRadius < 0.0f) ? 0.0f : outlineVisualRadius), (float) Math.ceil(canvasSize.getMinDimension() / 2.0F));
                    float expansionFromDrawRect = (frameOutsideSize < 0.0f) ? 0.0F : frameOutsideSize;
                    float halfExpansion = expansionFromDrawRect / 2.0f;
                    // The stroke is centred on its path, so the path is inset by half the
                    // thickness on each side. With thickness 4 the rect starts at left+2, top+2
                    // and is 96x36, and the stroke covers exactly the outer 4 units.
                    float insetTop = top + halfExpansion;

                    // Offsets and sizes are packed as two float bit patterns: x in the high word, y in the low word
                    long rectTopLeft = (long) Float.floatToRawIntBits(left + halfExpansion) << 32
                        | Float.floatToRawIntBits(insetTop) & 0xFFFFFFFFL;
                    long rectSize = (long) Float.floatToRawIntBits(right - left - expansionFromDrawRect) << 32
                        | Float.floatToRawIntBits(bottom - top - expansionFromDrawRect) & 0xFFFFFFFFL;
                    // The shape is filled instead of stroked only when twice the thickness exceeds
                    // the shorter side. The ceil rounding makes this happen for odd sizes: 41
                    // gives thickness 21, and 42 > 41.
                    boolean fillEntireRect = (expansionFromDrawRect * 2.0f) > canvasSize.getMinDimension();

                    // The corner radius is packed like the offsets, and its x part is read from
                    // the high word below.
                    long drawRectAspectRatio = drawRect.cornerRadius;

                    // Built on every call but used only by the final stroke branch.
                    StrokeStyle expandedRadius = new StrokeStyle(expansionFromDrawRect, 0.0F, 0, 0, null, 30);
                    if (fillEntireRect) {
                        CanvasScope.drawRoundedRect(drawScope, brush, PlatformUtils.topLeft(canvasSize), PlatformUtils.size(canvasSize), drawRectAspectRatio, null, 240);
                    } else if (Float.intBitsToFloat((int) (drawRectAspectRatio >> 32)) < halfExpansion) {
                        // Corners too small for a stroke: fill the shape with its inner area clipped out
                        float clipLeft = left + expansionFromDrawRect;
                        float clipTop = top + expansionFromDrawRect;
                        float clipRight = right - expansionFromDrawRect;
                        float clipBottom = bottom - expansionFromDrawRect;

                        ProgressHolder textRenderer = drawScope.drawContext();
                        // The size is taken before the clip so that restore can put back both the
                        // canvas state and the size.
                        long size = textRenderer.getSize();
                        textRenderer.getCanvas().save();

                        // restore sits in finally, so the clip never outlives this draw even if
                        // drawing throws.
                        try {
                            ((ProgressSetter) textRenderer.transform).clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                            CanvasScope.drawRoundedRect(drawScope, brush, PlatformUtils.topLeft(canvasSize), PlatformUtils.size(canvasSize), drawRectAspectRatio, null, 240);
                        } finally {
                            ProgressReleaser.restore(textRenderer, size);
                        }
                    } else {
                        // The path is inset by halfExpansion, so the corner radius is adjusted by
                        // the same amount through shrinkRadius. This branch runs only when the x
                        // radius is at least halfExpansion.
                        CanvasScope.drawRoundedRect(drawScope, brush, rectTopLeft, rectSize, AnimateScroll.shrinkRadius(halfExpansion, drawRectAspectRatio), expandedRadius, 208);
                    }
                }
                return Unit.INSTANCE;
            }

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

            case 12: {
                FrameState frameState = (FrameState) this.captured2;
                ScreenModel screenModel = (ScreenModel) this.captured1;
                Action isp0 = (Action) this.captured3;
                Composer composer4 = (Composer) arg1;
                ((Number) arg2).getClass();
                FrameRenderer.frame(frameState, screenModel, isp0, composer4, ComposeUpdateFlagsKt.updateFlags(0x187));
                return Unit.INSTANCE;
            }

            case 13: {
                Modifier Modifier = (Modifier) this.captured1;
                AnimatedScrollState oy = (AnimatedScrollState) this.captured2;
                GradientWeight sj3 = (GradientWeight) this.captured3;
                Composer composer2 = (Composer) arg1;
                int i2 = ((Number) arg2).intValue();
                if (composer2.shouldExecute((i2 & 0x3) != 2, i2 & 1)) {
                    Modifier nc4 = ScrollModifiers.scrollable(SettingsListItem.intrinsicHeight(ResizeUtils.paddingMasked(Modifier, 0.0f, 8.0f, 1), IntrinsicMode.Max), oy, false, 14);
                    MeasurePolicy nc = ColumnLayout.policy(Arrangements.COLUMN_DEFAULT, CoroutineKey.COLUMN_ALIGNMENT, composer2, 0);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap t = composer2.getCurrentCompositionLocalMap();
                    Object nc22 = StreamUtils.materialize(composer2, nc4);
                    Globals.COMPANION.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(InstallContext.NODE_FACTORY);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(Logger2.SET_POLICY, composer2, nc);
                    NodeUpdater.set(Logger2.SET_LOCALS, composer2, t);
                    NodeUpdater.set(Logger2.SET_KEY, composer2, Integer.valueOf(hashCode));
                    NodeUpdater.markKey(composer2);
                    NodeUpdater.set(Logger2.SET_MODIFIER, composer2, nc22);
                    sj3.invoke(ScopeHolder.INSTANCE, composer2, 6);
                    // Closes the column node after sj3 has emitted into it.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 14: {
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.captured1;
                GradientWeight sj4 = (GradientWeight) this.captured2;
                SuspendFunction2 suspendFunction4 = (SuspendFunction2) this.captured3;
                Composer composer2 = (Composer) arg1;
                int i6 = ((Number) arg2).intValue();
                if (composer2.shouldExecute((i6 & 0x3) != 2, i6 & 1)) {
                    float weight = 1.0F;
                    // weight is the constant 1, so neither this check nor the Float.MAX_VALUE cap
                    // below changes it.
                    if (!(weight > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // 12 units of padding are reserved on one side only when sj4 is present, and
                    // on the other only when suspendFunction22 is present. Both sides are 0
                    // otherwise.
                    float f3 = (sj4 != null) ? 12.0F : 0.0F;

                    Modifier rl = ResizeUtils.paddingSides(new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), (suspendFunction22 != null) ? 12.0F : 0.0F, 0.0F, f3, 0.0F, 10);

                    MeasurePolicy a3 = BoxLayout.policy(CoroutineKey.PRIMARY_BOX, false);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap t = composer2.getCurrentCompositionLocalMap();
                    Object nc16 = StreamUtils.materialize(composer2, rl);
                    Globals.COMPANION.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(InstallContext.NODE_FACTORY);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(Logger2.SET_POLICY, composer2, a3);
                    NodeUpdater.set(Logger2.SET_LOCALS, composer2, t);
                    NodeUpdater.set(Logger2.SET_KEY, composer2, Integer.valueOf(hashCode));
                    NodeUpdater.markKey(composer2);
                    NodeUpdater.set(Logger2.SET_MODIFIER, composer2, nc16);
                    // suspendFunction4 is called without a null check, so this kind requires it.
                    suspendFunction4.invoke(composer2, Integer.valueOf(0));
                    // Closes the box node opened above.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 15: {
                UpdateState yt = (UpdateState) this.captured1;
                Action isp2 = (Action) this.captured2;
                Action isp4 = (Action) this.captured3;
                Composer composer5 = (Composer) arg1;
                int i7 = ((Number) arg2).intValue();
                if (composer5.shouldExecute((i7 & 0x3) != 2, i7 & 1)) {
                    // The downloaded state is checked first, so it wins over the instanceof test
                    // below.
                    if (ObjectsUtil.areEqual(yt, UpdateDownloadedState.INSTANCE)) {
                        // Each branch opens a group with its own key, so the composer can tell the
                        // branches apart when the state changes.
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
                        // An empty group keeps the group structure the same shape when no button
                        // is shown.
                        composer5.startReplaceGroup(-571997174);
                        composer5.endReplaceGroup();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 16: {
                String str2 = (String) this.captured1;
                String str4 = (String) this.captured2;
                Action isp6 = (Action) this.captured3;
                Composer composer5 = (Composer) arg1;
                int i7 = ((Number) arg2).intValue();
                if (composer5.shouldExecute((i7 & 0x3) != 2, i7 & 1)) {
                    Dialogs.show(ComposableLambdaFactory.create(1942474668, new TextContent(str2, (byte) 14), composer5), null, ComposableLambdaFactory.create(1502913454, new ConfirmContent(str4, isp6, (byte) 5), composer5), null, 0.0F, null, null, null, composer5, 0x186, 0x1FA);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 17: {
                String str3 = (String) this.captured1;
                Action isp8 = (Action) this.captured3;
                Modifier nc1 = (Modifier) this.captured2;
                Composer composer6 = (Composer) arg1;
                ((Number) arg2).getClass();
                ContentsHeaderKt.header(str3, isp8, nc1, composer6, ComposeUpdateFlagsKt.updateFlags(0x1));
                return Unit.INSTANCE;
            }

            case 18: {
                BookmarkNote note = (BookmarkNote) this.captured1;
                // onPrimary comes from captured3 and onSecondary from captured2, matching the
                // constructors that fill the third slot from their second argument.
                Action onPrimary = (Action) this.captured3;
                Action onSecondary = (Action) this.captured2;
                Composer composer = (Composer) arg1;
                ((Number) arg2).getClass();
                BookmarkRows.row(note, onPrimary, onSecondary, composer, ComposeUpdateFlagsKt.updateFlags(0x1));
                return Unit.INSTANCE;
            }

            case 19: {
                LayoutState2 ri = (LayoutState2) this.captured1;
                Provider3 iz = (Provider3) this.captured2;
                FontLoader glyphDef = (FontLoader) this.captured3;
                float value = ((Float) arg1).floatValue();
                ((Float) arg2).getClass();
                // Only the change since the last call is dispatched: offset 10 and value 25 send
                // 15.
                long d3 = iz.toOffset(iz.reverseIfNeeded(value - ri.offset));
                Provider3 logic = glyphDef.logic;
                // reverseIfNeeded is applied on the way in and on the way out, so the consumed
                // amount uses the same sign convention as value.
                float f6 = iz.reverseIfNeeded(iz.toFloat(logic.dispatchScroll(logic.scrollScope, d3, 1)));
                // Only what was consumed is added, not the full delta. If 12 of 15 are consumed,
                // offset becomes 22, and the next call sends the remaining 3 plus any new
                // movement.
                ri.offset = (ri.offset + f6);
                return Unit.INSTANCE;
            }

            case 20: {
                GradientWeight sj6 = (GradientWeight) this.captured1;
                GradientWeight sj8 = (GradientWeight) this.captured2;
                SlotState slotState = (SlotState) this.captured3;
                Composer composer4 = (Composer) arg1;
                int i8 = ((Number) arg2).intValue();
                if (composer4.shouldExecute((i8 & 0x3) != 2, i8 & 1)) {
                    // Remembered once each, in fixed slot order: scope, then the measurer built
                    // from it, then the policy wrapping the measurer. None is rebuilt if slotState
                    // changes.
                    Object obj16 = composer4.rememberedValue();
                    if (obj16 == ComposerEmptyHolder.EMPTY) {
                        obj16 = AnimateScroll.rememberScope(composer4);
                        composer4.updateRememberedValue(obj16);
                    }
                    CoroutineScope scope = (CoroutineScope) obj16;
                    Object obj17 = composer4.rememberedValue();
                    if (obj17 == ComposerEmptyHolder.EMPTY) {
                        obj17 = new ScopedMeasurer(scope, slotState);
                        composer4.updateRememberedValue(obj17);
                    }
                    ScopedMeasurer measurer = (ScopedMeasurer) obj17;
                    Modifier nc10 = SettingsListItem.fillSize(Modifier.Companion);
                    GradientWeight combined = BorderStyle2.combine(CollectionUtils.listOf(new SuspendFunction2[] { sj6, sj8 }));
                    Object obj11 = composer4.rememberedValue();
                    if (obj11 == ComposerEmptyHolder.EMPTY) {
                        obj11 = new MeasurePolicyAdapter(measurer);
                        composer4.updateRememberedValue(obj11);
                    }
                    MeasurePolicy a5 = (MeasurePolicy) obj11;
                    int i9 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap t = composer4.getCurrentCompositionLocalMap();
                    Modifier nc11 = StreamUtils.materialize(composer4, nc10);
                    Globals.COMPANION.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(InstallContext.NODE_FACTORY);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(Logger2.SET_POLICY, composer4, a5);
                    NodeUpdater.set(Logger2.SET_LOCALS, composer4, t);
                    NodeUpdater.set(Logger2.SET_KEY, composer4, Integer.valueOf(i9));
                    NodeUpdater.markKey(composer4);
                    NodeUpdater.set(Logger2.SET_MODIFIER, composer4, nc11);
                    ProgressReleaser.emitContent(0, combined, composer4, true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 21: {
                GradientWeight sj5 = (GradientWeight) this.captured1;
                GradientWeight sj9 = (GradientWeight) this.captured2;
                GradientWeight sj7 = (GradientWeight) this.captured3;
                Composer composer4 = (Composer) arg1;
                int i6 = ((Number) arg2).intValue();
                if (composer4.shouldExecute((i6 & 0x3) != 2, i6 & 1)) {
                    SlotState slotState = ComposeStateHolder.rememberSlotState(0, composer4);
                    Object obj6 = composer4.rememberedValue();
                    if (obj6 == ComposerEmptyHolder.EMPTY) {
                        // Created once and shared by the third slot and the measure policy below.
                        obj6 = new SlotController(slotState);
                        composer4.updateRememberedValue(obj6);
                    }
                    SlotController controller = (SlotController) obj6;
                    Modifier nc6 = SizeModifiers.fillWidth(Modifier.Companion, 1.0F);
                    // The third slot pairs sj7 with the same controller that the measure policy
                    // uses.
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

            case 22: {
                ExportAction jg2 = (ExportAction) this.captured1;
                LazyListItemSpacing ew = (LazyListItemSpacing) this.captured2;
                GradientWeight sj10 = (GradientWeight) this.captured3;
                Composer composer4 = (Composer) arg1;
                int i6 = ((Number) arg2).intValue();
                if (composer4.shouldExecute((i6 & 0x3) != 2, i6 & 1)) {
                    // A reference to jg2's value is passed instead of the current value. The value
                    // is read whenever ItemRequestFactory calls the getter, not at this point.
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

            case 23: {
                Composer composer2 = (Composer) arg1;
                ((Number) arg2).getClass();
                StateRestorer restorer = (StateRestorer) this.captured1;
                // Arguments are passed as captured3 and then captured2.
                restorer.restore((Object[]) this.captured3, (Action2) this.captured2, composer2, ComposeUpdateFlagsKt.updateFlags(0x201));
                return Unit.INSTANCE;
            }

            case 24: {
                Composer composer5 = (Composer) arg1;
                ((Number) arg2).getClass();
                FlowExceptionUtils.options((List) this.captured1, (String) this.captured3, (Action2) this.captured2, composer5, ComposeUpdateFlagsKt.updateFlags(0x31));
                return Unit.INSTANCE;
            }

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
                    PlatformUtils.toggleButton(reason, isp10, ReaderSettingsKt.withTag(Modifier.Companion, "reader_hud_bookmark_toggle"), false, 0, ComposableLambdaFactory.create(-1132924458, new PairedContent(s2, reason, (byte) 11), composer7), composer7, 0x30180,
                        24);
                    // Closes the box node opened above.
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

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

            case 27: {
                CoroutineScope bundle = (CoroutineScope) this.captured1;
                ArticleLoader article = (ArticleLoader) this.captured2;
                String parameter = (String) this.captured3;
                Composer composer8 = (Composer) arg1;
                int i12 = ((Number) arg2).intValue();
                if (composer8.shouldExecute((i12 & 0x3) != 2, i12 & 1)) {
                    boolean z15 = composer8.changedInstance(bundle) | composer8.changedInstance(article) | composer8.changed(parameter);
                    Object obj15 = composer8.rememberedValue();
                    // Rebuilt when bundle, article or parameter changes.
                    if (z15 || obj15 == ComposerEmptyHolder.EMPTY) {
                        obj15 = new DeleteHistoryAction(bundle, article, parameter);
                        composer8.updateRememberedValue(obj15);
                    }
                    // The tag ends with parameter, so each history entry gets its own tag. A null
                    // parameter yields the suffix "null".
                    NodeUpdater.iconButton((Action) obj15, ReaderSettingsKt.withTag(SizeModifiers.fixedSize(Modifier.Companion, 28.0f), "unified_search_delete_history_" + parameter), false, null, null, FlowExceptionUtils.DELETE_ICON, composer8, 0x180000, 60);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 28: {
                PanelConfig config = (PanelConfig) this.captured1;
                NavigatorHandle navigator = (NavigatorHandle) this.captured2;
                GradientWeight sj11 = (GradientWeight) this.captured3;
                Composer composer9 = (Composer) arg1;
                ((Number) arg2).getClass();
                SharedNovelComponents.layout(config, navigator, sj11, composer9, ComposeUpdateFlagsKt.updateFlags(0x181));
                return Unit.INSTANCE;
            }

            default: {
                HostController controller = (HostController) this.captured1;
                HostContent hostContent = (HostContent) this.captured2;
                GradientWeight sj12 = (GradientWeight) this.captured3;
                Composer composer2 = (Composer) arg1;
                int i14 = ((Number) arg2).intValue();
                if (composer2.shouldExecute((i14 & 0x3) != 2, i14 & 1)) {
                    // root is read once and shared by both effects and by render.
                    ViewRoot root = controller.root;
                    boolean z16 = composer2.changedInstance(controller);
                    Object val10 = composer2.rememberedValue();
                    // The two effects are told apart by their last constructor argument. Each is
                    // rebuilt only when the controller instance changes, and they are launched in
                    // this order, keyed to root.
                    if (z16 || val10 == ComposerEmptyHolder.EMPTY) {
                        val10 = new HostEffect(controller, null, (byte) 0);
                        composer2.updateRememberedValue(val10);
                    }
                    SuspendFunction2 firstEffect = (SuspendFunction2) val10;
                    Class ownerClass = ViewRoot.OWNER_CLASS;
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

    /**
     * Always builds kind 22.
     */
    public DispatchLambda(ExportAction captured1, LayoutHint hint, LazyListItemSpacing captured2, GradientWeight captured3) {
        super();
        this.kind = (byte) 22;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Parameter order is captured1, captured3, captured2, so the second argument goes to the third
     * slot.
     */
    public DispatchLambda(Object captured1, Action captured3, Object captured2, byte kind) {
        super();
        this.kind = kind;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
    }

    public DispatchLambda(Object captured1, Object captured2, ComposableFunction captured3, int mask, byte kind) {
        super();
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * The first argument goes to captured2 and the second to captured1. The trailing flag only
     * separates this overload from the one above.
     */
    public DispatchLambda(Object captured2, Object captured1, ComposableFunction captured3, int mask, byte kind, boolean swapped) {
        super();
        this.kind = kind;
        this.captured2 = captured2;
        this.captured1 = captured1;
        this.captured3 = captured3;
    }

    public DispatchLambda(Object captured1, Object captured2, Object captured3, byte kind) {
        super();
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * As in the first byte-kind overload, the second argument fills captured3 and the third fills
     * captured2.
     */
    public DispatchLambda(Object captured1, Object captured3, Object captured2, int mask, byte kind) {
        super();
        this.kind = kind;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
    }
}
