/*
 * Creates animation state holders inside composition. The Dp and float entry points wrap their
 * arguments, pick a converter and remap the change bits, then call rememberAnimation.
 * rememberAnimation keeps three remembered slots in a fixed order: a coroutine scope, the
 * AnimationStateHolder and an UpdateAction. On recomposition it rebuilds the action when any
 * argument is reported changed, then hands it to EffectsSupport.sideEffect. Slots are read in call
 * order, so adding or reordering rememberedValue calls would misalign the stored values on the
 * next recomposition.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class AnimationFactory {

   static {
      PlatformUtils.springSpec(0.0F, 0.0F, null, 7);
      PlatformUtils.springSpec(0.0F, 0.0F, new DpValue(0.4F), 3);
   }

   /**
    * Moves each three-bit change group to the slot rememberAnimation reads. Target bits 0xe stay
    * in place, the spec group 0x70 shifts left by three into 0x380, and higher groups shift by
    * six; for example, changed 0x10 becomes 0x80. Defaults 8 forces a null threshold.
    */
   public static final AnimationStateHolder rememberDpAnimation(float value, AnimationSpecBase spec, CompositionRecorder composer, int changed) {
      DpValue target = new DpValue(value);
      VectorConverterSpec converter = ComposeUpdateFlagsKt.dpConverter;
      int shifted = changed << 6;
      return rememberAnimation(target, converter, spec, null, "DpAnimation", composer, changed & 0xe | changed << 3 & 0x380 | 0xe000 & shifted | shifted & 0x70000, 8);
   }

   public static final AnimationStateHolder rememberFloatAnimation(float value, AnimationSpecBase spec, String label, CompositionRecorder composer, int changed, int defaults) {
      // Bit 8 of defaults means the caller left the label unset, so the fixed name is used
      // instead.
      String name = (defaults & 8) != 0 ? "FloatAnimation" : label;
      composer.startReplaceGroup(1144320933);
      composer.endReplaceGroup();
      return rememberAnimation(value, ComposeUpdateFlagsKt.floatConverter, spec, null, name, composer, changed << 3 & 0xe000, 0);
   }

   public static final AnimationStateHolder rememberAnimation(Object targetValue, VectorConverterSpec converter, AnimationSpecBase spec, Float visibilityThreshold, String label, CompositionRecorder composer, int changed, int defaults) {
      Float threshold;
      if ((defaults & 8) != 0) {
         threshold = null;
      } else {
         threshold = visibilityThreshold;
      }
      // The scope slot is filled once, on the first composition, and reused on every later one.
      Object scopeValue = composer.rememberedValue();
      Object empty = CompositionSentinels.EMPTY;
      if (scopeValue == empty) {
         scopeValue = EffectsSupport.createScope(composer);
         composer.updateRememberedValue(scopeValue);
      }
      CoroutineScope scope = (CoroutineScope) scopeValue;
      Object stateValue = composer.rememberedValue();
      int flag = 1;
      int existing;
      // A freshly created holder sets existing to 0, so the first composition returns without
      // running an update effect.
      if (stateValue == empty) {
         AnimationStateHolder created = new AnimationStateHolder(targetValue, converter, spec, threshold, label, scope);
         composer.updateRememberedValue(created);
         stateValue = created;
         existing = 0;
      } else {
         existing = 1;
      }
      AnimationStateHolder animation = (AnimationStateHolder) stateValue;
      if (existing != 0) {
         composer.startReplaceGroup(-2111846729);
         // Each bit pair in "changed" says whether the argument is known to be unchanged.
         int invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(targetValue) || (changed & 6) == 4 ? 1 : 0)
                 | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(converter) || (changed & 0x30) == 32 ? 1 : 0)
                 | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(spec) || (changed & 0x180) == 256 ? 1 : 0)
                 | ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(threshold) || (changed & 0xc00) == 2048 ? 1 : 0)
                 | ((0xe000 & changed ^ 0x6000) > 16384 && composer.changed(label) || (changed & 0x6000) == 16384 ? 1 : 0)
                 | (((0x70000 & changed ^ 0x30000) <= 131072 || !composer.changed(null)) && (changed & 0x30000) != 131072 ? 0 : flag);
         Object effect = composer.rememberedValue();
         // An empty slot means no action has been stored yet; otherwise the stored action is
         // reused until an argument changes.
         if (invalid != 0 || effect == empty) {
            UpdateAction update = new UpdateAction(animation, targetValue, converter, spec, threshold, label, (byte) 4);
            composer.updateRememberedValue(update);
            effect = update;
         }
         EffectsSupport.sideEffect((Action0) effect, composer);
         composer.endReplaceGroup();
         return animation;
      }
      composer.startReplaceGroup(-2111593986);
      composer.endReplaceGroup();
      return animation;
   }
}
