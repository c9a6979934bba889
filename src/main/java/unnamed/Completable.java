package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A buffered channel as the folded kotlinx.coroutines lambda (ComposeBlockLambda kind 4) reads it: its
 * onUndeliveredElement handler (null when it has none).
 */
public class Completable {
    public Function1 onUndelivered;
}
