package unnamed;

import androidx.compose.runtime.Composer;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's merged content lambda class of a file card (minified name). Kind 5 (ComposeContentLambda variant 11): the
 * file's name as material3 Text in the card; the settings, list and handler are kept as given.
 */
public final class tp implements Function2 {
    private final File file;
    private final Object settings;
    private final Object list;
    private final Object handler;
    private final byte kind;

    public tp(File file, Object settings, Object list, Object handler, byte kind) {
        this.file = file;
        this.settings = settings;
        this.list = list;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            np5.b(file.getName(), rc3.I(kc3.b, 16.0F), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
