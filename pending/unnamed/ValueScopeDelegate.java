package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A mutable state that forwards value access to a wrapped state and also exposes a scope.
 */
public final class ValueScopeDelegate implements MutableState, Provider2 {
  public final MutableState delegate;
  public final AppCoroutineScope scope;

  public ValueScopeDelegate(MutableState delegate, AppCoroutineScope scope) {
    this.delegate = delegate;
    this.scope = scope;
  }

  @Override
  public final Object getValue() {
    return this.delegate.getValue();
  }

  /**
   * No copy is held here, so the wrapped state stays the only store.
   */
  @Override
  public final void setValue(Object value) {
    this.delegate.setValue(value);
  }

  /**
   * Always the scope given to the constructor; value access never touches it.
   */
  @Override
  public final AppCoroutineScope provide() {
    return this.scope;
  }
}
