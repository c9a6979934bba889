package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The lightbox's dismiss: clears the image address and the title, which closes it. */
public final class LightboxDismissAction implements Action {
    public final MutableState imageUrl;
    public final MutableState title;
    public final byte kind;

    public LightboxDismissAction(MutableState imageUrl, MutableState title, byte kind) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        imageUrl.setValue(null);
        title.setValue(null);
        return Unit.INSTANCE;
    }
}
