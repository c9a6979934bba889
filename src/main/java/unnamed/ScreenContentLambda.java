/*
 * Holds one Action and a switchId, and routes each invoke to one of nine bodies picked by that id.
 * Ids 0, 1 and 3 to 7 are composable bodies that render banners, a settings sheet, an empty-filter
 * prompt, an action card or a button around the action, skipping their group when nothing changed.
 * Id 2 and the default branch are measure lambdas that read a value from the action, measure a
 * child and return its ImageResult from the given ImageFactory.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import org.dalvalor.wenku8.R;
import kotlin.Unit;

public final class ScreenContentLambda implements ComposeFunction3 {
    /**
     * Fixed at construction and never changed, so one instance always runs the same branch.
     */
    public final byte switchId;
    public final Action content;

    /**
     * Only content is stored; composeState and t are not kept, and switchId is always 7, the TTS
     * engine button branch.
     */
    public ScreenContentLambda(ComposeState composeState, Action t, Action content) {
        this.switchId = (byte) 7;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte b = this.switchId;
        // The empty map passed to createBitmap in the measuring branches.
        EmptyMaps emptyMap = EmptyMaps.EMPTY;
        Modifier ResourceLoader = Modifier.Companion;
        Action action = this.content;
        Unit unit = Unit.INSTANCE;
        // i and i2 act as the constants 1 and 0; since i2 != 0 is false, the conditions below
        // reduce to (bits & 0x11) != 16.
        int i = 1;
        int i2 = 0;
        switch (b) {
            case 0:
                ColumnScope MdsColumn = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                MdsColumn.getClass();
                // Offline banner: a full-width card tagged main_offline_fallback_banner, coloured
                // from the theme, whose content is OfflineFallbackContent tagged 2 around the
                // action.
                if (composer.shouldExecute((intValue & 0x11) != 16 ? true : i2 != 0, intValue & 1)) {
                    CompositionLocal themeKey = ThemeLocals.localTheme;
                    // The card shape is read twice, once for the surface and once for withShape.
                    long bannerBackground = ((ThemeValues) composer.consume(themeKey)).colors.bannerBackground;
                    long bannerContent = ((ThemeValues) composer.consume(themeKey)).colors.bannerContent;
                    Shape colorValue = ((ThemeValues) composer.consume(themeKey)).shapes.cardShape;
                    Surfaces.surface(ShapeModifiers.withShape(ReaderSettingsKt.tagged(ResizeUtils.fillWidth(ResourceLoader, 1.0F), "main_offline_fallback_banner"), ((ThemeValues) composer.consume(themeKey)).shapes.cardShape, composer), colorValue,
                            bannerBackground, bannerContent, 0.0F, 0.0F, null, ContentsHeaderKt.composableLambda(943789709, new OfflineFallbackContent(action, (byte) 2), composer), composer, 12582912, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope MdsColumn2 = (ColumnScope) p1;
                Composer composer2 = (Composer) p2;
                int intValue2 = (Integer) p3;
                MdsColumn2.getClass();
                if (composer2.shouldExecute((intValue2 & 0x11) != 16 ? true : i2 != 0, intValue2 & 1)) {
                    // Passes the action straight into the TTS settings sheet content.
                    TtsSettingsSheet.content(action, null, null, composer2, 0, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ImageFactory createBitmap = (ImageFactory) p1;
                IndexMapper layoutWithIntrinsics = (IndexMapper) p2;
                Constraints constraints = (Constraints) p3;
                createBitmap.getClass();
                layoutWithIntrinsics.getClass();
                // The action must return a Number; its value is clamped to the range 0 to 1.
                float floatValue = MiscKt.coerceInFloat(((Number) action.invoke()).floatValue(), 0.0F, 1.0F);
                if (floatValue <= 0.001F) {
                    // At or below 0.001 the child is measured with the incoming constraints and
                    // the result takes the child's own size.
                    MeasuredItem layout = layoutWithIntrinsics.measure(constraints.value);
                    return createBitmap.createBitmap(layout.width, layout.height, emptyMap, new ImageCallback(layout, (byte) 5));
                }
                int width = Constraints.widthOf(constraints.value);
                // Width and height from the constraints are raised to at least 1 so the division
                // and sizes below stay positive.
                if (width < 1) {
                    width = 1;
                }
                int height = Constraints.heightOf(constraints.value);
                if (height < 1) {
                    height = 1;
                }
                // The measured width shrinks by up to 34% as the fraction approaches 1.
                int scaledWidth = DataParser.round(width / (MiscKt.coerceInFloat(floatValue, 0.0F, 1.0F) * -0.33999997F + 1.0F));
                // Worked example: width 330 at fraction 1 divides by 0.66 and gives 500; at
                // fraction 0.5 it divides by 0.83 and gives about 398. At least 1 is kept.
                if (scaledWidth < 1) {
                    scaledWidth = 1;
                }
                if (((scaledWidth >= 0 ? 1 : 0) & (height < 0 ? 0 : i)) == 0) {
                    Checks.fail("width(" + scaledWidth + ") and height(" + height + ") must be >= 0");
                }
                // The child is measured at exactly the scaled width and the full height.
                MeasuredItem layout2 = layoutWithIntrinsics.measure(ConstraintsUtil.create(scaledWidth, scaledWidth, height, height));
                // The result reports the unscaled width, so at fraction 1 a 500-wide child sits in
                // a 330-wide slot handed to ImageCallback with tag 6.
                return createBitmap.createBitmap(width, height, emptyMap, new ImageCallback(layout2, (byte) 6));
            case 3:
                LazyItemScope horizontalAutoCompleteTextField = (LazyItemScope) p1;
                Composer composer3 = (Composer) p2;
                int intValue3 = (Integer) p3;
                horizontalAutoCompleteTextField.getClass();
                if (composer3.shouldExecute((intValue3 & 0x11) != 16 ? true : i2 != 0, intValue3 & 1)) {
                    // Empty-filter prompt: a full-width column padded by 24 with 10 between items,
                    // holding a title and a primary button that runs the action.
                    Modifier t = TestTagUtil.pad(ResizeUtils.fillWidth(ResourceLoader, 1.0F), 24.0F);
                    HorizontalAlign alignment = TileDefaults.columnAlignment;
                    MeasurePolicy columnPolicy = ColumnLayout.policy(new SpacedArrangement(10.0F, true, new CoroutineErrors((byte) 1)), alignment, composer3, 54);
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = DataParser.materialize(composer3, t);
                    AppLogger.INSTANCE.getClass();
                    // The column node is created or reused, then gets policy, locals, hash and
                    // modifier in that order; endNode after the button closes it.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(InstallContext.nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerEmptyHolder.setValue(Logger2.policySetter, composer3, columnPolicy);
                    ComposerEmptyHolder.setValue(Logger2.localsSetter, composer3, locals);
                    Integer valueOf = hashCode;
                    ComposerEmptyHolder.setValue(Logger2.hashSetter, composer3, valueOf);
                    ComposerEmptyHolder.reuseHash(composer3);
                    ComposerEmptyHolder.setValue(Logger2.modifierSetter, composer3, materialized);
                    String itemContent = AppUtils.string(R.string.bookshelf_empty_filter_title, composer3);
                    TextStyle titleStyle = ((ThemeValues) composer3.consume(ThemeLocals.localTheme)).typography.titleStyle;
                    // ListItemKt.text gets only the string, an alignment value and the theme title
                    // style.
                    ListItemKt.text(itemContent, null, 0L, 0L, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer3, 0, 0, 130046);
                    ComposableContent buttonContent = ButtonContents.emptyFilterButton;
                    TextFieldHelper.primaryButton(action, null, false, null, null, null, null, buttonContent, composer3, 805306368, 510);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 4:
                ColumnScope MdsColumn3 = (ColumnScope) p1;
                Composer composer4 = (Composer) p2;
                int intValue4 = (Integer) p3;
                MdsColumn3.getClass();
                if (composer4.shouldExecute((intValue4 & 0x11) != 16, intValue4 & 1)) {
                    // Hands the action to ColumnUtil.render with flags 0.
                    ColumnUtil.render(0, action, composer4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 5:
                ColumnScope MdsColumn4 = (ColumnScope) p1;
                Composer composer5 = (Composer) p2;
                int intValue5 = (Integer) p3;
                MdsColumn4.getClass();
                if (composer5.shouldExecute((intValue5 & 0x11) != 16, intValue5 & 1)) {
                    CompositionLocal themeKey2 = ThemeLocals.localTheme;
                    long actionBackground = ((ThemeValues) composer5.consume(themeKey2)).colors.actionBackground;
                    long actionContent = ((ThemeValues) composer5.consume(themeKey2)).colors.actionContent;
                    Shape colorValue2 = ((ThemeValues) composer5.consume(themeKey2)).shapes.cardShape;
                    Modifier fillModifier = ResizeUtils.fillWidth(ResourceLoader, 1.0F);
                    // The click wrapper is rebuilt only when the action changes, and clickable
                    // puts it on the full-width card.
                    boolean f = composer5.changed(action);
                    Object onClick = composer5.rememberedValue();
                    if (f || onClick == EmptyMarker.EMPTY) {
                        onClick = new ClickLambda(action, (byte) 3);
                        composer5.updateRememberedValue(onClick);
                    }
                    // Card content is the shared static actionBannerContent, so only the click
                    // carries the action.
                    Surfaces.surface(ShapeModifiers.withShape(LayoutUtils.clickable(fillModifier, false, null, (Action) onClick, 15), ((ThemeValues) composer5.consume(themeKey2)).shapes.cardShape, composer5), colorValue2, actionBackground, actionContent, 0.0F, 0.0F,
                            null, StaticContents.actionBannerContent, composer5, 12582912, 112);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                ColumnScope MdsColumn5 = (ColumnScope) p1;
                Composer composer6 = (Composer) p2;
                int intValue6 = (Integer) p3;
                MdsColumn5.getClass();
                if (composer6.shouldExecute((intValue6 & 0x11) != 16 ? true : i2 != 0, intValue6 & 1)) {
                    CompositionLocal themeKey3 = ThemeLocals.localTheme;
                    long fallbackBackground = ((ThemeValues) composer6.consume(themeKey3)).colors.bannerBackground;
                    long fallbackContent = ((ThemeValues) composer6.consume(themeKey3)).colors.bannerContent;
                    Shape colorValue3 = ((ThemeValues) composer6.consume(themeKey3)).shapes.cardShape;
                    // Same banner as branch 0, differing in its lambda key and
                    // OfflineFallbackContent tag 6.
                    Surfaces.surface(ShapeModifiers.withShape(ReaderSettingsKt.tagged(ResizeUtils.fillWidth(ResourceLoader, 1.0F), "main_offline_fallback_banner"), ((ThemeValues) composer6.consume(themeKey3)).shapes.cardShape, composer6), colorValue3,
                            fallbackBackground, fallbackContent, 0.0F, 0.0F, null, ContentsHeaderKt.composableLambda(1681160663, new OfflineFallbackContent(action, (byte) 6), composer6), composer6, 12582912, 112);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 7:
                Object MdsColumn6 = p1;
                Composer composer7 = (Composer) p2;
                int intValue7 = (Integer) p3;
                MdsColumn6.getClass();
                // Like the other branches, p1 is only null-checked here, held as a plain Object.
                if (composer7.shouldExecute((intValue7 & 0x11) != 16, intValue7 & 1)) {
                    // This empty group and the separate keys for each action branch keep the group
                    // structure stable whether or not action is null.
                    composer7.startReplaceGroup(1603026241);
                    composer7.endReplaceGroup();
                    if (action != null) {
                        composer7.startReplaceGroup(1603094689);
                        // The fix-engine button appears only with a non-null action and is tagged
                        // reader_tts_fix_engine_button.
                        TextFieldHelper.secondaryButton(action, ReaderSettingsKt.tagged(ResourceLoader, "reader_tts_fix_engine_button"), false, null, null, null, null, TtsButtonContents.fixEngineLabel, composer7, 805306416, 508);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(1603617473);
                        composer7.endReplaceGroup();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Every id above 7 or below 0 lands here.
            default:
                ImageFactory createBitmap2 = (ImageFactory) p1;
                IndexMapper layoutWithIntrinsics2 = (IndexMapper) p2;
                Constraints constraints2 = (Constraints) p3;
                // The action must return a Dp; NaN counts as no value and turns into 0, otherwise
                // it is rounded to pixels.
                float value = ((Dp) action.invoke()).value;
                long constraintsValue = constraints2.value;
                // That pixel value is held inside the incoming constraints by
                // ConstraintsUtil.constrain and fed to Constraints.copyOf to measure the child.
                MeasuredItem layout3 = layoutWithIntrinsics2.measure(Constraints.copyOf(0, 0, ConstraintsUtil.constrain(!Dp.same(value, Float.NaN) ? createBitmap2.roundToPixels(value) : i2, constraintsValue), 0, 11, constraints2.value));
                // The result takes the child's measured size.
                return createBitmap2.createBitmap(layout3.width, layout3.height, emptyMap, new ImageCallback(layout3, (byte) 20));
        }
    }

    /**
     * This form lets the caller pick any branch by b.
     */
    public ScreenContentLambda(Action t, byte b) {
        this.switchId = b;
        this.content = t;
    }
}
