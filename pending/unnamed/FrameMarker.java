/*
 * Marker interface that adds no members to FrameBase.
 */
package unnamed;

public interface FrameMarker extends FrameBase {
}
