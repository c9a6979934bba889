/*
 * Modifier node that passes each event it receives to eventCallback's handler; eventCallback must
 * be set before the first event.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class CallbackEventHandler extends Modifier.Node implements EventReceiver {
    public EventCallback eventCallback;

    @Override
    public final void onEvent(EventData event) {
        this.eventCallback.handler.invoke(event);
    }
}
