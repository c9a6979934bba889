/*
 * Packs many small composable bodies into one Function3, with the byte kind choosing which body
 * invoke runs over the object captured at construction. Most kinds read p1 as a layout scope, p2
 * as the Composer and p3 as Integer change flags, emit UI and return Unit. Kind 0 instead returns
 * a new ComposeBlockLambda, and kind 1 forwards p1 to an ErrorHandler. Every rendering case checks
 * the flags first and then either composes its content or calls skipToGroupEnd. Any kind without
 * its own case runs the brightness pill body.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.Collections;
import java.util.Map;

import org.dalvalor.wenku8.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

// Names mended: DownloadAction is the update check's UpdateState (DownloadActionImpl UpdateCheckState), TtsSettings the
// keepalive's KeepAlive, TrackingInfo the review thread PageItem (title its avatar URL, body its title), Spacing
// SpacedArrangement; DownloadAnchor, Owner and kind 11's BoxScope are the scopes the library hands in (RowScope,
// AnimatedVisibilityScope, FlowRowScope; kind 6's two badges sit in a RowScope), LayoutResult and RowMeasurePolicy the
// measure policies, ContentColor a Shape, EntityBinder.SMALL a FontWeight; the full-width modifier of kinds 3, 13 and
// 17 is SizeModifiers.fillMaxWidth (a weight in a list item's column would measure them to no height). Kinds 0-1, 3, 9,
// 10, 12 and 18 have no caller in src yet.
public final class SwitchedComposable implements Function3 {

    // Selects which body invoke runs.
    public final byte kind;
    /**
     * Each case casts this to the type its kind expects, so pairing a kind with an object of
     * another type fails with ClassCastException at the first cast.
     */
    public final Object captured;

    public SwitchedComposable(Object obj, byte b) {
        this.kind = b;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // In the rendering cases the scope is only null-checked through getClass(); the body runs
        // when bit 0 is set or bit 4 is clear, so flags such as 16 (bit 4 set, bit 0 clear) skip
        // it through skipToGroupEnd.
        switch (kind) {
            case 0: {
                Completable completable = (Completable) this.captured;
                ItemHolder itemHolder = (ItemHolder) p1;
                // Builds a ComposeBlockLambda over p3, the captured Completable and the ItemHolder
                // in p1; p2 is unused and nothing is composed here.
                return new ComposeBlockLambda(p3, completable, itemHolder, (byte) 4);
            }
            // Forwards p1 to the captured ErrorHandler as a Throwable; p2 and p3 are ignored.
            case 1:
                ((ErrorHandler) this.captured).invoke((Throwable) p1);
                return Unit.INSTANCE;
            // Kinds 2, 4, 5, 8, 14, 15 and 16 wait in pending/unnamed/SwitchedComposableOtherCases.java (here they reach
            // the default).
            case 3: {
                SectionData sectionData = (SectionData) this.captured;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Full width with 12 of vertical padding; this modifier is materialized
                    // against the composer before the node is set up.
                    Modifier paddedModifier = RecordKeys.paddingSymmetric(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 12.0f, 1);
                    androidx.compose.ui.layout.MeasurePolicy provides = BoxLayout.policy(CoroutineKey.defaultKey, false);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = DataConverter.materialize(composer, paddedModifier);
                    NullChecks.ENABLED.getClass();
                    // Emits one layout node: when inserting, this group is new and a node is
                    // created, otherwise the node from the previous composition is reused; the
                    // setters below push policy, locals, key hash and modifier into it, and
                    // endNode closes it after its text child.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(InstallContext.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(Logger2.SET_LAYOUT, composer, provides);
                    ComposerOps.set(Logger2.SET_LOCAL_MAP, composer, currentCompositionLocalMap);
                    ComposerOps.set(Logger2.SET_COMPOSE_KEY, composer, Integer.valueOf(hash));
                    ComposerOps.initNode(composer);
                    ComposerOps.set(Logger2.SET_MODIFIER, composer, materialize);
                    // The item count is the only format argument, so a section holding 25 items
                    // passes 25 to feed_end_reached.
                    String formattedString = AppUtils.getFormattedString(R.string.feed_end_reached, new Object[]{Integer.valueOf(sectionData.items.size())}, composer);
                    // Theme values are read through composer.consume at each use, which also ties
                    // this body to changes in the theme local.
                    TextStyle bodyStyle = ((ThemeValues) composer.consume(ThemeLocals.THEME_KEY)).typography.body;
                    ActionListItem.render(formattedString, null, ((ThemeValues) composer.consume(ThemeLocals.THEME_KEY)).colorScheme.secondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                VolumeState volumeState = (VolumeState) this.captured;
                RowScope boxScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    boolean lastRead = volumeState.lastRead;
                    int cachedCount = volumeState.cachedCount;
                    // Each optional badge has its own replaceable group key, and an absent badge
                    // still opens and closes an empty group, so neither branch reuses the other's
                    // slots.
                    if (lastRead) {
                        composer.startReplaceableGroup(-1655140821);
                        String stringRes = AppUtils.getStringRes(R.string.detail_volume_last_read_badge, composer);
                        // The last-read badge uses primary over onPrimary; the ratio badge below
                        // uses tertiary over onTertiary.
                        StreamUtils.renderText(stringRes, ((ThemeValues) composer.consume(ThemeLocals.THEME_KEY)).colorScheme.primary, ((ThemeValues) composer.consume(ThemeLocals.THEME_KEY)).colorScheme.onPrimary, null, null, composer, 0, 24);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1654709332);
                        composer.endReplaceGroup();
                    }
                    // A zero or negative cachedCount shows no ratio badge; 3 cached of 10 total
                    // passes 3 and 10 to the ratio format.
                    if (cachedCount > 0) {
                        composer.startReplaceableGroup(-1654616177);
                        String formattedString = AppUtils.getFormattedString(R.string.detail_volume_cached_ratio_format, new Object[]{Integer.valueOf(cachedCount), Integer.valueOf(volumeState.totalCount)}, composer);
                        StreamUtils.renderText(formattedString, ((ThemeValues) composer.consume(ThemeLocals.THEME_KEY)).colorScheme.tertiary, ((ThemeValues) composer.consume(ThemeLocals.THEME_KEY)).colorScheme.onTertiary, null, null, composer, 0, 24);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1653942516);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                BannerAdPreloader2 bannerAdPreloader2 = (BannerAdPreloader2) this.captured;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Padded 4 vertically and given no tags, unlike the ad card in the slot list
                    // renderer, which passes both tags and true.
                    ComposeCallbacks.ServerSupportAdCard(bannerAdPreloader2, RecordKeys.paddingSymmetric(Modifier.Companion, 0.0f, 4.0f, 1), null, null, false, composer, 48, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Unit unit;
                UpdateState downloadAction = (UpdateState) this.captured;
                RowScope downloadAnchor = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                downloadAnchor.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    ((UpdateCheckState) downloadAction).getClass();
                    unit = Unit.INSTANCE;
                    // Shows only the fixed download label; the captured state is used only by the
                    // cast just above, which throws ClassCastException unless it is an
                    // UpdateCheckState.
                    ActionListItem.render(AppUtils.getStringRes(R.string.update_action_download, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 27648, 237566);
                } else {
                    unit = Unit.INSTANCE;
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ListItems listItems = (ListItems) this.captured;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Hands the captured ListItems to renderList with no modifier.
                    ArrayUtils.renderList(listItems, null, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Function4 resetHandler = (Function4) this.captured;
                FlowRowScope boxScope = (FlowRowScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                boxScope.getClass();
                // The title in bodyLarge comes first, then the reset button, both inside the flow
                // row.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    ActionListItem.render(AppUtils.getStringRes(R.string.profile_reader_typography_sliders_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(ThemeLocals.THEME_KEY)).typography.bodyLarge, composer, 0, 0, 131070);
                    // The ResetAction wrapping resetHandler is rebuilt only when the handler
                    // changes or nothing is stored yet (EmptyMarker), so recompositions with the
                    // same handler keep the same click action.
                    boolean changed = composer.changed(resetHandler);
                    Object resetAction = composer.rememberedValue();
                    Object empty = EmptyMarker.INSTANCE;
                    if (changed || resetAction == empty) {
                        resetAction = new ResetAction(resetHandler, (byte) 22);
                        composer.updateRememberedValue(resetAction);
                    }
                    // The test tag lets UI tests find this button.
                    TextButtons.TextButton((Action) resetAction, TestTagUtil.testTag(Modifier.Companion, "profile_reset_typography_button"), false, null, null, null, SuspendHelper.buttonContentPadding, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ToggleState toggleState = (ToggleState) this.captured;
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Delegates the whole body to ContextChecks.render with the captured
                    // ToggleState.
                    ContextChecks.render(toggleState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                PageItem trackingInfo = (PageItem) this.captured;
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                itemScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The outer column has padding 16 on every side and keeps its children 10
                    // apart.
                    Modifier padding = RecordKeys.padding(Modifier.Companion, 16.0f);
                    MeasurePolicy columnLayout = LayoutHelpers.rememberLayout(new SpacedArrangement(10.0f, true, new CoroutineErrors((byte) 1)), CoroutineKey.COLUMN_ALIGNMENT, composer, 6);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = DataConverter.materialize(composer, padding);
                    NullChecks.ENABLED.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(InstallContext.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(Logger2.SET_LAYOUT, composer, columnLayout);
                    ComposerOps.set(Logger2.SET_LOCAL_MAP, composer, columnLocalMap);
                    ComposerOps.set(Logger2.SET_COMPOSE_KEY, composer, Integer.valueOf(columnHash));
                    ComposerOps.initNode(composer);
                    ComposerOps.set(Logger2.SET_MODIFIER, composer, columnModifier);
                    // This modifier fills the width for the header row, which is vertically
                    // centered and whose node nests inside the column's.
                    Modifier weight = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    androidx.compose.ui.Alignment.Vertical verticalBias = CoroutineKey.CENTER;
                    MeasurePolicy rowLayout = RowLayouts.rowLayout(Arrangements.Start, verticalBias, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = DataConverter.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(InstallContext.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(Logger2.SET_LAYOUT, composer, rowLayout);
                    ComposerOps.set(Logger2.SET_LOCAL_MAP, composer, rowLocalMap);
                    ProgressReleaser.setHash(rowHash, composer, Logger2.SET_COMPOSE_KEY, composer);
                    ComposerOps.set(Logger2.SET_MODIFIER, composer, rowModifier);
                    // Both strings are read before any text is emitted; the first text in the row
                    // shows getAvatarUrl, and lastReply decides whether the second line below
                    // appears.
                    String title = trackingInfo.getAvatarUrl();
                    String lastReply = trackingInfo.getLastReplyTime();
                    ContextChecks.renderText(48, composer, title);
                    FontStyle.Spacer(composer, SizeModifiers.padding(Modifier.Companion, 10.0f));
                    // Weight 1 with fill makes the inner column take whatever row width the fixed
                    // texts and spacers leave, so the Surface after it sits at the row's end.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy innerLayout = LayoutHelpers.rememberLayout(Arrangements.Top, CoroutineKey.COLUMN_ALIGNMENT, composer, 0);
                    int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = DataConverter.materialize(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(InstallContext.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(Logger2.SET_LAYOUT, composer, innerLayout);
                    ComposerOps.set(Logger2.SET_LOCAL_MAP, composer, innerLocalMap);
                    ProgressReleaser.setHash(innerHash, composer, Logger2.SET_COMPOSE_KEY, composer);
                    ComposerOps.set(Logger2.SET_MODIFIER, composer, innerModifier);
                    String displayName = trackingInfo.getUserName();
                    // A blank user name falls back to a label built by FormatUtils.concat from the
                    // uid and the "UID " prefix.
                    if (StringUtils.isBlank(displayName)) {
                        displayName = FormatUtils.concat(trackingInfo.getUid(), "UID ");
                    }
                    TextStyle titleStyle = Logger2.typography(composer).titleStyle;
                    FontWeight entityBinder = EntityBinder.SMALL;
                    ActionListItem.render(displayName, null, 0L, 0L, entityBinder, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572864, 24960, 110526);
                    // The last-reply line appears only for a non-blank time, in its own
                    // replaceable group; the empty group in the other branch keeps the group
                    // sequence the same either way.
                    if (!StringUtils.isBlank(lastReply)) {
                        composer.startReplaceableGroup(-2107048901);
                        String replyText = AppUtils.getFormattedString(R.string.review_last_reply_format, new Object[]{lastReply}, composer);
                        TextStyle replyStyle = Logger2.typography(composer).replyStyle;
                        ActionListItem.render(replyText, null, Logger2.colors(composer).secondary, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, replyStyle, composer, 0, 24960, 110586);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-2106547538);
                        composer.endReplaceGroup();
                    }
                    // Closes the inner column; the next endNode closes the row, and the one after
                    // the body text closes the outer column, matching the three startReusableNode
                    // calls.
                    composer.endNode();
                    FontStyle.Spacer(composer, SizeModifiers.padding(Modifier.Companion, 8.0f));
                    // Colors and shape are read again through Logger2, and the same shape serves
                    // both the Surface and its background modifier.
                    long onSurface = Logger2.colors(composer).onSurface;
                    long surfaceVariant = Logger2.colors(composer).surfaceVariant;
                    Shape shape = Logger2.shapes(composer).shape;
                    // The Surface content is an ItemLambda over the same PageItem, held under a
                    // fixed composableLambda key so it stays stable across recompositions.
                    SurfaceKt.Surface(BackgroundModifiers.background(Modifier.Companion, Logger2.shapes(composer).shape, composer), shape, onSurface, surfaceVariant, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(-1503782449, new ItemLambda(trackingInfo, (byte) 8), composer), composer, 12582912, 112);
                    composer.endNode();
                    String body = trackingInfo.getTitle();
                    TextStyle bodyStyle = Logger2.typography(composer).bodyStyle;
                    // The body text comes from getTitle and sits below the row in the outer
                    // column, with the same font weight as the name.
                    ActionListItem.render(body, null, Logger2.colors(composer).bodyTextColor, 0L, entityBinder, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 1572864, 0, 131002);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                KeepAlive ttsSettings = (KeepAlive) this.captured;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // A full-width Surface uses the theme's shape for both background and shape
                    // and is tagged for tests; its content is ItemLambda kind 17 over the captured
                    // KeepAlive.
                    SurfaceKt.Surface(TestTagUtil.testTag(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), ((ThemeValues) composer.consume(ThemeLocals.THEME_KEY)).shapes.color, composer), "tts_settings_oem_keepalive_card"), ((ThemeValues) composer.consume(ThemeLocals.THEME_KEY)).shapes.color, ((ThemeValues) composer.consume(ThemeLocals.THEME_KEY)).colorScheme.size, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(170781488, new ItemLambda(ttsSettings, (byte) 17), composer), composer, 12582912, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ActionItem actionItem = (ActionItem) this.captured;
                RowScope downloadAnchor = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                downloadAnchor.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Shows only the captured item's label.
                    ActionListItem.render(actionItem.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by every kind without its own case, so any such kind must carry a
                // ListCallback or this cast throws ClassCastException.
                ListCallback listCallback = (ListCallback) this.captured;
                AnimatedVisibilityScope owner = (AnimatedVisibilityScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                owner.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // A pill Surface shaped by Palette.SURFACE, filled with the theme's brightness
                    // color at 0.9 alpha and tagged reader_brightness_pill; BrightnessLambda kind
                    // 1 over the ListCallback draws its content.
                    SurfaceKt.Surface(TestTagUtil.testTag(BackgroundModifiers.background(Modifier.Companion, Palette.SURFACE, composer), "reader_brightness_pill"), Palette.SURFACE, LongValueHolder.withAlpha(0.9f, ((ThemeValues) composer.consume(ThemeLocals.THEME_KEY)).colorScheme.brightness), ((ThemeValues) composer.consume(ThemeLocals.THEME_KEY)).colorScheme.brightnessText, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(1172262917, new BrightnessLambda(listCallback, (byte) 1), composer), composer, 12582912, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
