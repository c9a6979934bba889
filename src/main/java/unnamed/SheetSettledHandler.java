package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** When the sheet's hide (SwitchingAction case 5) completes and the sheet is no longer visible, [onHidden] runs. */
public final class SheetSettledHandler implements Function1<Throwable, Unit> {
    public final SheetController sheet;
    public final Action onHidden;
    public final byte kind;

    public SheetSettledHandler(SheetController sheet, Action onHidden, byte kind) {
        this.sheet = sheet;
        this.onHidden = onHidden;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (!sheet.state.isVisible()) {
            onHidden.invoke();
        }
        return Unit.INSTANCE;
    }
}
