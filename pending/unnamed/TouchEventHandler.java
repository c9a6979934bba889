/*
 * Handles touch input through a TouchEventBus that the constructor creates, links back to this
 * handler and starts in the Unknown state.
 */
package unnamed;

public final class TouchEventHandler implements TouchListener {
  public TouchView touchView;
  public boolean touchActive;
  public Dispatcher gestureState;
  public final TouchEventBus touchEventSink;

  public TouchEventHandler() {
    TouchEventBus eventBus = new TouchEventBus();
    eventBus.handler = this;
    eventBus.state = DispatchState.Unknown;
    touchEventSink = eventBus;
  }

  public final Action2 requireTouchView() {
    TouchView touchView = this.touchView;
    // Fails until touchView has been assigned.
    if (touchView == null) {
      ObjectsUtil.throwUninitialized("onTouchEvent");
      throw null;
    }
    return touchView;
  }
}
