package unnamed;

/** A request that an OptionsView handles (SuspendCaseLambda's last case; no other first-commit file names it). */
public interface ActionRequest {
}
