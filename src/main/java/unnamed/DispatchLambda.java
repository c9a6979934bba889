/*
 * Holds a second set of callable bodies picked by a kind byte, where each instance stores up to
 * three captured values. Kinds 3, 5, 16 and 24 forward captures to other composables or a dialog.
 * Kinds 4, 7, 13, 14, 20 and 27 compose text, buttons and layout nodes, taking a Composer and
 * change flags and using the same start, create-or-reuse, set-properties steps. Kind 6 turns a
 * fling into a page index and passes it to a callback, and kind 9 draws an outline on a DrawScope.
 * Any other kind throws IllegalStateException. The five constructors differ only in which argument
 * lands in which captured field.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

import androidx.compose.foundation.layout.LayoutWeightElement;
// Guessed names mended to the library's: TypeStyle TextStyle, the fling's Animatable value() getValue(), ExportAction
// MutableState (read as State), AnimatedScrollState ScrollState, GradientWeight and ComposableFunction
// ComposableLambdaImpl, ScopeHolder.INSTANCE ColumnScopeInstance; BorderStyle.SECONDARY is a FontWeight.
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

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
 * invoke casts the captured fields to the types its case needs, so the constructor used must store
 * each value in the field that case reads.
 */
public final class DispatchLambda implements SuspendFunction2 {
    /**
     * Set once by a constructor and read only by the switch in invoke.
     */
    public final byte kind;

    /**
     * For kind 6, captured1 is the animated position, captured2 the index callback and captured3
     * the list state.
     */
    public final Object captured1;

    public final Object captured2;

    public final Object captured3;

