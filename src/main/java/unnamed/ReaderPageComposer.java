package unnamed;

import android.graphics.Paint;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

/**
 * The reader page composables' holder; here the line marks LambdaTask case 8 draws and the illustration's lightbox
 * button (lightboxButton over renderIllustrationButton, whose restart lambda is TextBlockContent). The first commit's
 * ReaderPageComposer (still in pending/) holds the same function as drawFocusHighlight, with the style's colors and
 * the range's fields under other names; this is that body under the names LambdaTask uses.
 */
public final class ReaderPageComposer {
    private ReaderPageComposer() {
    }

    /**
     * Marks a line of the read-aloud block (page and paragraph equal to the selection's start) and of the focused
     * block (equal to its end), each with a rounded fill 4px past the text on each side and 2px above and below and a
     * bar of markerWidth 8px left of x (left edges clamped at 0); in the focused block also the part of its character
     * range on this line, with an underline. The text is at least textSize wide, the range mark 0.45 textSize.
     */
    public static void drawSelectionHighlight(DrawScope scope, int page, int paragraph, int lineOffset, String text,
            int textStart, float x, float top, float lineHeight, Paint paint, PageStyle style, PageSelection selection,
            float markerWidth, long cornerRadius, long rangeCornerRadius) {
        boolean reading = page == selection.startPage && paragraph == selection.startParagraph;
        boolean focused = page == selection.endPage && paragraph == selection.endParagraph;
        if (!reading && !focused) {
            return;
        }
        float textWidth = Math.max(paint.measureText(text), paint.getTextSize());
        long fillTopLeft = pack(Math.max(x - 4.0F, 0.0F), top - 2.0F);
        long fillSize = pack(textWidth + 8.0F, lineHeight + 4.0F);
        long barTopLeft = pack(Math.max(x - 8.0F, 0.0F), top);
        long barSize = pack(markerWidth, lineHeight);
        if (reading) {
            DrawScope.drawColorRoundRect(scope, style.highlightColor(), fillTopLeft, fillSize, cornerRadius, null, 240);
            DrawScope.drawColorRect(scope, style.accentColor(), barTopLeft, barSize, 0.0F, null, 120);
        }
        if (focused) {
            DrawScope.drawColorRoundRect(scope, style.textColor(), fillTopLeft, fillSize, cornerRadius, null, 240);
            DrawScope.drawColorRect(scope, style.focusAccent, barTopLeft, barSize, 0.0F, null, 120);
            int startChar = selection.startChar;
            int endChar = selection.endChar;
            if (startChar >= 0 && endChar > startChar) {
                int lineEnd = Math.max(text.length() - textStart, 0) + lineOffset;
                int max = Math.max(startChar, lineOffset);
                int min = Math.min(endChar, lineEnd);
                if (min > max) {
                    int from = MiscKt.coerceInInt(max - lineOffset + textStart, 0, text.length());
                    int to = MiscKt.coerceInInt(min - lineOffset + textStart, from, text.length());
                    float prefixWidth = from > 0 ? paint.measureText(text, 0, from) : 0.0F;
                    float rangeWidth = Math.max(paint.measureText(text, 0, to) - prefixWidth, paint.getTextSize() * 0.45F);
                    float rangeLeft = x + prefixWidth;
                    DrawScope.drawColorRoundRect(scope, style.markColor(), pack(rangeLeft - 2.0F, top - 1.0F),
                            pack(rangeWidth + 4.0F, lineHeight + 2.0F), rangeCornerRadius, null, 240);
                    DrawScope.drawColorRect(scope, style.focusAccent, pack(rangeLeft, top + lineHeight - 2.0F),
                            pack(rangeWidth, 2.0F), 0.0F, null, 120);
                }
            }
        }
    }

    /**
     * The lightbox button on a reader illustration (ReaderInlineImageContent): its label (the label is also what a
     * screen reader says) on the illustration button, one line, in the default style and colours, 2 dp raised.
     */
    public static void lightboxButton(String label, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Action click = onClick instanceof Action ? (Action) onClick : onClick::invoke;
        renderIllustrationButton(label, 1, null, null, 2.0F, click, modifier, null, composer, changed, 0x80);
    }

    /**
     * The reader's illustration button (ReaderButtons.pill draws it): text in at most maxLines lines, textStyle and
     * colors (null: the defaults), elevation in dp, the click, the modifier and onTextLayout; bit 7 of defaults omits
     * onTextLayout. TextBlockContent replays it with the same arguments.
     */
    public static void renderIllustrationButton(String text, int maxLines, TextStyle textStyle, ButtonColors colors,
            float elevation, Action onClick, Modifier modifier, Action2 onTextLayout, Composer composer, int changed,
            int defaults) {
        composer = composer.startRestartGroup(-1437213861);
        ReaderButtons.pill(text, maxLines, textStyle, colors, elevation, onClick, modifier,
                (defaults & 0x80) != 0 ? null : onTextLayout, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new TextBlockContent(text, maxLines, textStyle, colors, elevation, onClick, modifier,
                    onTextLayout, changed, defaults));
        }
    }

    private static long pack(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xFFFFFFFFL;
    }
}
