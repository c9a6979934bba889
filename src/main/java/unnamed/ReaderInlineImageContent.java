/*
 * Compose content for one inline reader image. From the available space, given as a packed size,
 * it fits a box to the image's aspect ratio and converts it with the density. It then emits a box
 * node holding a surface that shows LightboxImageContent. When showLightbox is set, it also adds a
 * click target and a round lightbox button. The constructor captures every input, the click and
 * button callbacks are remembered in the composer, and both modifiers are tagged with imageId so
 * each image gets distinct tags.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ReaderInlineImageContent
        implements Function3 {
    /**
     * Treated as width divided by height: the fitted width is height times this value.
     */
    public final Float aspectRatio;
    public final Density density;
    /**
     * Controls both the click target and the lightbox button, and is also passed to
     * LightboxImageContent.
     */
    public final boolean showLightbox;
    public final String imageUrl;
    public final int imageId;
    public final ClickHandler onImageClick;
    public final MutableState imageState;
    public final ReaderPalette palette;
    public final float alpha;
    public final es4 shape;
    public final String contentDescription;
    public final MutableState lightboxState;
    public final MutableState lightboxCallback;

    public ReaderInlineImageContent(Float f, Density density, boolean z, String string, int i, ClickHandler clickHandler, MutableState mutableState, ReaderPalette palette, float f2, es4 shape, String string2, MutableState mutableState2, MutableState mutableState3) {
        aspectRatio = f;
        this.density = density;
        showLightbox = z;
        imageUrl = string;
        imageId = i;
        onImageClick = clickHandler;
        imageState = mutableState;
        this.palette = palette;
        alpha = f2;
        this.shape = shape;
        contentDescription = string2;
        lightboxState = mutableState2;
        lightboxCallback = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2, Object obj_3) {
        Composer composer = (Composer) obj_2;
        int i = (Integer) obj_3;
        PackedSize packedSize = (PackedSize) obj;
        packedSize.getClass();
        long l = packedSize.packed;

        // When the bits masked by 6 are unset, this records whether packedSize changed (4) or not
        // (2).
        if ((i & 6) == 0) {
            i |= composer.changed(packedSize) ? 4 : 2;
        }
        // When shouldExecute declines, the whole group is skipped and the earlier output is kept.
        if (composer.shouldExecute((i & 19) != 18, (i & 1))) {
            float width = tz0.i(l);
            float height = tz0.h(l);
            // Both sides are raised to at least 1, so the fitted box is never smaller than 1 on
            // either side.
            if (width < 1.0f) {
                width = 1.0f;
            }
            if (height < 1.0f) {
                height = 1.0f;
            }

            long layoutSizeLong;
            Float f = aspectRatio;
            // The ratio is used only when present, finite (NaN and infinity fail the bound check)
            // and above 0.05. For example, 300 wide by 400 high with ratio 1.5 gives 600 > 300, so
            // height becomes 300 / 1.5 = 200 and the box is 300 by 200. Ratio 0.5 gives 200 <=
            // 300, so the box is 200 by 400.
            if (f != null && Math.abs(f.floatValue()) <= 3.4028235E38f && !(f <= 0.05f)) {
                float height_2 = f * height;

                if (!(height_2 <= width)) {
                    // Too wide for the available width: fit to width
                    float width_2 = width / f;
                    if (width_2 >= 1.0f) {
                        height = width_2;
                    } else {
                        height = 1.0f;
                    }
                    // Width goes into the high 32 bits and height into the low 32 bits as raw
                    // float bits; the mask stops the int's sign from spilling into the high half.
                    long intBitsLong = Float.floatToRawIntBits(width);
                    layoutSizeLong = intBitsLong << 32 | (Float.floatToRawIntBits(height) & 4294967295L);
                } else {
                    if (height_2 >= 1.0f) {
                        width = height_2;
                    } else {
                        width = 1.0f;
                    }
                    long intBitsLong2 = Float.floatToRawIntBits(width);
                    layoutSizeLong = intBitsLong2 << 32 | (Float.floatToRawIntBits(height) & 4294967295L);
                }

            } else {
                long intBitsLong3 = Float.floatToRawIntBits(width);
                layoutSizeLong = intBitsLong3 << 32 | (Float.floatToRawIntBits(height) & 4294967295L);
            }

            // Unpacking mirrors the packing: the high half is the width and the low half the
            // height, each turned back into a float and passed to tz0.Z with the density.
            long width_3 = layoutSizeLong >> 32;
            float floatbitstoIntWidth = Float.intBitsToFloat((int) width_3);
            float dimenWidthDp = tz0.Z(density, floatbitstoIntWidth);

            long height_3 = layoutSizeLong & 4294967295L;
            float floatbitstoIntHeight = Float.intBitsToFloat((int) height_3);
            float dimenHeightDp = tz0.Z(density, floatbitstoIntHeight);

            Modifier modifierCompanion = kc3.b;
            Modifier sizeModifier = o95.m(modifierCompanion, dimenWidthDp, dimenHeightDp);

            boolean z = showLightbox;
            String string = imageUrl;
            int j = imageId;
            MutableState mutableState = imageState;

            Object empty_marker = mx0.a;
            Modifier clickModifier;

            // Both branches open and close a replace group with different keys, so the composer
            // keeps each branch's remembered slots apart when showLightbox differs between
            // compositions.
            if (z) {
                composer.startReplaceGroup(2129557724);
                Integer obj_j = j;

                lx3 key = new lx3(string, obj_j);
                ClickHandler clickHandler = onImageClick;
                boolean changed = composer.changedInstance(clickHandler);
                changed |= composer.changed(mutableState);
                Object rememberedValue_2 = composer.rememberedValue();

                // The click lambda is rebuilt only when the click handler instance or imageState
                // changed, or when nothing has been remembered yet.
                if (changed || rememberedValue_2 == empty_marker) {
                    rememberedValue_2 = new ImageClickLambda(clickHandler, mutableState, (byte) 25);
                    composer.updateRememberedValue(rememberedValue_2);
                }

                Function0 onClick = (Function0) rememberedValue_2;
                PointerHandler pointerHandler = new PointerHandler(onClick, (byte) 1);
                clickModifier = nj5.a(modifierCompanion, key, pointerHandler);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2129948851);
                composer.endReplaceGroup();
                clickModifier = modifierCompanion;
            }

            // The size modifier comes first and the click modifier second, and the whole chain is
            // tagged with imageId.
            Modifier taggedModifier = ProgressReleaser.withIndexedTag("reader_inline_image_", j, sizeModifier.then(clickModifier));
            a93 boxPolicy = bh0.c(tb2.b, false);
            int hashKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = t83.J(composer, taggedModifier);
            gx0.np.getClass();
            // startReusableNode pairs with endNode at the end; a node is created only while
            // inserting, and otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(mu2.T);
            } else {
                composer.useNode();
            }

            mg0.Q(zc4.l, composer, boxPolicy);
            mg0.Q(zc4.k, composer, localMap);
            Integer boxedHashKey = hashKey;
            mg0.Q(zc4.m, composer, boxedHashKey);
            mg0.N(composer);
            mg0.Q(zc4.j, composer, materializedModifier);

            // The surface color comes from passing alpha and the palette color to qt0.b, and shape
            // is used both in the modifier chain and as the surface shape.
            long paletteColor = palette.color;
            long paletteColor2 = qt0.b(alpha, paletteColor);

            Modifier fillModifier = o95.c;
            es4 shapeValue = shape;
            jj5.a(is6.i(Tint.resolve(fillModifier, shapeValue, composer), shapeValue), shapeValue, paletteColor2, 0L, 0.0f, 0.0f, null,
                    q91.J(372460664, new LightboxImageContent(z, string, j, lightboxState, lightboxCallback), composer), composer, 12582912, 120);

            // The button's callback is remembered like the click lambda but depends only on
            // imageState, and its modifier uses the alignment tb2.j and a tag built from imageId.
            if (z) {
                composer.startReplaceGroup(1802559410);
                boolean z_changed = composer.changed(mutableState);
                Object rememberedValue_3 = composer.rememberedValue();

                if (z_changed || rememberedValue_3 == empty_marker) {
                    rememberedValue_3 = new LightboxOpenLambda(mutableState, (byte) 12);
                    composer.updateRememberedValue(rememberedValue_3);
                }

                Action onLightboxClick = (Action) rememberedValue_3;
                x80 buttonAlignment = tb2.j;
                Modifier buttonModifier = ProgressReleaser.withIndexedTag("reader_inline_image_lightbox_button_", j, fh0.a.a(modifierCompanion, buttonAlignment));
                ReaderPageComposer.renderRoundButton(contentDescription, onLightboxClick, buttonModifier, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1802946693);
                composer.endReplaceGroup();
            }

            // Closes the node opened by startReusableNode before Unit is returned.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
