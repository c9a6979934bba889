package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's click lambda of a ranking chip (minified name). Kind 1, a metric chip of the Rankings tab
 * (ComposeContentLambda variant 12): the metric becomes the selected one, the loader's ranking mode, and
 * onChanged reloads the list.
 */
public final class rc4 implements Function0 {
    private final Object value;
    private final Function0 onChanged;
    private final ArticleLoader loader;
    private final MutableState selected;
    private final byte kind;

    public rc4(Object value, Function0 onChanged, ArticleLoader loader, MutableState selected, byte kind) {
        this.value = value;
        this.onChanged = onChanged;
        this.loader = loader;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selected.setValue(value);
        loader.rankingMode = (RankingMode) value;
        onChanged.invoke();
        return Unit.INSTANCE;
    }
}
