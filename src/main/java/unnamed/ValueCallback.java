package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one value (Kotlin's Function1): a slider row's change (SettingsListItem.ReaderTextBlock). */
public interface ValueCallback extends Function1<Object, Object> {
}
