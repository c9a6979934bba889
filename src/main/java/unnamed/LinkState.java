package unnamed;

/** Where a link action stands (SwitchingAction case 11): idle, ready (run the in-app action) or external (a URL). */
public interface LinkState {
}
