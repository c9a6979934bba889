/*
 * Modifier element for a veil effect that holds a transition, a veil animation, enter and exit
 * providers and a transform state. e builds a new VeilModifierNode from these values, and h copies
 * them onto an existing node. equals, hashCode and toString cover all five values.
 */
package unnamed;

final class VeilModifierElement extends qc3 {
    /**
     * The transition is compared in equals, hashed and printed, but e and h copy only the other
     * four fields into the node.
     */
    public final gu5 transition;

    public final au5 veilAnimation;
    public final xs1 enterTransitionProvider;
    public final fv1 exitTransitionProvider;
    public final d65 transformState;

    public VeilModifierElement(gu5 transition, au5 veilAnimation, xs1 enter, fv1 exit, d65 state) {
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enterTransitionProvider = enter;
        this.exitTransitionProvider = exit;
        this.transformState = state;
    }

    @Override
    public final mc3 e() {
        // Each call makes a fresh node; none is cached or shared between calls.
        VeilModifierNode node = new VeilModifierNode();
        node.veilAnimation = this.veilAnimation;
        node.enterTransitionProvider = this.enterTransitionProvider;
        node.exitTransitionProvider = this.exitTransitionProvider;
        node.transformState = this.transformState;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VeilModifierElement) {
            VeilModifierElement VeilModifierElement = (VeilModifierElement) obj;
            // The first three fields compare through in2.m and the exit provider through its own
            // equals. The transform state compares by reference only, so two elements holding
            // equal but distinct state objects count as unequal.
            return in2.m(this.transition, VeilModifierElement.transition) && in2.m(this.veilAnimation, VeilModifierElement.veilAnimation) && in2.m(this.enterTransitionProvider, VeilModifierElement.enterTransitionProvider) && this.exitTransitionProvider.equals(VeilModifierElement.exitTransitionProvider) && this.transformState == VeilModifierElement.transformState;
        }
        return false;
    }

    @Override
    public final void h(mc3 mc) {
        // The cast throws ClassCastException unless mc is a VeilModifierNode, such as one made by
        // e.
        VeilModifierNode VeilModifierNode = (VeilModifierNode) mc;
        // For a null node this throws NullPointerException before any field is written.
        VeilModifierNode.getClass();
        VeilModifierNode.veilAnimation = this.veilAnimation;
        VeilModifierNode.enterTransitionProvider = this.enterTransitionProvider;
        VeilModifierNode.exitTransitionProvider = this.exitTransitionProvider;
        VeilModifierNode.transformState = this.transformState;
    }

    @Override
    public final int hashCode() {
        // Chains the five values with the usual multiply-by-31 scheme, starting from the
        // transition. For the enter and exit providers it hashes their a fields, not the provider
        // objects.
        return this.transformState.hashCode() + ((this.exitTransitionProvider.a.hashCode() + ((this.enterTransitionProvider.a.hashCode() + ((this.veilAnimation.hashCode() + (this.transition.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The exit provider is printed as exit and the transform state as mutableTransformState.
        return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enterTransitionProvider + ", exit=" + this.exitTransitionProvider + ", mutableTransformState=" + this.transformState + ')';
    }
}
