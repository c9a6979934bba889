/*
 * Moves a text cursor and selection over a text layout. The selection is kept in one long whose
 * high and low 32-bit halves each hold an offset, and the low half is read as the cursor. Offsets
 * taken from selection pass through offsetMapping.s before layout lookups, and layout results pass
 * through offsetMapping.h before use. Every move clears the anchor in selectionHolder except
 * getVerticalOffset, which sets it once and reuses it.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.geometry.Rect;

public final class TextSelectionController {

    public final ReadingSummary textValue;
    public final long selectionStart;
    public final Modifier layout;
    public final PointerInput offsetMapping;
    public final AnchorPositionState selectionHolder;
    public final ReadingSummary displayText;
    public final LayoutNode textState;
    public final ContentProvider positionRequest;
    public long selection;

    public TextSelectionController(LayoutNode textState, PointerInput offsetMapping, ContentProvider positionRequest, AnchorPositionState selectionHolder) {
        ReadingSummary textValue = textState.a;
        long selectionStart = textState.b;
        // positionRequest may be null, which leaves layout null; the line and character lookups
        // then return null and isRtlCursor returns true.
        Modifier layout = positionRequest != null ? positionRequest.a : null;
        this.textValue = textValue;
        this.selectionStart = selectionStart;
        this.layout = layout;
        this.offsetMapping = offsetMapping;
        this.selectionHolder = selectionHolder;
        this.selection = this.selectionStart;
        this.displayText = this.textValue;
        this.textState = textState;
        this.positionRequest = positionRequest;
    }

    /**
     * When TextSelectionSpan.c accepts selection, the callback builds one command from this
     * controller, and the result is a one-item list, or null if the callback gave none. Otherwise
     * the list is a TextInsertCommand followed by a SelectionRangeCommand whose two ends are the
     * same offset taken from selection.
     */
    public final List buildSelectionPaths(Action2 v) {
        if (TextSelectionSpan.c(this.selection)) {
            EditCommand command = (EditCommand) v.invoke(this);
            return command != null ? CollectionUtils.J(command) : null;
        }
        
        return CollectionUtils.K(new EditCommand[]{new TextInsertCommand("", 0), new SelectionRangeCommand(TextSelectionSpan.f(this.selection), TextSelectionSpan.f(this.selection))});
    }

    /**
     * Takes the offset TextSelectionSpan.e reads from selection and passes it through
     * offsetMapping.s. It then goes through the paragraph's d and c with true, and the result is
     * returned through offsetMapping.h; returns null without a layout.
     */
    public final Integer getLineStartOffset() {
        Modifier layoutValue = this.layout;
        if (layoutValue != null) {
            ParagraphLayout b = layoutValue.b;
            int offset = TextSelectionSpan.e(this.selection);
            int transformedOffset = this.offsetMapping.s(offset);
            return Integer.valueOf(this.offsetMapping.h(b.c(b.d(transformedOffset), true)));
        }
        return null;
    }

    public final Integer getLineEndOffset() {
        Integer result = null;
        Modifier layoutValue = this.layout;
        if (layoutValue != null) {
            int offset = TextSelectionSpan.f(this.selection);
            int transformedOffset = this.offsetMapping.s(offset);
            int i = this.offsetMapping.h(layoutValue.g(layoutValue.b.d(transformedOffset)));
            result = Integer.valueOf(i);
        }
        return result;
    }

    /**
     * Walks forward from the cursor. Each step asks layoutValue.j about the cursor index and keeps
     * the low 32 bits of the answer; a value beyond the cursor is returned through
     * offsetMapping.h, otherwise the cursor moves on one index. For example, cursor 3 with answer
     * 3 retries at 4, and an answer of 6 there returns h(6).
     */
    public final Integer getNextCharOffset() {
        Modifier layoutValue = this.layout;
        if (layoutValue != null) {
            int cursor = this.getCursorOffset();
            while (true) {
                ReadingSummary text = this.textValue;
                // Reaching the text's length stops the walk and returns the length itself, not
                // passed through offsetMapping.h; the index asked about is clamped to the last
                // character.
                if (cursor >= text.b.length()) {
                    cursor = text.b.length();
                    break;
                }

                int lastIndex = this.displayText.b.length() - 1;
                long j = layoutValue.j(cursor <= lastIndex ? cursor : lastIndex);
                int spanConstant = TextSelectionSpan.c;
                int sub1 = (int)(j & 0xffffffffL);
                if (sub1 <= cursor) {
                    ++cursor;
                    continue;
                }

                cursor = this.offsetMapping.h(sub1);
                break;
            }

            return cursor;
        }

        return null;
    }

    /**
     * Mirror of getNextCharOffset that walks backward using the high 32 bits of layoutValue.j's
     * answer. It returns the first value below the cursor through offsetMapping.h, or 0 once the
     * cursor reaches 0.
     */
    public final Integer getPreviousCharOffset() {
        Modifier layoutValue = this.layout;
        if (layoutValue != null) {
            int cursor = this.getCursorOffset();
            while (true) {
                int sub;
                if (cursor <= 0) {
                    sub = 0;
                    return sub;
                }

                int lastIndex = this.displayText.b.length() - 1;
                long j = layoutValue.j(cursor <= lastIndex ? cursor : lastIndex);
                int spanConstant = TextSelectionSpan.c;
                sub = (int)(j >> 32);
                if (sub >= cursor) {
                    --cursor;
                    continue;
                }

                sub = this.offsetMapping.h(sub);
                return sub;
            }
        }

        return null;
    }

    /**
     * Returns true when there is no layout or when the direction at the cursor is anything but
     * ResolvedDirection.Rtl; only an Rtl cursor gives false.
     */
    public final boolean isRtlCursor() {
        Modifier layoutValue = this.layout;
        return  (layoutValue != null ? layoutValue.h(this.getCursorOffset()) : null) != ResolvedDirection.Rtl;
    }

    /**
     * Adds lines to the index b.d gives for the cursor and returns an offset for the result. Below
     * 0 gives 0, and at or past b.f gives the text length, so index 2 moved by -3 reaches -1 and
     * returns 0. Other indexes use the stored anchor and a y one less than b.b of that index.
     */
    public final int getVerticalOffset(Modifier textLayoutResult, int lines) {
        int cursorOffset = this.getCursorOffset();

        // The anchor is filled only when empty, so consecutive calls here reuse the first value
        // until another move clears it.
        if (this.selectionHolder.a == null) {
            this.selectionHolder.a = textLayoutResult.c(cursorOffset).a;
        }

        ParagraphLayout b = textLayoutResult.b;
        lines = b.d(cursorOffset) + lines;

        if (lines < 0) {
            return 0;
        }

        if (lines >= b.f) {
            return this.displayText.b.length();
        }

        float y = b.b(lines) - 1.0f;
        Number anchor = this.selectionHolder.a;
        anchor.getClass();
        float anchorX = anchor.floatValue();
        // An anchor at or past textLayoutResult.f when isRtlCursor() is true, or at or before
        // textLayoutResult.e when it is false, returns b.c's offset directly without
        // offsetMapping.h.
        if (this.isRtlCursor() && anchorX >= textLayoutResult.f(lines) || !this.isRtlCursor() && anchorX <= textLayoutResult.e(lines)) {
            return b.c(lines, true);
        }

        // Puts the anchor's float bits in the high 32 bits and y's bits in the low 32, the packing
        // Compose uses for an Offset, before passing the long to b.g.
        int offset = b.g((long)Float.floatToRawIntBits(anchor.floatValue()) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
        return this.offsetMapping.h(offset);
    }

    /**
     * Works from the rectangle positionEnd.c gives for the low half of textState's original value,
     * not the current selection. x is that rectangle's left, and y is its top plus lines times the
     * bounds' height.
     */
    public final int getOffsetForPosition(ContentProvider position, int lines) {
        PositionedNode positionStart = position.b;
        Modifier positionEnd = position.a;
        Rect bounds = positionStart != null && (position.c != null) ? position.c.T(positionStart, true) : null;
        if (bounds == null) {
            bounds = Rect.Companion.getZero();
        }

        long b1 = this.textState.b;
        int c = TextSelectionSpan.c;
        PointerInput mapping = this.offsetMapping;
        Rect c2 = positionEnd.c(mapping.s((int)(b1 & 0xffffffffL)));
        float a1 = c2.getLeft();
        float b2 = c2.getTop();
        float f = bounds.getHeight() * (((float)lines)) + b2;
        long l = ((long)Float.floatToRawIntBits(a1)) << 32;
        long offset = l | (Float.floatToRawIntBits(f) & 0xffffffffL);
        int offset2 = positionEnd.b.g(offset);
        return mapping.h(offset2);
    }

    /**
     * Clears the anchor and, for non-empty text, calls selectNextCharacter when isRtlCursor() is
     * true. Otherwise it collapses the selection to ComposeUtils.E of the low half, and leaves the
     * selection as it is when that returns -1.
     */
    public final void selectPreviousWord() {
        this.selectionHolder.a = null;
        String textList = this.displayText.b;
        if (textList.length() > 0) {
            if (this.isRtlCursor()) {
                this.selectNextCharacter();
            } else {
                this.selectionHolder.a = null;
                int index = -1;
                if (this.displayText.b.length() > 0) {
                    String b = this.displayText.b;
                    long f = this.selection;
                    int c = TextSelectionSpan.c;
                    index = ComposeUtils.E((int)(f & 0xffffffffL), b);
                }

                if (index != -1) {
                    this.setSelection(index, index);
                }
            }
        }
    }

    public final void selectNextWord() {
        this.selectionHolder.a = null;
        String textList = this.displayText.b;

        if (textList.length() > 0) {
            String str = this.displayText.b;
            // If LayoutUtils.q returns the starting offset and that is not the end, it is asked
            // again from one index further, so 5 in a text of length 10 retries from 6.
            int index = LayoutUtils.q(str, TextSelectionSpan.e(this.selection));
            if (index == TextSelectionSpan.e(this.selection) && index != str.length()) {
                index = LayoutUtils.q(str, index + 1);
            }

            this.setSelection(index, index);
        }
    }

    public final void selectNextCharacter() {
        this.selectionHolder.a = null;
        String textList = this.displayText.b;

        if (textList.length() > 0) {
            String b = this.displayText.b;
            long f = this.selection;
            int c = TextSelectionSpan.c;
            int index = ComposeUtils.F((int)(f & 0xffffffffL), b);
            if (index != -1) {
                this.setSelection(index, index);
            }
        }
    }

    public final void selectPreviousWordEnd() {
        this.selectionHolder.a = null;
        String textList = this.displayText.b;

        if (textList.length() > 0) {
            String str = this.displayText.b;
            int index = LayoutUtils.r(str, TextSelectionSpan.f(this.selection));
            // Mirror of selectNextWord: an unchanged result above 0 is retried from one index back
            // with LayoutUtils.r.
            if (index == TextSelectionSpan.f(this.selection) && index != 0) {
                index = LayoutUtils.r(str, index - 1);
            }

            this.setSelection(index, index);
        }
    }

    /**
     * The branches are the reverse of selectPreviousWord: here a true isRtlCursor() takes the
     * ComposeUtils.E path and false calls selectNextCharacter.
     */
    public final void selectPreviousCharacter() {
        this.selectionHolder.a = null;
        String textList = this.displayText.b;

        if (textList.length() > 0) {
            if (this.isRtlCursor()) {
                this.selectionHolder.a = null;
                int index = -1;
                if (this.displayText.b.length() > 0) {
                    String b = this.displayText.b;
                    long f = this.selection;
                    int c = TextSelectionSpan.c;
                    index = ComposeUtils.E((int)(f & 0xffffffffL), b);
                }

                if (index != -1) {
                    this.setSelection(index, index);
                }
            } else {
                this.selectNextCharacter();
            }
        }
    }

    public final void moveCursorToLineStart() {
        this.selectionHolder.a = null;
        String textList = this.displayText.b;

        if (textList.length() > 0) {
            Integer startOffset = this.getLineStartOffset();
            if (startOffset != null) {
                int offset = startOffset.intValue();
                this.setSelection(offset, offset);
            }
        }
    }

    public final void moveCursorToLineEnd() {
        this.selectionHolder.a = null;
        String textList = this.displayText.b;

        if (textList.length() > 0) {
            Integer endOffset = this.getLineEndOffset();
            if (endOffset != null) {
                int offset = endOffset.intValue();
                this.setSelection(offset, offset);
            }
        }
    }

    /**
     * Combines the high half of the original selectionStart with the current low half through
     * MathUtils.j; empty text leaves the selection unchanged.
     */
    public final void selectAll() {
        String textList = this.displayText.b;

        if (textList.length() > 0) {
            long sel = this.selection;
            int c = TextSelectionSpan.c;
            this.selection = MathUtils.j((int)(this.selectionStart >> 32), (int)(sel & 0xffffffffL));
        }
    }

    public final void setSelection(int start, int end) {
        this.selection = MathUtils.j(start, end);
    }

    public final int getCursorOffset() {
        long sel = this.selection;
        int c = TextSelectionSpan.c;
        return this.offsetMapping.s((int)(sel & 0xffffffffL));
    }
}
