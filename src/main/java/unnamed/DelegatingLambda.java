/*
 * Captured composable lambda that forwards its stored mode, weight, alignment, modifier and two
 * actions to ComposableItems.render, passing the composer it is invoked with. The render flags
 * come from updateChangedFlags(32775) and do not depend on the changed argument, and it returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;


public final class DelegatingLambda implements SuspendFunction2 {
   public final byte variant;
   public final byte mode;
   public final float weight;
   public final ContentAlignment alignment;
   public final Modifier modifier;
   public final Action firstAction;
   public final Action secondAction;

   /**
    * mode is narrowed to a byte, so values outside -128 to 127 wrap when stored.
    */
   public DelegatingLambda(int mode, float weight, ContentAlignment alignment, Modifier modifier, Action firstAction, Action secondAction, int unusedFlags, byte variant) {
      this.variant = variant;
      this.mode = (byte)mode;
      this.weight = weight;
      this.alignment = alignment;
      this.modifier = modifier;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
   }

   /**
    * The variant branches make the same call; changedArg must be an Integer, since it is cast and
    * unboxed.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      Unit result = Unit.INSTANCE;
      if(variant != 0) {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         ComposableItems.render(this.mode, this.weight, this.alignment, this.modifier, this.firstAction, this.secondAction, composer, ComposeUpdateFlagsKt.updateChangedFlags(32775));
      } else {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         ComposableItems.render(this.mode, this.weight, this.alignment, this.modifier, this.firstAction, this.secondAction, composer, ComposeUpdateFlagsKt.updateChangedFlags(32775));
      }

      return result;
   }
}
