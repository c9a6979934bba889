package unnamed;

import kotlin.Unit;

/**
 * A typography slider's change (ProfileSliderLambda): the new value of slider kind 0 (font size), 1 (line distance),
 * 2 (paragraph distance) or 3 (page-edge distance) goes to the writer with the other three values of the settings.
 */
public final class SliderChangeLambda implements ValueCallback {
    public final byte kind;
    public final QuadCallback callback;
    public final AppSettings settings;

    public SliderChangeLambda(byte kind, QuadCallback callback, AppSettings settings) {
        this.kind = kind;
        this.callback = callback;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object value) {
        AppSettings s = this.settings;
        switch (this.kind) {
            case 0:
                this.callback.invoke(value, s.lineDistance, s.paragraphDistance, s.edgeDistance);
                break;
            case 1:
                this.callback.invoke(s.fontSize, value, s.paragraphDistance, s.edgeDistance);
                break;
            case 2:
                this.callback.invoke(s.fontSize, s.lineDistance, value, s.edgeDistance);
                break;
            default:
                this.callback.invoke(s.fontSize, s.lineDistance, s.paragraphDistance, value);
                break;
        }
        return Unit.INSTANCE;
    }
}
