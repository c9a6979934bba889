package unnamed;

import java.util.Collections;
import java.util.List;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Compose's AnnotatedString as ReaderPageComposer.buildHighlightedText returns it: the text with its span style
 * ranges ({@link #value}).
 */
public final class AnnotatedText {
    public final AnnotatedString value;

    public AnnotatedText(String text) {
        this(text, Collections.emptyList());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public AnnotatedText(String text, List spanStyles) {
        this.value = new AnnotatedString(text, spanStyles, Collections.emptyList());
    }
}
