package unnamed;

import androidx.compose.runtime.Composer;

/** Merged composable lambda (kind 1): a ranking period chip's label (日榜, 周榜, 月榜, 总榜). */
public final class RankingSlot implements SuspendFunction2 {
    public final RankingPeriod period;
    public final byte kind;

    public RankingSlot(RankingPeriod period, byte kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BlockWidgets.text(new String[] {"日榜", "周榜", "月榜", "总榜"}[period.ordinal()], (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
