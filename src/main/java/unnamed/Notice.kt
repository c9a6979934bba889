package unnamed

/** The site's notice text (notice GET, cached as saves/notice.wk8); DispatchingSuspendLambda (case 0) publishes it. */
data class Notice(val content: String)
