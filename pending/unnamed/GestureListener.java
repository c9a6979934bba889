/*
 * Callback contract for gesture handling: implementers receive target bounds, pointer input with
 * two Rect arguments, drag updates, paired cp5 changes, and start, end, cancel and reset
 * notifications.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public interface GestureListener
{

    public abstract void onBounds(Rect touchTarget);

    public abstract void onPointerInput(cp5 parentPositionInfo, PointerInput event, qp5 forceBeginVelocity, Dispatcher reset, Rect pan,
                                        Rect zoom);

    public abstract void onCancel();

    public abstract void onStart();

    public abstract void onReset();

    public abstract void onEnd();

    public abstract void onDrag(cp5 dragAmount, zg2 initialViewOffset, ActionCallback velocityTracker, h21 velocity);

    public abstract void onPairChange(cp5 layoutchange, cp5 layoutcoordinates);
}
