/*
 * Checks whether a node's owner still reports the expected item as focused and, if so, runs one of
 * two focus-search routines chosen by a variant byte fixed at construction. The payload's type
 * follows the variant: variant 0 expects a ReaderDao and every other value expects a Rect. The
 * argument passed to invoke is always read as a ContentCondition.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class FocusFilterPredicate implements Action2 {
    public final byte variant;
    public final ReaderDao expectedFocus;
    public final ReaderDao node;
    public final Object payload;
    public final byte direction;
    public final LambdaCapture callback;

    public FocusFilterPredicate(ReaderDao readerDao, ReaderDao readerDao2, Object obj, int i, LambdaCapture lambdaCapture, byte b) {
        this.variant = b;
        this.expectedFocus = readerDao;
        this.node = readerDao2;
        this.payload = obj;
        // The int direction is narrowed to a byte, which keeps only its low eight bits, so values
        // outside -128 to 127 wrap; for example, 200 becomes -56.
        this.direction = (byte) i;
        this.callback = lambdaCapture;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool;
        Object focusedItem;
        Boolean bool2 = null;
        switch (this.variant) {
            case 0: {
                ReaderDao m = (ReaderDao) this.payload;
                ContentCondition s = (ContentCondition) obj;
                focusedItem = ((FocusController) ((OwnerView) OwnerLookup.findOwner(this.node)).getFocusOwner()).getFocusedItem();
                // The search only runs while the owner still reports expectedFocus as the focused
                // item; once focus has moved elsewhere the result is TRUE without any search.
                if (this.expectedFocus == focusedItem) {
                    bool = FocusSearchUtil.searchFocus(this.node, m, this.direction, this.callback);
                    // A failed search becomes null instead of FALSE when the condition is
                    // satisfied, so callers can see TRUE, FALSE or null.
                    if (!bool.booleanValue() && s.isSatisfied()) {
                        bool = bool2;
                    }
                } else {
                    bool = Boolean.TRUE;
                }
                break;
            }
            default: {
                // This branch repeats the variant 0 logic with the checks in the opposite order,
                // passing the Rect payload to the paged search routine.
                Rect ni = (Rect) this.payload;
                ContentCondition s2 = (ContentCondition) obj;
                focusedItem = ((FocusController) ((OwnerView) OwnerLookup.findOwner(this.node)).getFocusOwner()).getFocusedItem();
                if (this.expectedFocus != focusedItem) {
                    bool = Boolean.TRUE;
                } else {
                    bool = FlowExceptionUtils.searchFocusPaged(this.direction, this.callback, this.node, ni);
                    if (!bool.booleanValue() && s2.isSatisfied()) {
                        bool = bool2;
                    }
                }
                break;
            }
        }
        return bool;
    }
}
