/*
 * Draws one small piece of Compose UI per call, chosen by the variant byte given at construction:
 * a list item with a string resource or a fixed text label, a section header with an icon, a color
 * swatch, a share dialog, or nothing at all. Every branch casts its arguments to the Composer and
 * an int of change flags, asks shouldExecute whether its group must run, and otherwise calls
 * skipToGroupEnd, so each call either emits its content or skips the group. Every branch returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.dalvalor.wenku8.R;
import kotlin.Unit;

public final class MenuActionLambda implements SuspendFunction2 {
    /**
     * Signed byte picked at construction; any value outside 0 to 28, negative ones included,
     * reaches the default branch.
     */
    public final byte variant;

    public MenuActionLambda(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case unboxes the second argument as an Integer, so a null or non-Integer there
        // throws before anything is drawn.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int b = ((Integer) obj2).intValue();
                // Low two bits equal to 2 is the only pattern passed on as unchanged parameters,
                // and bit 0 is passed through: flags 2 gives shouldExecute(false, 0), which lets
                // it skip, while flags 3 gives shouldExecute(true, 1).
                if (composer.shouldExecute((b & 3) != 2, b & 1)) {
                    // Resolves the network diagnostics string through the composer and uses it as
                    // the item text; the remaining arguments are nulls and zeros, ending with the
                    // ints 0, 0 and 262142.
                    ActionListItem.drawItem(AppUtils.getStringRes(R.string.action_network_diagnostics, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // When the group is not executed, skipToGroupEnd moves the composer past the
                    // group, so the content from the previous composition stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((i & 3) != 2, i & 1)) {
                    // Section header with the settings icon and no title; 48 and 12 are the
                    // trailing ints, and every drawSection call in this switch ends with them.
                    SettingsSectionKt.drawSection(ReaderSettingsKt.getSettingsIcon(), null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int b2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((b2 & 3) != 2, b2 & 1)) {
                    // Same header arguments as variant 1, with the theme icon.
                    SettingsSectionKt.drawSection(ThemeSettingsKt.getThemeIcon(), null, null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int c = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((c & 3) != 2, c & 1)) {
                    // Unlike variant 0 this passes 1 as the thirteenth argument and ends with
                    // 27648 and 237566; variants 19 and 20 repeat these arguments with their font
                    // strings.
                    ActionListItem.drawItem(AppUtils.getStringRes(R.string.review_copy_action, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer4, 0, 27648, 237566);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Variants 4 to 7 and 9 draw nothing: they only run the check and skip when it
                // fails, so the group is entered and left with no content.
                if (!composer5.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (!composer6.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (!composer7.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int flags4 = ((Integer) obj2).intValue();
                if (!composer8.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int b3 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((b3 & 3) != 2, b3 & 1)) {
                    // Shows the share dialog with 6 as its first argument; the call takes the
                    // composer, so the dialog's content is composed inside this group.
                    ShareDialogKt.INSTANCE.show(6, composer9);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int flags5 = ((Integer) obj2).intValue();
                if (!composer10.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int strokeColor = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((strokeColor & 3) != 2, strokeColor & 1)) {
                    // Variants 10 and 11 are identical: a swatch with null, 0.0f and 0L as leading
                    // arguments and 0 and 7 as trailing ints.
                    ColorConverter.drawSwatch(null, 0.0f, 0L, composer11, 0, 7);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int strokeColor2 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((strokeColor2 & 3) != 2, strokeColor2 & 1)) {
                    ColorConverter.drawSwatch(null, 0.0f, 0L, composer12, 0, 7);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int c2 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((c2 & 3) != 2, c2 & 1)) {
                    // Fixed-text items pass 6 as their first trailing int where the
                    // resource-backed items pass 0; this one also passes 1 as the thirteenth
                    // argument and ends with 24576 and 245758.
                    ActionListItem.drawItem("自动轮询", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer13, 6, 24576, 245758);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int c3 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((c3 & 3) != 2, c3 & 1)) {
                    // Variants 14, 16, 25, 27 and the default use this same argument list, ending
                    // with 6, 0 and 262142, and differ only in the label.
                    ActionListItem.drawItem("仅中文音色", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int c4 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((c4 & 3) != 2, c4 & 1)) {
                    // Same argument list as variant 13, with another label.
                    ActionListItem.drawItem("仅离线可用", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int b4 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((b4 & 3) != 2, b4 & 1)) {
                    // The only header in this switch given a title next to its icon.
                    SettingsSectionKt.drawSection(MiscKt.getCloseIcon(), "关闭", null, 0L, composer16, 48, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int c5 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((c5 & 3) != 2, c5 & 1)) {
                    ActionListItem.drawItem("输入任意文本测试多音字或中英混读", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int c6 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((c6 & 3) != 2, c6 & 1)) {
                    // Header with the info icon and variant 1's arguments.
                    SettingsSectionKt.drawSection(CoroutineBuilders.getInfoIcon(), null, null, 0L, composer18, 48, 12);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int c7 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((c7 & 3) != 2, c7 & 1)) {
                    // Variants 18 and 21 draw the identical collections-icon header.
                    SettingsSectionKt.drawSection(AppUtils.getCollectionsIcon(), null, null, 0L, composer19, 48, 12);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int c8 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((c8 & 3) != 2, c8 & 1)) {
                    // Same arguments as variant 3, with the default reader-font string.
                    ActionListItem.drawItem(AppUtils.getStringRes(R.string.profile_reader_font_default, composer20), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer20, 0, 27648, 237566);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int c9 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((c9 & 3) != 2, c9 & 1)) {
                    // Same arguments as variant 19, with the serif font string.
                    ActionListItem.drawItem(AppUtils.getStringRes(R.string.profile_reader_font_serif, composer21), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer21, 0, 27648, 237566);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int b5 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((b5 & 3) != 2, b5 & 1)) {
                    // Repeats variant 18 exactly.
                    SettingsSectionKt.drawSection(AppUtils.getCollectionsIcon(), null, null, 0L, composer22, 48, 12);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                int b6 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((b6 & 3) != 2, b6 & 1)) {
                    // Variants 22, 23, 26 and 28 draw headers with the layout, font, contents and
                    // text-fields icons, all with variant 1's arguments.
                    SettingsSectionKt.drawSection(CoroutineUtils.getLayoutIcon(), null, null, 0L, composer23, 48, 12);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                int b7 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute((b7 & 3) != 2, b7 & 1)) {
                    SettingsSectionKt.drawSection(TextSettingsKt.getFontIcon(), null, null, 0L, composer24, 48, 12);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                int b8 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute((b8 & 3) != 2, b8 & 1)) {
                    // Repeats variant 1 exactly.
                    SettingsSectionKt.drawSection(ReaderSettingsKt.getSettingsIcon(), null, null, 0L, composer25, 48, 12);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                int b9 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute((b9 & 3) != 2, b9 & 1)) {
                    // Fixed label with variant 13's argument list.
                    ActionListItem.drawItem("目录", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                int b10 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute((b10 & 3) != 2, b10 & 1)) {
                    SettingsSectionKt.drawSection(ContentsHeaderKt.getContentsIcon(), null, null, 0L, composer27, 48, 12);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                int b11 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute((b11 & 3) != 2, b11 & 1)) {
                    ActionListItem.drawItem("排版", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                int b12 = ((Integer) obj2).intValue();
                if (composer29.shouldExecute((b12 & 3) != 2, b12 & 1)) {
                    SettingsSectionKt.drawSection(AppUtils.getTextFieldsIcon(), null, null, 0L, composer29, 48, 12);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The default branch serves byte 28's successor 29 and every other unmatched
                // value, drawing a fixed-text item.
                Composer composer30 = (Composer) obj;
                int b13 = ((Integer) obj2).intValue();
                if (composer30.shouldExecute((b13 & 3) != 2, b13 & 1)) {
                    ActionListItem.drawItem("模式", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
