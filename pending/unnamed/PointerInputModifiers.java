/*
 * Builds pointer-input modifiers by chaining one new PointerInputElement onto the given modifier,
 * with one or two keys and null in the unused key slots, and holds a shared default ScopeSnapshot.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {

   public static final ScopeSnapshot defaultInput = new ScopeSnapshot(EmptyListValue.INSTANCE, null);

   public static final Modifier pointerInputSingleKey(Modifier modifier, Object key, PointerInputEventHandler block) {
      return modifier.then(new PointerInputElement(key, null, null, block, 6));
   }

   public static final Modifier pointerInputTwoKeys(Modifier modifier, Object key1, Object key2, PointerInputEventHandler block) {
      return modifier.then(new PointerInputElement(key1, key2, null, block, 4));
   }
}
