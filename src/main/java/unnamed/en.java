package unnamed;

/** AnimatedContent's transition scope (AnimatedContentTransitionScopeImpl) under its minified name; e maps each content's key to its target size. */
public final class en {
    public final cg3 e = new cg3();
}
