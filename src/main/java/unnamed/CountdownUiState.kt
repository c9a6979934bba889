package unnamed

/** The countdown's UI state: whether it is active, its progress and the seconds left. */
data class CountdownUiState(val isActive: Boolean = false, val progress: Int = 0, val secondsLeft: Int = 0)
