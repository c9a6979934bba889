package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

/** A text field's offset mapping (OffsetMapping) under its minified name. */
public interface br3 extends OffsetMapping {
}
