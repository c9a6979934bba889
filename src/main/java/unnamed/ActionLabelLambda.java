/*
 * Supplies the content of many action buttons and list items as one composable lambda: invoke gets
 * a Composer and an int of change flags, and kind picks one of branches 0 to 28 or the default.
 * Most branches emit one text label through ActionListItem.label from a string resource or a
 * literal; several first draw an icon and take the label text from spacerThenString with a gap
 * width. One branch emits a column for an empty review list, and the default builds and caches a
 * login icon. Each branch checks shouldExecute first, calls skipToGroupEnd when it returns false,
 * and returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import org.dalvalor.wenku8.R;
import kotlin.Unit;

public final class ActionLabelLambda implements ComposeFunction3 {
    // Selects which label content this lambda draws.
    public final byte kind;

    /**
     * kind is fixed for the lambda's lifetime and read on each invoke.
     */
    public ActionLabelLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * arg0 is never read; arg1 is cast to Composer and arg2 to Integer, so other types throw
     * ClassCastException and a null arg2 throws on unboxing. The test (flags & 17) != 16 keeps
     * bits 0 and 4: flags 16 gives 16 and passes false, while 17, 1 or 0 pass true, and flags & 1
     * goes along as the second argument.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        // Modifier.Companion is the empty modifier; sizes, padding and gaps below are all built on
        // it, not on a caller-supplied modifier.
        Modifier resourceScope = Modifier.Companion;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg1;
                int i = (Integer) arg2;
                // Plain text form: only the text and composer are set, every other label argument
                // is null, zero or false, and 262142 is the final int.
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    ActionListItem.label(AppUtils.getStringRes(R.string.download_clear_selected_volumes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                // When shouldExecute returns false nothing is emitted and the composer skips this
                // group; every branch ends with this same pair of outcomes.
                composer.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) arg1;
                int intValue = (Integer) arg2;
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Icon first, then the label, whose text comes from spacerThenString given an
                    // 8.0f gap and the start-button resource.
                    SettingsSectionKt.icon(ChangeLog.downloadIcon(), null, null, 0L, composer2, 48, 12);
                    ActionListItem.label(ProgressReleaser.spacerThenString(resourceScope, 8.0f, composer2, R.string.download_start_button, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                Composer composer3 = (Composer) arg1;
                int i2 = (Integer) arg2;
                if (composer3.shouldExecute((i2 & 17) != 16, i2 & 1)) {
                    // Same as the plain form except the third argument, the theme's error colour
                    // read with consume, and a final int of 262138 instead of 262142.
                    ActionListItem.label(AppUtils.getStringRes(R.string.detail_clear_cache_confirm_action, composer3), null, ((ThemeValues) composer3.consume(ThemeKeys.theme)).colorScheme.error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262138);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                Composer composer4 = (Composer) arg1;
                int i3 = (Integer) arg2;
                if (composer4.shouldExecute((i3 & 17) != 16, i3 & 1)) {
                    // Cases 3, 9 and 10 make identical calls with the cancel resource, so editing
                    // one leaves the others as they are.
                    ActionListItem.label(AppUtils.getStringRes(R.string.action_cancel, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                Composer composer5 = (Composer) arg1;
                int i4 = (Integer) arg2;
                if (composer5.shouldExecute((i4 & 17) != 16, i4 & 1)) {
                    // Differs from the plain form by passing 1 in the thirteenth argument with
                    // trailing ints 27648 and 237566; cases 5, 7, 8, 13 and 28 use the same set.
                    ActionListItem.label(AppUtils.getStringRes(R.string.download_cancel_action, composer5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer5, 0, 27648, 237566);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 5:
                Composer composer6 = (Composer) arg1;
                int i5 = (Integer) arg2;
                if (composer6.shouldExecute((i5 & 17) != 16, i5 & 1)) {
                    ActionListItem.label(AppUtils.getStringRes(R.string.update_action_restart_install, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer6, 0, 27648, 237566);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 6:
                Composer composer7 = (Composer) arg1;
                int i6 = (Integer) arg2;
                if (composer7.shouldExecute((i6 & 17) != 16, i6 & 1)) {
                    ActionListItem.label(AppUtils.getStringRes(R.string.update_action_open_play_store, composer7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 7:
                Composer composer8 = (Composer) arg1;
                int i7 = (Integer) arg2;
                if (composer8.shouldExecute((i7 & 17) != 16, i7 & 1)) {
                    // Cases 7 and 8 make the same call on the footprint-stats resource.
                    ActionListItem.label(AppUtils.getStringRes(R.string.profile_footprint_open_stats, composer8), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer8, 0, 27648, 237566);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            case 8:
                Composer composer9 = (Composer) arg1;
                int i8 = (Integer) arg2;
                if (composer9.shouldExecute((i8 & 17) != 16, i8 & 1)) {
                    ActionListItem.label(AppUtils.getStringRes(R.string.profile_footprint_open_stats, composer9), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer9, 0, 27648, 237566);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            case 9:
                Composer composer10 = (Composer) arg1;
                int i9 = (Integer) arg2;
                if (composer10.shouldExecute((i9 & 17) != 16, i9 & 1)) {
                    ActionListItem.label(AppUtils.getStringRes(R.string.action_cancel, composer10), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
            case 10:
                Composer composer11 = (Composer) arg1;
                int i10 = (Integer) arg2;
                if (composer11.shouldExecute((i10 & 17) != 16, i10 & 1)) {
                    ActionListItem.label(AppUtils.getStringRes(R.string.action_cancel, composer11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                    return unit;
                }
                composer11.skipToGroupEnd();
                return unit;
            case 11:
                Composer composer12 = (Composer) arg1;
                int i11 = (Integer) arg2;
                if (composer12.shouldExecute((i11 & 17) != 16, i11 & 1)) {
                    // Cases 11 and 12 both show the close resource in the plain form.
                    ActionListItem.label(AppUtils.getStringRes(R.string.action_close, composer12), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                    return unit;
                }
                composer12.skipToGroupEnd();
                return unit;
            case 12:
                Composer composer13 = (Composer) arg1;
                int i12 = (Integer) arg2;
                if (composer13.shouldExecute((i12 & 17) != 16, i12 & 1)) {
                    ActionListItem.label(AppUtils.getStringRes(R.string.action_close, composer13), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                    return unit;
                }
                composer13.skipToGroupEnd();
                return unit;
            case 13:
                Composer composer14 = (Composer) arg1;
                int i13 = (Integer) arg2;
                if (composer14.shouldExecute((i13 & 17) != 16, i13 & 1)) {
                    ActionListItem.label(AppUtils.getStringRes(R.string.profile_reader_reset_typography, composer14), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer14, 0, 27648, 237566);
                    return unit;
                }
                composer14.skipToGroupEnd();
                return unit;
            case 14:
                Composer composer15 = (Composer) arg1;
                int i14 = (Integer) arg2;
                if (composer15.shouldExecute((i14 & 17) != 16, i14 & 1)) {
                    // Literal text instead of a string resource, so getStringRes is not called and
                    // the text is the same in every locale; the literal cases 14 to 17 pass 6
                    // rather than 0 as the first trailing int.
                    ActionListItem.label("网页端阅读", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer15, 6, 27648, 237566);
                    return unit;
                }
                composer15.skipToGroupEnd();
                return unit;
            case 15:
                Composer composer16 = (Composer) arg1;
                int i15 = (Integer) arg2;
                if (composer16.shouldExecute((i15 & 17) != 16, i15 & 1)) {
                    // Cases 15 and 16 render the same literal text with the same arguments.
                    ActionListItem.label("重试加载", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer16, 6, 27648, 237566);
                    return unit;
                }
                composer16.skipToGroupEnd();
                return unit;
            case 16:
                Composer composer17 = (Composer) arg1;
                int i16 = (Integer) arg2;
                if (composer17.shouldExecute((i16 & 17) != 16, i16 & 1)) {
                    ActionListItem.label("重试加载", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer17, 6, 27648, 237566);
                    return unit;
                }
                composer17.skipToGroupEnd();
                return unit;
            case 17:
                Composer composer18 = (Composer) arg1;
                int i17 = (Integer) arg2;
                if (composer18.shouldExecute((i17 & 17) != 16, i17 & 1)) {
                    ActionListItem.label("网络检测", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer18, 6, 27648, 237566);
                    return unit;
                }
                composer18.skipToGroupEnd();
                return unit;
            case 18:
                Composer composer19 = (Composer) arg1;
                int i18 = (Integer) arg2;
                if (composer19.shouldExecute((i18 & 17) != 16, i18 & 1)) {
                    // Passes the theme's label typography as the style; cases 18 and 19 share
                    // trailing ints 24576 and 114686.
                    ActionListItem.label(AppUtils.getStringRes(R.string.reader_tts_install_google, composer19), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((ThemeValues) composer19.consume(ThemeKeys.theme)).typography.label, composer19, 0, 24576, 114686);
                    return unit;
                }
                composer19.skipToGroupEnd();
                return unit;
            case 19:
                Composer composer20 = (Composer) arg1;
                int i19 = (Integer) arg2;
                if (composer20.shouldExecute((i19 & 17) != 16, i19 & 1)) {
                    ActionListItem.label(AppUtils.getStringRes(R.string.reader_tts_fix_engine, composer20), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((ThemeValues) composer20.consume(ThemeKeys.theme)).typography.label, composer20, 0, 24576, 114686);
                    return unit;
                }
                composer20.skipToGroupEnd();
                return unit;
            case 20:
                Composer composer21 = (Composer) arg1;
                int i20 = (Integer) arg2;
                if (composer21.shouldExecute((i20 & 17) != 16, i20 & 1)) {
                    // Icon sized 18.0f, then a 4.0f gap before the continue text in the label
                    // typography; case 23 repeats this pair exactly.
                    SettingsSectionKt.icon(ComposeUtils.continueIcon(), null, SizeModifiers.size(resourceScope, 18.0f), 0L, composer21, 432, 8);
                    ActionListItem.label(ProgressReleaser.spacerThenString(resourceScope, 4.0f, composer21, R.string.footprint_history_continue_action, composer21), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((ThemeValues) composer21.consume(ThemeKeys.theme)).typography.label, composer21, 0, 27648, 106494);
                    return unit;
                }
                composer21.skipToGroupEnd();
                return unit;
            case 21:
                Composer composer22 = (Composer) arg1;
                int i21 = (Integer) arg2;
                if (composer22.shouldExecute((i21 & 17) != 16, i21 & 1)) {
                    // Label typography with trailing ints 27648 and 106494, like case 20 but with
                    // no icon or gap.
                    ActionListItem.label(AppUtils.getStringRes(R.string.footprint_bookmarks_jump_action, composer22), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((ThemeValues) composer22.consume(ThemeKeys.theme)).typography.label, composer22, 0, 27648, 106494);
                    return unit;
                }
                composer22.skipToGroupEnd();
                return unit;
            case 22:
                Composer composer23 = (Composer) arg1;
                int i22 = (Integer) arg2;
                if (composer23.shouldExecute((i22 & 17) != 16, i22 & 1)) {
                    // The share icon gets no size modifier, then an 8.0f gap before the poster
                    // text.
                    SettingsSectionKt.icon(CoroutineUtils.shareIcon(), null, null, 0L, composer23, 48, 12);
                    ActionListItem.label(ProgressReleaser.spacerThenString(resourceScope, 8.0f, composer23, R.string.footprint_action_share_poster, composer23), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                    return unit;
                }
                composer23.skipToGroupEnd();
                return unit;
            case 23:
                Composer composer24 = (Composer) arg1;
                int i23 = (Integer) arg2;
                if (composer24.shouldExecute((i23 & 17) != 16, i23 & 1)) {
                    SettingsSectionKt.icon(ComposeUtils.continueIcon(), null, SizeModifiers.size(resourceScope, 18.0f), 0L, composer24, 432, 8);
                    ActionListItem.label(ProgressReleaser.spacerThenString(resourceScope, 4.0f, composer24, R.string.footprint_history_continue_action, composer24), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((ThemeValues) composer24.consume(ThemeKeys.theme)).typography.label, composer24, 0, 27648, 106494);
                    return unit;
                }
                composer24.skipToGroupEnd();
                return unit;
            case 24:
                Composer itemComposer = (Composer) arg1;
                int i24 = (Integer) arg2;
                if (itemComposer.shouldExecute((i24 & 17) != 16, i24 & 1)) {
                    // Empty-state column: full width, 24.0f padding, children centred
                    // horizontally, with 8.0f passed into the arrangement.
                    Modifier fullWidth = SizeModifiers.fillWidth(resourceScope, 1.0f);
                    Modifier padded = LazyListContentKt.pad(fullWidth, 24.0f);
                    androidx.compose.ui.Alignment.Horizontal alignment = CoroutineKey.center;
                    ThrottleConfig arrangement = new ThrottleConfig(8.0f, true, new CoroutineErrors((byte) 1));
                    // The measure policy comes from that arrangement and the centre alignment; the
                    // key hash, current locals and resolved modifier are read before the node
                    // starts and are set on it afterwards.
                    MeasurePolicy columnPolicy = CoroutineBuilders2.create(arrangement, alignment, itemComposer, 54);
                    int keyHash = Long.hashCode(itemComposer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = itemComposer.getCurrentCompositionLocalMap();
                    Modifier materialized = DataParser.resolve(itemComposer, padded);
                    // Emits the column layout node
                    itemComposer.startReusableNode();
                    // A new node is created while inserting and the existing one is reused
                    // otherwise; either way it stays open until endNode, and the icon and two
                    // texts emitted before that become its children.
                    if (itemComposer.getInserting()) {
                        itemComposer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        itemComposer.useNode();
                    }
                    NodeUpdates.set(AppLogger.measurePolicySetter, itemComposer, columnPolicy);
                    NodeUpdates.set(AppLogger.localsSetter, itemComposer, locals);
                    NodeUpdates.set(AppLogger.keyHashSetter, itemComposer, Integer.valueOf(keyHash));
                    NodeUpdates.update(itemComposer);
                    NodeUpdates.set(AppLogger.modifierSetter, itemComposer, materialized);
                    ImageVector emptyIcon = EmptyListIcon.get();
                    // The 32.0f icon is tinted with the theme's primary colour.
                    long primaryColor = ((ThemeValues) itemComposer.consume(ThemeKeys.theme)).colorScheme.primary;
                    SettingsSectionKt.icon(emptyIcon, null, SizeModifiers.size(resourceScope, 32.0f), primaryColor, itemComposer, 432, 0);
                    String title = AppUtils.getStringRes(R.string.review_list_empty_title, itemComposer);
                    TextStyle headline = ((ThemeValues) itemComposer.consume(ThemeKeys.theme)).typography.title;
                    // Title in the theme's title typography with EntityBinder.emphasis as the
                    // fifth argument; the theme is consumed again for each style and colour rather
                    // than kept in one local.
                    ActionListItem.label(title, null, 0L, 0L, EntityBinder.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, itemComposer, 1572864, 0, 131006);
                    String subtitle = AppUtils.getStringRes(R.string.review_list_empty_subtitle, itemComposer);
                    TextStyle body = ((ThemeValues) itemComposer.consume(ThemeKeys.theme)).typography.body;
                    // Subtitle uses the body style and the theme's secondaryText colour.
                    ActionListItem.label(subtitle, null, ((ThemeValues) itemComposer.consume(ThemeKeys.theme)).colorScheme.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, itemComposer, 0, 0, 131066);
                    // Closes the layout node started above; without it the node would stay open
                    // for whatever the composer emits next.
                    itemComposer.endNode();
                    return unit;
                }
                itemComposer.skipToGroupEnd();
                return unit;
            case 25:
                Composer composer25 = (Composer) arg1;
                int i25 = (Integer) arg2;
                if (composer25.shouldExecute((i25 & 17) != 16, i25 & 1)) {
                    SettingsSectionKt.icon(ColorConverter.retryIcon(), null, SizeModifiers.size(resourceScope, 18.0f), 0L, composer25, 432, 8);
                    // Retry icon sized 18.0f with a 6.0f gap before the retry text.
                    ActionListItem.label(ProgressReleaser.spacerThenString(resourceScope, 6.0f, composer25, R.string.review_retry_action, composer25), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                    return unit;
                }
                composer25.skipToGroupEnd();
                return unit;
            case 26:
                Composer composer26 = (Composer) arg1;
                int i26 = (Integer) arg2;
                if (composer26.shouldExecute((i26 & 17) != 16, i26 & 1)) {
                    // All drawing for this kind is done by ContextChecks.draw, given 0 and the
                    // composer.
                    ContextChecks.draw(0, composer26);
                    return unit;
                }
                composer26.skipToGroupEnd();
                return unit;
            case 27:
                Composer composer27 = (Composer) arg1;
                int i27 = (Integer) arg2;
                if (composer27.shouldExecute((i27 & 17) != 16, i27 & 1)) {
                    ActionListItem.label(AppUtils.getStringRes(R.string.review_load_more_action, composer27), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                    return unit;
                }
                composer27.skipToGroupEnd();
                return unit;
            case 28:
                Composer composer28 = (Composer) arg1;
                int i28 = (Integer) arg2;
                if (composer28.shouldExecute((i28 & 17) != 16, i28 & 1)) {
                    // Submit icon sized 18.0f and an 8.0f gap, with the label using the same
                    // argument set as case 4.
                    SettingsSectionKt.icon(SubmitIcon.get(), null, SizeModifiers.size(resourceScope, 18.0f), 0L, composer28, 432, 8);
                    ActionListItem.label(ProgressReleaser.spacerThenString(resourceScope, 8.0f, composer28, R.string.review_submit_thread_action, composer28), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer28, 0, 27648, 237566);
                    return unit;
                }
                composer28.skipToGroupEnd();
                return unit;
            // Covers every kind outside 0 to 28, not one particular value.
            default:
                Composer composer29 = (Composer) arg1;
                int i29 = (Integer) arg2;
                if (composer29.shouldExecute((i29 & 17) != 16, i29 & 1)) {
                    // Builds the login icon once and caches it
                    ImageVector imageVector = ReaderSettingsKt.loginIcon;
                    // The build runs only while the static field is null; a vector stored by an
                    // earlier call goes straight to the icon call.
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.Login", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        Constraints2 fill = new Constraints2(-72057594037927936L);
                        PathCommands path = new PathCommands((byte) 1);
                        // The first subpath runs through (11,7), (9.6,8.4), (12.2,11), (2,11),
                        // (2,13), (12.2,13), (9.6,15.6), (11,17) and (16,12) back to (11,7): a
                        // right-pointing arrow with its tip at (16,12).
                        path.moveTo(11.0f, 7.0f);
                        path.lineTo(9.6f, 8.4f);
                        path.lineToRelative(2.6f, 2.6f);
                        path.horizontalLineTo(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(10.2f);
                        path.lineToRelative(-2.6f, 2.6f);
                        path.lineTo(11.0f, 17.0f);
                        path.lineToRelative(5.0f, -5.0f);
                        path.lineTo(11.0f, 7.0f);
                        path.close();
                        // The second subpath starts in moveAndStep; the steps after it go right 8,
                        // round a corner by 2, rise to y 5, round another corner, go left 8, down
                        // 2, right 8 and down to y 19 before closing.
                        ProgressReleaser.moveAndStep(path, 20.0f, 19.0f, -8.0f, 2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineTo(5.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.horizontalLineToRelative(-8.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineTo(19.0f);
                        path.close();
                        // Both subpaths go in as one node list with the fill value built above,
                        // and build yields the vector stored in ReaderSettingsKt.loginIcon.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        imageVector = builder.build();
                        ReaderSettingsKt.loginIcon = imageVector;
                    }
                    // The login icon is 16.0f, smaller than the 18.0f icons elsewhere, followed by
                    // a 6.0f gap before the login text.
                    SettingsSectionKt.icon(imageVector, null, SizeModifiers.size(resourceScope, 16.0f), 0L, composer29, 432, 8);
                    ActionListItem.label(ProgressReleaser.spacerThenString(resourceScope, 6.0f, composer29, R.string.review_login_action, composer29), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer29, 0, 27648, 237566);
                    return unit;
                }
                composer29.skipToGroupEnd();
                return unit;
        }
    }
}
