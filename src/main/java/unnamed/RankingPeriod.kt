package unnamed

/** The time span of a ranking (chips `ranking_period_<P>`), the server's `day`, `week`, `month` and `total`. */
enum class RankingPeriod {
    DAY,
    WEEK,
    MONTH,
    TOTAL,
}