    /**
     * Flag checks work as in the other bodies: shouldExecute((flags & 3) != 2, flags & 1) lets
     * flags 2 skip and makes flags 3 run.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            // captured2 is passed first and captured1 second, with updateFlags(0x31).
            case 3: {
                Composer composer = (Composer) arg1;
                ((Number) arg2).getClass();
                ObjectsUtil.panel((Action2) this.captured2, (Modifier) this.captured1, (TagDispatchFunction) this.captured3, composer, ComposeUpdateFlagsKt.updateFlags(0x31));
                return Unit.INSTANCE;
            }

            // Builds a padded column with the message text, followed by a full-width row with a
            // copy button.
            case 4: {
                Composer composer2 = (Composer) arg1;
                int i2 = ((Number) arg2).intValue();
                if (composer2.shouldExecute((i2 & 0x3) != 2, i2 & 1)) {
                    String s = (String) this.captured1;
                    Context context = (Context) this.captured2;
                    Action t = (Action) this.captured3;
                    VectorArgs vu1 = new VectorArgs(8.0f, true, new SpacingAlignment((byte) 1));

                    Modifier nc = ResizeUtils.padding(Modifier.Companion, 14.0f, 10.0f);
                    // The column node is opened first and stays open until the second endNode at
                    // the end of this case.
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
                    TextStyle o2;
                    // The text style comes from the theme composition local, so it follows
                    // whichever theme is provided above.
                    o2 = ((ThemeValues) composer2.consume(ThemeLocals.THEME)).typography.detailStyle;
                    ActionListItem.text(s, null, -15532955384414208L, 0L, null, FontStyles.EMPHASIS, 0L, null, null, 0L, 0, false, 0, 0, null, o2, composer2, 384, 0, 130938);
                    Modifier Modifier = SizeModifiers.fillWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    // The row node is opened inside the column, so the endNode calls below must
                    // close the row before the column.
                    MeasurePolicy a5 = RowLayout.policy(Arrangements.ROW_DEFAULT, CoroutineKey.ROW_ALIGNMENT, composer2, 6);
                    int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap t2 = composer2.getCurrentCompositionLocalMap();
                    Modifier nc4 = StreamUtils.materialize(composer2, Modifier);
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
                    Modifier copyModifier = ReaderSettingsKt.withTag(Modifier.Companion, "artbook_failure_details_copy_button");
                    // The copy action is rebuilt when the context, the text or the action changes,
                    // or when nothing is stored yet; | keeps all three checks running.
                    boolean z1 = composer2.changedInstance(context) | composer2.changed(s) | composer2.changed(t);
                    Object copyAction = composer2.rememberedValue();
                    if (z1 || copyAction == ComposerEmptyHolder.EMPTY) {
                        copyAction = new ContextAction(context, s, t, (byte) 4);
                        composer2.updateRememberedValue(copyAction);
                    }
                    Buttons.secondaryButton((Action) copyAction, copyModifier, false, null, colors, ew, NodeUpdater.COPY_CONTENT, composer2, 817889328, 0x16C);
                    // The first endNode closes the row and the second closes the column; dropping
                    // either would leave a node open.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Forwards two content lambdas and a modifier with updateFlags(0x187); arg2 is only
            // checked for null.
            case 5: {
                Composer composer3 = (Composer) arg1;
                ((Number) arg2).getClass();
                GradientPanels.panel((ComposableLambdaImpl) this.captured1, (Modifier) this.captured2, (ComposableLambdaImpl) this.captured3, composer3, ComposeUpdateFlagsKt.updateFlags(0x187));
                return Unit.INSTANCE;
            }

            // Picks the page to settle on from arg1, arg2 (velocity) and the animated position. A
            // list of 0 or 1 items skips the callback entirely. With velocity at or below 0, the
            // position is rounded and clamped. A faster fling projects the position forward and
            // always moves at least one page from the rounded position.
            case 6: {
                Animatable lm1 = (Animatable) this.captured1;
                Action2 v = (Action2) this.captured2;
                State df = (State) this.captured3;
                float targetIndex = ((Float) arg1).floatValue();
                float velocity = ((Float) arg2).floatValue();
                List list = (List) df.getValue();
                if (list.size() > 1) {
                    float position = ((Number) lm1.getValue()).floatValue();
                    int size = list.size();
                    int rounded = 0;

                    if (size > 1) {
                        if (velocity <= 0.0f) {
                            int rounded2 = StreamUtils.roundToInt(position);
                            rounded = MiscKt.clamp(rounded2, 0, size - 1);
                        } else {
                            // projected has the sign opposite to arg1, divided by velocity; for
                            // example, arg1 -240 and velocity 120 give projected 2.
                            float projected = (-targetIndex) / velocity;
                            int raw;

                            // If |arg1| is below 120 the rounded position is kept and no minimum
                            // step is forced.
                            if (Math.abs(targetIndex) < 120.0) {
                                raw = StreamUtils.roundToInt(position);
                            } else {
                                // Worked case: position 2.0 and projected 2 give 2.4545, which
                                // rounds to 2; diff 0 is less than travel 0.1667, so next = 2.1667
                                // rounds up to 3.
                                float projection = projected / 4.4f + position;
                                raw = StreamUtils.roundToInt(projection);

                                float travel = Math.abs(projected) / 12.0f;

                                float dir = Math.signum(projected);
                                float diff = raw - position;
                                // Moved less than the minimum step: advance at least to the next whole page
                                if (diff * dir < travel) {
                                    double next = position + projected / 12.0f;
                                    raw = (int) (float) (dir > 0f ? Math.ceil(next) : Math.floor(next));
                                }

                                // If the result still equals the rounded position, it moves one
                                // page in the direction of projected.
                                int rawInt = StreamUtils.roundToInt(position);
                                if (raw == rawInt) {
                                    raw = (int) dir + rawInt;
                                }
                            }
                            // The final index is clamped to 0..size-1, so in a 3-item list the
                            // example index 3 becomes 2.
                            rounded = MiscKt.clamp(raw, 0, size - 1);
                        }
                    }
                    // Called with the clamped index whenever the list has more than one item, on
                    // both the slow and the fast paths.
                    v.invoke(rounded);
                }
                return Unit.INSTANCE;
            }

            // Shows one caption line built from the three strings; for example, "Error", "404" and
            // "page" give "Error (404) · page".
            case 7: {
                Composer composer = (Composer) arg1;
                int i2 = ((Number) arg2).intValue();
                if (composer.shouldExecute((i2 & 0x3) != 2, i2 & 1)) {
                    String s = (String) this.captured1;
                    String message = (String) this.captured2;
                    String s3 = (String) this.captured3;
                    StringBuilder sb = new StringBuilder();
                    sb.append(s);
                    sb.append(" (");
                    sb.append(message);
                    sb.append(") \u00b7 ");
                    sb.append(s3);
                    String sb2 = sb.toString();
                    TextStyle n = ((ThemeValues) composer.consume(ThemeLocals.THEME)).typography.captionStyle;

                    // The text is limited to 280 wide, with padding 12 and 4 added around it.
                    Modifier nc = ResizeUtils.padding(SizeModifiers.maxWidth(Modifier.Companion, 280.0f), 12.0f, 4.0f);
                    FontWeight e = BorderStyle.SECONDARY;
                    ActionListItem.text(sb2, nc, 0L, 0L, e, null, 0L, null, null, 0L, 2, false, 1, 0, null, n, composer, 0x180030, 24960, 110524);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Draws an outline whose thickness follows arg2, inside the bounds of captured1, using
            // the corner radius from captured2 and the brush from captured3. An empty rect draws
            // nothing.
            case 9: {
                Rect canvasSize = (Rect) this.captured1;
                RectBounds drawRect = (RectBounds) this.captured2;
                SolidColorBrush brush = (SolidColorBrush) this.captured3;
                DrawScope drawScope = (DrawScope) arg1;
                float outlineVisualRadius = ((Float) arg2).floatValue();
                boolean empty = canvasSize.isEmpty();
                float bottom = canvasSize.getBottom();
                float right = canvasSize.getRight();
                float top = canvasSize.getTop();
                float left = canvasSize.getLeft();
                if (!empty) {
                    // The thickness is ceil(max(arg2, 0)), capped at ceil(minDimension / 2); for
                    // example, a 100x40 rect with arg2 5.3 gives 6, which insets the path by 3 to
                    // (3,3) with size 94x34.
                    float frameOutsideSize = Math.min((float) Math.ceil((outlineVisualRadius < 0.0f) ? 0.0f : outlineVisualRadius), (float) Math.ceil(canvasSize.getMinDimension() / 2.0F));
                    float expansionFromDrawRect = (frameOutsideSize < 0.0f) ? 0.0F : frameOutsideSize;
                    float halfExpansion = expansionFromDrawRect / 2.0f;
                    float insetTop = top + halfExpansion;

                    // Offsets and sizes are packed as two float bit patterns: x in the high word, y in the low word
                    long rectTopLeft = (long) Float.floatToRawIntBits(left + halfExpansion) << 32
                        | Float.floatToRawIntBits(insetTop) & 0xFFFFFFFFL;
                    long rectSize = (long) Float.floatToRawIntBits(right - left - expansionFromDrawRect) << 32
                        | Float.floatToRawIntBits(bottom - top - expansionFromDrawRect) & 0xFFFFFFFFL;
                    // The rect is filled only when twice the thickness exceeds the shorter side;
                    // for example, a 100x41 rect with arg2 30 caps the thickness at 21, and 42 >
                    // 41 fills it.
                    boolean fillEntireRect = (expansionFromDrawRect * 2.0f) > canvasSize.getMinDimension();

                    // Holds the packed corner radius; its high word, the x radius, is compared
                    // with half the thickness below.
                    long drawRectAspectRatio = drawRect.cornerRadius;

                    // A stroke is centred on its path, so insetting the path by half the width
                    // puts the stroke's outer edge on the rect's edge.
                    StrokeStyle expandedRadius = new StrokeStyle(expansionFromDrawRect, 0.0F, 0, 0, null, 30);
                    if (fillEntireRect) {
                        CanvasScope.drawRoundedRect(drawScope, brush, PlatformUtils.topLeft(canvasSize), PlatformUtils.size(canvasSize), drawRectAspectRatio, null, 240);
                    } else if (Float.intBitsToFloat((int) (drawRectAspectRatio >> 32)) < halfExpansion) {
                        // Corners too small for a stroke: fill the shape with its inner area clipped out
                        float clipLeft = left + expansionFromDrawRect;
                        float clipTop = top + expansionFromDrawRect;
                        float clipRight = right - expansionFromDrawRect;
                        float clipBottom = bottom - expansionFromDrawRect;

                        // Saving the canvas before clipping and restoring it in finally keeps the
                        // clip from affecting later drawing, even if the draw throws.
                        ProgressSetter textRenderer = CanvasScope.drawContext(drawScope);
                        long size = textRenderer.getSize();
                        textRenderer.getCanvas().save();

                        try {
                            ((ProgressSetter) textRenderer.transform).clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                            CanvasScope.drawRoundedRect(drawScope, brush, PlatformUtils.topLeft(canvasSize), PlatformUtils.size(canvasSize), drawRectAspectRatio, null, 240);
                        } finally {
                            ProgressReleaser.restore(textRenderer, size);
                        }
                    } else {
                        // The stroke path's corner radius is shrunk by half the thickness to match
                        // the inset path.
                        CanvasScope.drawRoundedRect(drawScope, brush, rectTopLeft, rectSize, AnimateScroll.shrinkRadius(halfExpansion, drawRectAspectRatio), expandedRadius, 208);
                    }
                }
                return Unit.INSTANCE;
            }

            // Places captured3 in a vertically scrollable column whose height comes from the Max
            // intrinsic measurement, padded by 8 on the masked side.
            case 13: {
                Modifier Modifier = (Modifier) this.captured1;
                ScrollState oy = (ScrollState) this.captured2;
                ComposableLambdaImpl sj3 = (ComposableLambdaImpl) this.captured3;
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
                    // Invoking the content with ColumnScopeInstance gives it column-scoped
                    // modifiers; endNode then closes the column.
                    sj3.invoke(ColumnScopeInstance.INSTANCE, composer2, 6);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Places captured3 in a weighted box, with side padding that depends on which of the
            // other two captures are non-null.
            case 14: {
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.captured1;
                ComposableLambdaImpl sj4 = (ComposableLambdaImpl) this.captured2;
                SuspendFunction2 suspendFunction4 = (SuspendFunction2) this.captured3;
                Composer composer2 = (Composer) arg1;
                int i6 = ((Number) arg2).intValue();
                if (composer2.shouldExecute((i6 & 0x3) != 2, i6 & 1)) {
                    // The weight is fixed at 1, so the check passes; values above Float.MAX_VALUE
                    // would be capped.
                    float weight = 1.0F;
                    if (!(weight > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    float f3 = (sj4 != null) ? 12.0F : 0.0F;

                    // The first side padding is 12 only when captured1 is non-null and the third
                    // only when captured2 is; otherwise each is 0.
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
                    // Only captured3 is drawn here, with flags 0; the other two captures only
                    // decide the padding.
                    suspendFunction4.invoke(composer2, Integer.valueOf(0));
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Shows a dialog with text from captured1 and a confirm control built from captured2
            // and captured3.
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

            // Fills the available space with two contents combined under a measurer tied to a
            // remembered coroutine scope and the animation spec in captured3.
            case 20: {
                Function2 sj6 = (Function2) this.captured1;
                Function2 sj8 = (Function2) this.captured2;
                FiniteAnimationSpec slotState = (FiniteAnimationSpec) this.captured3;
                Composer composer4 = (Composer) arg1;
                int i8 = ((Number) arg2).intValue();
                if (composer4.shouldExecute((i8 & 0x3) != 2, i8 & 1)) {
                    // The scope, measurer and policy adapter are each remembered once with no
                    // keys, so a later change to captured3 does not reach the stored measurer.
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
                    Function2 combined = BorderStyle2.combine(CollectionUtils.listOf(new Function2[] { sj6, sj8 }));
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

            // captured3 is passed as the second argument and captured2 as the third.
            case 24: {
                Composer composer5 = (Composer) arg1;
                ((Number) arg2).getClass();
                FlowExceptionUtils.options((List) this.captured1, (String) this.captured3, (Action2) this.captured2, composer5, ComposeUpdateFlagsKt.updateFlags(0x31));
                return Unit.INSTANCE;
            }

            // Shows a 28-size delete icon button for one history entry.
            case 27: {
                CoroutineScope bundle = (CoroutineScope) this.captured1;
                ArticleLoader article = (ArticleLoader) this.captured2;
                String parameter = (String) this.captured3;
                Composer composer8 = (Composer) arg1;
                int i12 = ((Number) arg2).intValue();
                if (composer8.shouldExecute((i12 & 0x3) != 2, i12 & 1)) {
                    // The delete action is rebuilt when the scope, the loader or the entry string
                    // changes, or when nothing is stored yet.
                    boolean z15 = composer8.changedInstance(bundle) | composer8.changedInstance(article) | composer8.changed(parameter);
                    Object obj15 = composer8.rememberedValue();
                    if (z15 || obj15 == ComposerEmptyHolder.EMPTY) {
                        obj15 = new DeleteHistoryAction(bundle, article, parameter);
                        composer8.updateRememberedValue(obj15);
                    }
                    // The tag ends with the entry string, so each entry's button gets its own tag;
                    // for example, "cats" gives "unified_search_delete_history_cats".
                    NodeUpdater.iconButton((Action) obj15, ReaderSettingsKt.withTag(SizeModifiers.fixedSize(Modifier.Companion, 28.0f), "unified_search_delete_history_" + parameter), false, null, null, FlowExceptionUtils.DELETE_ICON, composer8, 0x180000, 60);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kinds 0-2, 5, 8-12, 15-26, 28 and the default body wait in pending/unnamed/DispatchLambdaOtherCases.java.
            default:
                // Any kind without a case here throws, and the message includes the kind value.
                throw new IllegalStateException("DispatchLambda kind " + this.kind + " waits in pending/");
        }
    }


    /**
     * The second argument is stored as captured3 and the third as captured2.
     */
    public DispatchLambda(Object captured1, Action captured3, Object captured2, byte kind) {
        super();
        this.kind = kind;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
    }

    /**
     * Stores the captures in argument order; the mask argument is not kept.
     */
    public DispatchLambda(Object captured1, Object captured2, ComposableLambdaImpl captured3, int mask, byte kind) {
        super();
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * The first argument goes to captured2 and the second to captured1; this signature is set
     * apart from the others by its trailing boolean.
     */
    public DispatchLambda(Object captured2, Object captured1, ComposableLambdaImpl captured3, int mask, byte kind, boolean swapped) {
        super();
        this.kind = kind;
        this.captured2 = captured2;
        this.captured1 = captured1;
        this.captured3 = captured3;
    }

    /**
     * Stores all three captures in argument order, followed by kind.
     */
    public DispatchLambda(Object captured1, Object captured2, Object captured3, byte kind) {
        super();
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * The second argument is stored as captured3 and the third as captured2; the mask argument is
     * not kept.
     */
    public DispatchLambda(Object captured1, Object captured3, Object captured2, int mask, byte kind) {
        super();
        this.kind = kind;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
    }
}
