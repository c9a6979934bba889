package unnamed;

/** A holder MainActivity creates with itself; no caller reads a member of it. */
public final class LauncherState {
}
