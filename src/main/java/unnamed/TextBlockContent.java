/*
 * Acts as a Compose restart lambda. invoke takes the Composer as its first argument and unboxes
 * the second without using its value. It then calls ReaderPageComposer.renderIllustration again
 * with every captured value.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays renderIllustrationButton with the arguments captured at construction.
 * (It is ReaderPageComposer.renderIllustration's restart lambda: path, index, page style, shape, alpha, click, modifier,
 * long press.)
 */
public final class TextBlockContent implements Function2 {

    public final String text;

    public final int maxLines;

    public final PageStyle textStyle;

    public final Shape colorScheme;

    public final float elevation;

    public final Action onClick;

    public final Modifier modifier;

    public final Action2 content;

    public final int flags;

    public final short mask;

    /**
     * The parameter names are crossed. The int passed as mask is stored in flags and re-sent as
     * the changed bits. The int passed as flags is narrowed to a short, keeping its low 16 bits,
     * and is passed last.
     */
    public TextBlockContent(String text, int maxLines, PageStyle textStyle, Shape colorScheme, float elevation, Action onClick, Modifier modifier, Action2 content, int mask, int flags) {
        this.text = text;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.colorScheme = colorScheme;
        this.elevation = elevation;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.flags = mask;
        this.mask = (short) flags;
    }

    @Override
    public final Object invoke(Object textStyle, Object text) {
        Composer maxLines = (Composer) textStyle;
        ((Integer) text).intValue();
        // Bit 0 of the captured flags is forced on before updateChangedFlags converts them for the
        // re-run call.
        int changed = ComposeUpdateFlagsKt.updateChangedFlags(this.flags | 1);
        ReaderPageComposer.renderIllustration(this.text, this.maxLines, this.textStyle, this.colorScheme, this.elevation, this.onClick, this.modifier, this.content, maxLines, changed, this.mask);
        return Unit.INSTANCE;
    }
}
