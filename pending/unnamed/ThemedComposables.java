/*
 * Holds composable render functions in Compose's compiled form. Each one opens a restart group and
 * folds the caller's changed bits with its own change checks into flags. It skips the body when
 * the flags show nothing changed and skipping is allowed, then registers a lambda that re-invokes
 * it on recomposition. Derived objects such as menu callbacks, resolved resource ids, tints and
 * content factories are cached with rememberedValue and rebuilt only when their inputs change. The
 * bodies draw a context menu, a themed icon from a styled attribute, a labeled content host and a
 * boxed layout.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import android.content.Context;
import android.os.Build;

public abstract class ThemedComposables {
   /**
    * Shared size handed to ContentHost.render by renderLabeledContent.
    */
   public static final SizeConfig defaultSize = new SizeConfig(30, true);

   public static final void renderWithContext(ContextHolder holder, ContextMenuModel model, Composer composer, int changed) {
      composer = composer.startRestartGroup(1904307118);
      // Each parameter gets two bits: 4 or 2 for holder (changed or not) and 32 or 16 for model,
      // OR-ed onto the caller's bits.
      int flags = (composer.changed(holder) ? 4 : 2) | changed | (composer.changedInstance(model) ? 32 : 16);

      // Skipping is possible only when the masked bits equal 18, meaning 2 and 16 are set and bit
      // 0 is clear; shouldExecute decides, with bit 0 as its second argument.
      if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
         Context context;
         // The context is read only on API 28 and above, and older versions get null; each branch
         // has its own replace-group key so the composer can tell them apart.
         if (Build.VERSION.SDK_INT >= 28) {
            composer.startReplaceGroup(-1009482584);
            context = (Context)composer.consume(CompositionLocals.localContext);
            composer.endReplaceGroup(false);
         } else {
            composer.startReplaceGroup(-1009433480);
            composer.endReplaceGroup(false);
            context = null;
         }

         // The remembered menu callback is rebuilt when the model, the holder or the context
         // differs from the last composition.
         boolean invalid = ((flags & 112) == 32 || composer.changedInstance(model)) | ((flags & 14) == 4) | composer.changedInstance(context);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == ComposerEmptyHolder.INSTANCE) {
            remembered = new MenuActionFunction(model, context, holder, (byte)11);
            composer.updateRememberedValue(remembered);
         }

         ContextMenuKt.ContextMenu(null, null, (MenuCallback)remembered, composer, 0, 3);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda receives the caller's original changed bits, not the computed flags.
         scope.updateScope(new RenderLambda((byte)15, changed, holder, model));
      }
   }

   public static final void renderStyledAttribute(int attrRes, long tint, Composer composer, int changed) {
      composer = composer.startRestartGroup(-1240244237);
      int flags;
      // The composer compares attrRes only when the caller has not supplied its bits (changed & 6
      // is 0); tint follows the same rule with mask 48.
      if ((changed & 6) == 0) {
         flags = changed | (composer.changed(attrRes) ? 4 : 2);
      } else {
         flags = changed;
      }
      if ((changed & 48) == 0) {
         flags |= composer.changed(tint) ? 32 : 16;
      }
      if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
         Context context = (Context)composer.consume(CompositionLocals.localContext);
         boolean invalid = composer.changed(context) | (flags & 14) == 4;
         Object rememberedValue = composer.rememberedValue();
         Object emptyMarker = ComposerEmptyHolder.INSTANCE;

         if (invalid || rememberedValue == emptyMarker) {
            // Resolves the theme attribute to a resource id, or -1 when the theme lacks it, and
            // caches the result per context and attrRes.
            rememberedValue = context.obtainStyledAttributes(new int[] { attrRes }).getResourceId(0, -1);
            composer.updateRememberedValue(rememberedValue);
         }

         int resourceId = ((Number)rememberedValue).intValue();
         // With no resource the group is closed early and a kind-1 lambda is registered instead of
         // kind 0, so nothing is drawn.
         if (resourceId == -1) {
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new StyledAttributeLambda(attrRes, tint, changed, (byte)1));
            }
            return;
         }

         Painter painter = ResourceUtils.painterResource(resourceId, composer);
         boolean changedColor = (flags & 112) == 32;
         Object tintValue = composer.rememberedValue();

         // The tint slot is read after the resource-id slot, in the same order on every run, and
         // is rebuilt only when the tint bits report a change (32) or nothing is stored yet.
         if (changedColor || tintValue == emptyMarker) {
            // 16 marks an unspecified color, which means no tint
            if (tint == 16L) {
               tintValue = null;
            } else {
               tintValue = new PaintHolder(5, tint);
            }
            composer.updateRememberedValue(tintValue);
         }

         PaintHolder paint = (PaintHolder)tintValue;
         IconKt.Icon(SuspendHelper.painter(ModifierFactory.sized(Modifier.Companion, Colors.PRIMARY), painter, null, 0.0F, paint, 22), composer, 0);
      }
      else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      scope.updateScope(new StyledAttributeLambda(attrRes, tint, changed, (byte)0));
   }

   public static final void renderLabeledContent(ContextHolder contentFactory, LabelContent content, Action onClick, Composer composer, int changed) {
      composer = composer.startRestartGroup(-2040393164);
      int flags;
      if ((changed & 6) == 0) {
         // Bit 8 of the caller's flags switches the contentFactory check from changed to
         // changedInstance; bit 64 does the same for content.
         flags = (((changed & 8) == 0 ? composer.changed(contentFactory) : composer.changedInstance(contentFactory)) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }
      if ((changed & 48) == 0) {
         flags |= ((changed & 64) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         flags |= composer.changedInstance(onClick) ? 256 : 128;
      }
      // Three parameters count here, so the skip mask widens to 147 and the unchanged pattern to
      // 146, which is 128 + 16 + 2.
      if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
         // Content counts as changed when its bits are 32, or when bit 64 is set and the composer
         // reports a change; onClick counts as changed when its bits are 256.
         boolean changedContent = (flags & 112) == 32 || (flags & 64) != 0 && composer.changed(content) || (flags & 384) == 256;
         Object rememberedValue = composer.rememberedValue();
         Object emptyMarker = ComposerEmptyHolder.INSTANCE;

         // The factory is keyed on content and onClick.
         if (changedContent || rememberedValue == emptyMarker) {
            rememberedValue = new ValueWrapper(new FloatVectorConverter(new MultiActionTask(content, onClick, (byte)26)));
            composer.updateRememberedValue(rememberedValue);
         }

         ValueWrapper factory = (ValueWrapper)rememberedValue;
         // The action wrapping contentFactory depends only on contentFactory, so a change in
         // content alone keeps it.
         boolean changedFactory = (flags & 14) == 4 || (flags & 8) != 0 && composer.changedInstance(contentFactory);

         Object actionValue = composer.rememberedValue();

         if (changedFactory || actionValue == emptyMarker) {
            actionValue = new ActionLambda(contentFactory, (byte)21);
            composer.updateRememberedValue(actionValue);
         }

         Action action = (Action)actionValue;
         ComposableLambdaImpl body = ContentsHeaderKt.composableLambda(1315155414, new RenderLambda(content, contentFactory, (byte)14), composer);
         ContentHost.render(factory, action, defaultSize, body, composer, 3456, 0);
      }
      else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new LabeledContentLambda(contentFactory, content, onClick, changed));
      }
   }

   public static final void renderBoxed(MeasurePolicy policy, ComposableLambdaImpl content, Composer composer, int changed) {
      composer = composer.startRestartGroup(1392105195);
      int flags;
      if ((changed & 6) == 0) {
         flags = (composer.changed(policy) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 48) == 0) {
         flags |= composer.changedInstance(content) ? 32 : 16;
      }

      if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
         // Example: a changed content gives 32, which shifted left by 6 becomes 2048 inside the
         // 7168 mask; policy's bits stay under mask 14, and 384 is always added.
         MapCapacity.render(policy, DefaultColors.DEFAULT, content, composer, flags & 14 | 384 | flags << 6 & 7168);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new BoxedLambda(policy, content, changed, (byte)2));
      }
   }
}
