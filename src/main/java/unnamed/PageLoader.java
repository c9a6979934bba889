package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * A loader LambdaTask case 0 starts in a DisposableEffect: load(key, options, onResult) begins loading and gives the
 * handle that the effect's onDispose (LoadedResult) releases; onResult (LoadCallback) writes the result to a state.
 */
public interface PageLoader {
    DisposableHandle load(String key, LoadOptions options, Function1 onResult);
}
