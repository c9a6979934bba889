package unnamed

/** State of a screen that loads its content; only the failed state is told apart by the code so far. */
sealed class ViewState {
    class Error : ViewState()
}
