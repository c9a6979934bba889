package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The typography card's reset (SwitchedComposable kind 11; its kind 22): the font size, line, paragraph and
 * page-edge distances go back to the settings' defaults through the sliders' writer.
 */
public final class ResetAction implements Action {
    public final byte kind;
    public final Function4 handler;

    public ResetAction(Function4 handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        AppSettings defaults = new AppSettings();
        this.handler.invoke(defaults.fontSize, defaults.lineDistance, defaults.paragraphDistance, defaults.edgeDistance);
        return Unit.INSTANCE;
    }
}
