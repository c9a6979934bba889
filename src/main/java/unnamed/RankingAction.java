package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Merged click lambda (kind 0) of a ranking period chip (`ranking_period_<P>`): the period becomes the selected one
 * and the loader's, then the list reloads (onChanged).
 */
public final class RankingAction implements Action {
    public final RankingPeriod period;
    public final Action onChanged;
    public final ArticleLoader loader;
    public final MutableState selected;
    public final byte kind;

    public RankingAction(RankingPeriod period, Action onChanged, ArticleLoader loader, MutableState selected, byte kind) {
        this.period = period;
        this.onChanged = onChanged;
        this.loader = loader;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selected.setValue(period);
        loader.rankingPeriod = period;
        onChanged.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
