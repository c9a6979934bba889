package unnamed;

/** What SharedNovelComponents.ProvideSharedScope provides to the covers and titles: the shared scope and its visibility scope. */
public final class SharedScopeProvider {
    public final SharedScope scope;
    public final ScopeOwner owner;

    public SharedScopeProvider(SharedScope scope, ScopeOwner owner) {
        this.scope = scope;
        this.owner = owner;
    }
}
