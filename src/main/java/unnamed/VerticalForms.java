package unnamed;

/**
 * The punctuation of a text turned for vertical layout, char for char (offsets stay): brackets to their vertical
 * presentation forms, dashes and leaders to their vertical forms, '…' to '⋮' — the forms ValueHolder.splitIntoChunks'
 * line-break tables list.
 */
public final class VerticalForms {
    private static final String HORIZONTAL = "（）｛｝〔〕【】《》〈〉「」『』—–‥…";
    private static final String VERTICAL = "︵︶︷︸︹︺︻︼︽︾︿﹀﹁﹂﹃﹄︱︲︰⋮";

    private VerticalForms() {
    }

    public static String convert(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int at = HORIZONTAL.indexOf(chars[i]);
            if (at >= 0) {
                chars[i] = VERTICAL.charAt(at);
            }
        }
        return new String(chars);
    }
}
