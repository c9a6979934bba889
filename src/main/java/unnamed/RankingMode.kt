package unnamed

/** What a ranking counts (chips `ranking_metric_<M>`): visits or recommendations (the server's `visit_` and `push_` lists). */
enum class RankingMode {
    VISITS,
    PUSHES,
}
