package unnamed;

/**
 * A state object MainScreenContent takes twice (uiState, listUiState) and only hands to the scaffold. The first
 * commit shows neither its members nor who makes it; the root passes null for now.
 */
public interface UiStateHolder {
}
