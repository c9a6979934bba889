/*
 * Bundles a Compose state and a coroutine context in one object, so a caller can update state and
 * launch coroutines through a single reference; nothing is cached, so each read reflects the
 * wrapped state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * A mutable state that forwards value access to a wrapped state and also exposes a scope.
 */
public final class ValueScopeDelegate implements MutableState, CoroutineScope {
  public final MutableState delegate;
  public final CoroutineContext scope;

  public ValueScopeDelegate(MutableState delegate, CoroutineContext scope) {
    this.delegate = delegate;
    this.scope = scope;
  }

  @Override
  public final Object getValue() {
    return this.delegate.getValue();
  }

  @Override
  public final void setValue(Object value) {
    this.delegate.setValue(value);
  }

  @Override
  public final CoroutineContext getCoroutineContext() {
    return this.scope;
  }

  @Override
  public final Object component1() {
    return this.delegate.component1();
  }

  /**
   * The second destructured part is the wrapped state's setter, so calling it writes there.
   */
  @Override
  public final Function1 component2() {
    return this.delegate.component2();
  }
}
