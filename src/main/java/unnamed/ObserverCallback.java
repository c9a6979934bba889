package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A select instance as the folded kotlinx.coroutines lambda (ComposeBlockLambda kind 4) reads it: its context. */
public class ObserverCallback {
    public CoroutineContext context;
}
