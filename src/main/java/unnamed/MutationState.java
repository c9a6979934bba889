/*
 * Lists a mutation's states, from Idle through catching up to Handoff.
 */
package unnamed;

public enum MutationState {
    Idle,
    MutatingPendingCatchUp,
    MutatingCatchingUp,
    Mutating,
    Handoff
}
