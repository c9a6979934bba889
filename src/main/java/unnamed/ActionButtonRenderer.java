/*
 * Implements one three-argument callback whose behaviour is chosen by a byte fixed at
 * construction, so a single class serves many call sites. Cases 0, 1, 3 and 4 treat the arguments
 * as a layout scope, a measurable child and packed constraints, measure the child and return a
 * layout result. Case 24 invokes a passed composable lambda, and cases 20 and 27 show a snackbar
 * or a FAB icon. The remaining cases emit button content into a Composer: an optional 18- or
 * 14-unit icon, then a text label from string resources, or nothing for case 21. Every composable
 * case returns Unit after it either runs or calls skipToGroupEnd.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;

import org.dalvalor.wenku8.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Instances keep no state beyond caseId; besides its arguments, invoke touches only the two static
 * icon caches written in cases 12 and 14.
 */
public final class ActionButtonRenderer implements ComposeFunction3 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own cases, and any other
     * byte, including negatives, falls to the default search button.
     */
    public final byte caseId;

    public ActionButtonRenderer(byte b) {
        this.caseId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Starts true and is cleared only in cases 20 and 27 when the flags allow skipping; case
        // 24 tests the same condition inline.
        boolean z = true;
        // The empty base Modifier on which the icon size and label spacing modifiers are built.
        Modifier resourceScope = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Layout cases 0, 1 and 4 report no alignment lines to their parent.
        NoAlignmentLines noLines = NoAlignmentLines.instance;
        byte b = this.caseId;
        // Only cases 0 and 1 use these two values: the inset in pixels and the raw packed
        // constraints.
        int powInt;
        long ban;
        switch (b) {
            case (byte) 0: {
                LayoutScope scope = new LayoutScope(obj);
                LayoutChild measureScope = new LayoutChild(obj2);
                LayoutConstraints constraints = new LayoutConstraints(obj3);
                // Converts 10 units to whole pixels through the scope, so the inset follows
                // density; if the scope maps one unit to 2.5 pixels, powInt is 25.
                powInt = scope.roundToPx(10.0F);
                ban = constraints.value;
                // Derives the child constraints from the incoming ones with twice the inset as the
                // horizontal adjustment and none vertically.
                long offsetConstraints = ConstraintsMath.offset((powInt << 1), ban, 0);
                PlacedChild placed = measureScope.measure(offsetConstraints);
                // Reports a width smaller than the child by twice the inset, and the child's own
                // height. With a 25-pixel inset, a 250-pixel-wide child yields a 200-pixel layout.
                // The placement block receives the child and the inset.
                return scope.layout(placed.width - (powInt << 1), placed.height, noLines, new OffsetPlacement(placed, powInt, (byte) 0));
            }
            case (byte) 1: {
                LayoutScope scope = new LayoutScope(obj);
                LayoutChild measureScope = new LayoutChild(obj2);
                LayoutConstraints constraints = new LayoutConstraints(obj3);
                powInt = scope.roundToPx(10.0F);
                ban = constraints.value;
                // Vertical counterpart of case 0: twice the inset goes in the last offset
                // argument, and the horizontal adjustment is zero.
                long offsetConstraints = ConstraintsMath.offset(0, ban, (powInt << 1));
                PlacedChild placed = measureScope.measure(offsetConstraints);
                // Keeps the child's width but reports a height smaller by twice the inset; a
                // 25-pixel inset on a 90-pixel-tall child leaves 40.
                return scope.layout(placed.width, placed.height - (powInt << 1), noLines, new OffsetPlacement(placed, powInt, (byte) 1));
            }
            case (byte) 2: {
                RowContentScope ongoingAccountAnnotationTest = (RowContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Runs the content unless the flags masked with 17 equal exactly 16, that is bit 4
                // set and bit 0 clear. For example, 16 passes false while 17 or 0 pass true, and
                // bit 0 is also passed separately. When shouldExecute returns false, the group is
                // skipped with skipToGroupEnd. Cases 5 to 19, 21 to 23, 25, 26, 28 and the default
                // follow the same pattern.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Reads the label through groupedString with a fixed group key, rather than
                    // through AppUtils.getString as case 7 does for the same resource.
                    String string = ProgressReleaser.groupedString(composer, -1797778044, R.string.update_action_download, composer, false);
                    // Draws the label with the argument set shared by most label cases: only the
                    // string and the composer vary.
                    ActionListItem.text(string, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // Skipping leaves the previously emitted content in place instead of drawing
                    // the label again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 3: {
                LayoutScope scope = new LayoutScope(obj);
                // Measures the child with the incoming constraints unchanged.
                PlacedChild initial = new LayoutChild(obj2).measure(new LayoutConstraints(obj3).value);
                // Sizes the layout exactly to the child and, unlike cases 0, 1 and 4, also passes
                // a ruler block alongside the placement block.
                return scope.layoutWithRulers(initial.width, initial.height, NoAlignmentLines.instance, new RulerBlock((byte) 10), new PlacementBlock(initial, (byte) 4));
            }
            case (byte) 4: {
                LayoutScope scope = new LayoutScope(obj);
                LayoutChild initial2 = new LayoutChild(obj2);
                LayoutConstraints constraints = new LayoutConstraints(obj3);
                // Measures the child with the width and height constraints swapped.
                PlacedChild placed = initial2.measure(ConstraintsMath.create(LayoutConstraints.minHeight(constraints.value), LayoutConstraints.maxHeight(constraints.value), LayoutConstraints.minWidth(constraints.value), LayoutConstraints.maxWidth(constraints.value)));
                // Reports the child's height as width and its width as height; a child measured 40
                // wide and 100 tall yields a 100 by 40 layout.
                return scope.layout(placed.height, placed.width, noLines, new PlacementBlock(placed, (byte) 7));
            }
            case (byte) 5: {
                RowContentScope eVarString = (RowContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Unlike case 2, looks the string up directly with AppUtils.getString.
                    String res = AppUtils.getString(R.string.auth_action_forgot_password, composer2);
                    ActionListItem.text(res, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 6: {
                RowContentScope eVarString2 = (RowContentScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Same plain label pattern as case 5, with the open-login resource.
                    String res2 = AppUtils.getString(R.string.auth_action_open_login, composer3);
                    ActionListItem.text(res2, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 7: {
                RowContentScope eVarString3 = (RowContentScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer4.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Shows the same download label as case 2 but without the group key.
                    String res3 = AppUtils.getString(R.string.update_action_download, composer4);
                    ActionListItem.text(res3, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 8: {
                RowContentScope eVarString4 = (RowContentScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer5.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Plain label for continuing offline, with no icon.
                    String res4 = AppUtils.getString(R.string.update_required_continue_offline, composer5);
                    ActionListItem.text(res4, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 9: {
                RowContentScope eVarString5 = (RowContentScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer6.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Case 19 renders this same register-on-web label.
                    String res5 = AppUtils.getString(R.string.auth_action_register_web, composer6);
                    ActionListItem.text(res5, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 10: {
                RowContentScope htmlStringRichText = (RowContentScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer7.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Draws the refresh icon at 18 units, followed by the label that spacedString
                    // places 6 units from it.
                    SettingsSectionKt.icon(ColorConverter.refreshIcon(), null, SizeModifiers.size(resourceScope, 18.0f), 0L, composer7, 432, 8);
                    String res6 = ProgressReleaser.spacedString(resourceScope, 6.0f, composer7, R.string.action_refresh, composer7);
                    ActionListItem.text(res6, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 11: {
                RowContentScope htmlStringRichText2 = (RowContentScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer8.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Plain logout label; case 14 shows the same resource with an icon.
                    String res7 = AppUtils.getString(R.string.auth_action_logout, composer8);
                    ActionListItem.text(res7, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 12: {
                RowContentScope htmlStringRichText3 = (RowContentScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer9.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ImageVector imageVector = ResizeUtils.eventAvailableIcon;
                    // The icon is built on first use and cached.
                    if (imageVector == null) {
                        // Names the vector and sets a 24 by 24 default size and viewport, which
                        // the path coordinates below assume.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.EventAvailable", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        Constraints2 constraints2 = new Constraints2(-72057594037927936L);
                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        // Traces four closed subpaths in viewport units: the outer frame from 3 to
                        // 21, an inner lower rectangle, a top band, and a closed polyline that
                        // starts at 10.56, 17.46. Relative commands move from the current point.
                        pathBuilder.moveTo(19.0f, 3.0f);
                        pathBuilder.horizontalLineToRelative(-1.0f);
                        pathBuilder.lineTo(18.0f, 1.0f);
                        pathBuilder.horizontalLineToRelative((float) -2.0d);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.lineTo(8.0f, 3.0f);
                        pathBuilder.lineTo(8.0f, 1.0f);
                        pathBuilder.lineTo(6.0f, 1.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.lineTo(5.0f, 3.0f);
                        pathBuilder.curveToRelative((float) -1.1d, 0.0f, (float) -2.0d, 0.9f, (float) -2.0d, 2.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(21.0f, 5.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 19.0f);
                        pathBuilder.lineTo(5.0f, 19.0f);
                        pathBuilder.lineTo(5.0f, 9.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineToRelative(10.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(5.0f, 7.0f);
                        pathBuilder.lineTo(5.0f, 5.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.lineTo(5.0f, 7.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(10.56f, 17.46f);
                        pathBuilder.lineToRelative(5.93f, -5.93f);
                        pathBuilder.lineToRelative(-1.06f, -1.06f);
                        pathBuilder.lineToRelative(-4.87f, 4.87f);
                        pathBuilder.lineToRelative(-2.11f, -2.11f);
                        pathBuilder.lineToRelative(-1.06f, 1.06f);
                        pathBuilder.close();
                        // Adds the collected nodes as one path together with constraints2; it is
                        // the only addPath call, so the built vector holds exactly this path.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, constraints2);
                        imageVector = imageVectorBuilder.build();
                        // Stores the built vector in a static field, so later compositions skip
                        // rebuilding the path.
                        ResizeUtils.eventAvailableIcon = imageVector;
                    }
                    // The icon is emitted before the label text, so it appears first in the row.
                    SettingsSectionKt.icon(imageVector, null, SizeModifiers.size(resourceScope, 18.0f), 0L, composer9, 432, 8);
                    String res8 = ProgressReleaser.spacedString(resourceScope, 6.0f, composer9, R.string.auth_action_daily_sign, composer9);
                    ActionListItem.text(res8, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 13: {
                RowContentScope htmlStringRichText4 = (RowContentScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer10.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Renders the same refresh icon, spacing and label as case 10.
                    SettingsSectionKt.icon(ColorConverter.refreshIcon(), null, SizeModifiers.size(resourceScope, 18.0f), 0L, composer10, 432, 8);
                    String res9 = ProgressReleaser.spacedString(resourceScope, 6.0f, composer10, R.string.action_refresh, composer10);
                    ActionListItem.text(res9, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 14: {
                RowContentScope htmlStringRichText5 = (RowContentScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer11.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ImageVector imageVector2 = LogoutIconCache.logoutIcon;
                    // The icon is built on first use and cached.
                    if (imageVector2 == null) {
                        // Uses the same 24 by 24 size and viewport as case 12.
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("AutoMirrored.Outlined.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        Constraints2 constraints22 = new Constraints2(-72057594037927936L);
                        PathBuilder pathBuilder2 = new PathBuilder((byte) 1);
                        // Traces two closed subpaths: a right-pointing arrow from x 9 to its tip
                        // at 21, 12, and a bracket-shaped outline between x 3 and 12.
                        pathBuilder2.moveTo(17.0f, 8.0f);
                        pathBuilder2.lineToRelative(-1.41f, 1.41f);
                        pathBuilder2.lineTo(17.17f, 11.0f);
                        pathBuilder2.horizontalLineTo(9.0f);
                        pathBuilder2.verticalLineToRelative(2.0f);
                        pathBuilder2.horizontalLineToRelative(8.17f);
                        pathBuilder2.lineToRelative(-1.58f, 1.58f);
                        pathBuilder2.lineTo(17.0f, 16.0f);
                        pathBuilder2.lineToRelative(4.0f, -4.0f);
                        pathBuilder2.lineTo(17.0f, 8.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(5.0f, 5.0f);
                        pathBuilder2.horizontalLineToRelative(7.0f);
                        pathBuilder2.verticalLineTo(3.0f);
                        pathBuilder2.horizontalLineTo(5.0f);
                        pathBuilder2.curveTo((float) 3.9d, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
                        pathBuilder2.verticalLineToRelative(14.0f);
                        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.horizontalLineToRelative(7.0f);
                        pathBuilder2.verticalLineToRelative(-2.0f);
                        pathBuilder2.horizontalLineTo(5.0f);
                        pathBuilder2.verticalLineTo(5.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, constraints22);
                        imageVector2 = imageVectorBuilder2.build();
                        // Cached like the icon in case 12, so the path is built once per process.
                        LogoutIconCache.logoutIcon = imageVector2;
                    }
                    SettingsSectionKt.icon(imageVector2, null, SizeModifiers.size(resourceScope, 18.0f), 0L, composer11, 432, 8);
                    // Spaces the label 4 units from the icon, less than the 6 used by cases 10,
                    // 12, 13, 22 and 28.
                    String res10 = ProgressReleaser.spacedString(resourceScope, 4.0f, composer11, R.string.auth_action_logout, composer11);
                    ActionListItem.text(res10, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 15: {
                RowContentScope htmlStringRichText6 = (RowContentScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer12.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Plain label confirming logout.
                    String res11 = AppUtils.getString(R.string.auth_logout_confirm_action, composer12);
                    ActionListItem.text(res11, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 16: {
                RowContentScope htmlStringRichText7 = (RowContentScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer13.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Case 18 renders this same cancel label from the app's own resources.
                    String res12 = AppUtils.getString(R.string.action_cancel, composer13);
                    ActionListItem.text(res12, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 17: {
                RowContentScope htmlStringRichText8 = (RowContentScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer14.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Plain label confirming the registration dialog.
                    String res13 = AppUtils.getString(R.string.auth_register_dialog_confirm, composer14);
                    ActionListItem.text(res13, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 18: {
                RowContentScope htmlStringRichText9 = (RowContentScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer15.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String res14 = AppUtils.getString(R.string.action_cancel, composer15);
                    ActionListItem.text(res14, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 19: {
                RowContentScope htmlStringRichText10 = (RowContentScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer16.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String res15 = AppUtils.getString(R.string.auth_action_register_web, composer16);
                    ActionListItem.text(res15, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 20: {
                SnackbarData cacheValue = (SnackbarData) obj;
                Composer composer17 = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When bits 1 and 2 are both clear, the caller has not said whether the snackbar
                // data changed, so the composer is asked; 4 marks the data as changed and 2 as the
                // same.
                if ((intValue & 6) == 0) {
                    intValue |= composer17.changed(cacheValue) ? 4 : 2;
                }
                int flags = intValue;
                // Skipping is allowed only when the flags masked with 19 equal 18. Incoming 16
                // with unchanged data gives 16 | 2 = 18, so z becomes false. Changed data gives 20
                // and forces execution.
                if ((flags & 19) == 18) {
                    z = false;
                }
                if (composer17.shouldExecute(z, flags & 1)) {
                    // Shows the snackbar with a modifier carrying the theme's surface shape, and
                    // forwards only the data's change bits, flags & 14.
                    ResizeUtils.display(cacheValue, ModifierStyles.themed(resourceScope, ((ThemeValues) composer17.consume(ThemeLocals.current)).shapes.surface, composer17), null, 0L, 0L, 0L, 0L, 0L, composer17, flags & 14, 508);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 21: {
                RowContentScope htmlStringRichText11 = (RowContentScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Emits no content; the case only skips the group when shouldExecute declines.
                if (!composer18.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer18.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 22: {
                RowContentScope htmlStringRichText12 = (RowContentScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer19.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    SettingsSectionKt.icon(ColorConverter.refreshIcon(), null, SizeModifiers.size(resourceScope, 18.0f), 0L, composer19, 432, 8);
                    // Retry button: the refresh icon with the artbook retry label, laid out like
                    // case 10.
                    String res16 = ProgressReleaser.spacedString(resourceScope, 6.0f, composer19, R.string.artbook_action_retry, composer19);
                    ActionListItem.text(res16, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 23: {
                RowContentScope htmlStringRichText13 = (RowContentScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer20.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Uses a smaller 14-unit copy icon with 4-unit spacing.
                    SettingsSectionKt.icon(ReaderSettingsKt.copyIcon(), null, SizeModifiers.size(resourceScope, 14.0f), 0L, composer20, 432, 8);
                    String res17 = ProgressReleaser.spacedString(resourceScope, 4.0f, composer20, R.string.artbook_diagnostics_copy_action, composer20);
                    // Overrides the default text style with the theme's caption typography, so the
                    // trailing flag differs from the other label cases.
                    ActionListItem.text(res17, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer20.consume(ThemeLocals.current)).typography.caption, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 24: {
                Function2 content = (Function2) obj;
                Composer composerContent = (Composer) obj2;
                int intValue = (Integer) obj3;
                if ((intValue & 6) == 0) {
                    // A lambda is compared by instance through changedInstance rather than
                    // changed.
                    intValue |= composerContent.changedInstance(content) ? 4 : 2;
                }
                // Same skip test as case 20, written inline instead of through z.
                if (composerContent.shouldExecute((intValue & 19) == 18 ? false : z, intValue & 1)) {
                    // Calls the content with only its own change bits, intValue & 14.
                    content.invoke(composerContent, intValue & 14);
                } else {
                    composerContent.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 25: {
                RowContentScope htmlStringRichText14 = (RowContentScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer21.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Plain label confirming a forced bookshelf sync.
                    String res18 = AppUtils.getString(R.string.bookshelf_force_sync_confirm_action, composer21);
                    ActionListItem.text(res18, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 26: {
                RowContentScope htmlStringRichText15 = (RowContentScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer22.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Uses the platform's android.R cancel string, not the app's action_cancel
                    // used by cases 16 and 18.
                    String res19 = AppUtils.getString(android.R.string.cancel, composer22);
                    ActionListItem.text(res19, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 27: {
                int changedBits;
                FabIcon fabIcon = (FabIcon) obj;
                Composer composer23 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if ((intValue2 & 6) == 0) {
                    // Bit 3 selects the comparison: when clear, changed is used, and when set,
                    // changedInstance. Either way, 4 means changed and 2 unchanged.
                    if ((intValue2 & 8) == 0) {
                        changedBits = composer23.changed(fabIcon) ? 4 : 2;
                    } else {
                        changedBits = composer23.changedInstance(fabIcon) ? 4 : 2;
                    }
                    intValue2 |= changedBits;
                }
                int flags = intValue2;
                // Same 19 and 18 mask rule as case 20.
                if ((flags & 19) == 18) {
                    z = false;
                }
                if (composer23.shouldExecute(z, flags & 1)) {
                    // Passes the icon's change bits to drawFab, combined with a constant 8.
                    ColorConverter.drawFab(fabIcon, null, false, null, null, composer23, 8 | (flags & 14));
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 28: {
                RowContentScope htmlStringRichText16 = (RowContentScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer24.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Draws the sync icon at 18 units with a 6-unit gap before the cloud sync
                    // label.
                    SettingsSectionKt.icon(FlowExceptionUtils.syncIcon(), null, SizeModifiers.size(resourceScope, 18.0f), 0L, composer24, 432, 8);
                    String res20 = ProgressReleaser.spacedString(resourceScope, 6.0f, composer24, R.string.bookshelf_cloud_sync_action, composer24);
                    // Unlike most label cases, passes 1 and different trailing flag values to
                    // ActionListItem.text; the default case does the same.
                    ActionListItem.text(res20, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer24, 0, 27648, 237566);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for any caseId above 28 or below 0. It draws the search icon and the online
            // search label with the same text arguments as case 28.
            default: {
                RowContentScope htmlStringRichText17 = (RowContentScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer25.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    SettingsSectionKt.icon(TextSettingsKt.searchIcon(), null, SizeModifiers.size(resourceScope, 18.0f), 0L, composer25, 432, 8);
                    String res21 = ProgressReleaser.spacedString(resourceScope, 6.0f, composer25, R.string.bookshelf_online_search_button, composer25);
                    ActionListItem.text(res21, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer25, 0, 27648, 237566);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
