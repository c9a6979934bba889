/*
 * Lists six named rotation states. The enum holds no data or behaviour of its own.
 */
package unnamed;

public enum TreeRotationState {
    SETTLED,
    OFF_STAGE,
    STATIC_LEFT_WITH_FOLDING_RIGHT_LEAF,
    REVEALED_RIGHT_UNDERNEATH,
    REVEALED_LEFT_UNDERNEATH,
    STATIC_RIGHT_WITH_UNFOLDING_LEFT_LEAF;

    TreeRotationState() {
    }
}
