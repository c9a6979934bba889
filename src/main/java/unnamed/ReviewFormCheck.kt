package unnamed

/**
 * The check of a review form before posting (NetworkRepository.buildState; the first commit names it
 * NetworkState there, a name its diagnostics use for another class). [titleValid] and [contentValid]: at
 * least 7 bytes in the site's charset (a title only when [checkTitle]); [error]: text the charset cannot
 * carry ([TextEncoder]); [windowSeconds]: the wait between posts; [code]: seconds still to wait.
 */
data class ReviewFormCheck(
    val checkTitle: Boolean,
    val titleValid: Boolean,
    val contentValid: Boolean,
    val error: String?,
    val windowSeconds: Int,
    val code: Int,
) {
    fun isValid(): Boolean = titleValid && contentValid
}
