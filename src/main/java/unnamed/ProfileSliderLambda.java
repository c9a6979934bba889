/*
 * Composable body for the reader profile settings. Variant 0 runs as a lazy list item and draws a
 * full-width surface clipped to the theme's card shape, whose content is a remembered instance of
 * this class with variant 1. Any other variant draws that content: a padded column emitted inline
 * as a layout node, holding a flow row followed by four slider blocks for font size, line
 * distance, paragraph distance and edge distance, each labelled from a formatted string resource
 * and wired to a remembered SliderChangeLambda.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

import org.dalvalor.wenku8.R;

public final class ProfileSliderLambda implements ComposeFunction3 {
   public final byte variant;
   public final AppSettings settings;
   public final QuadCallback callback;

   /**
    * The same callback and settings are passed on to the nested variant 1 instance and to every
    * slider handler.
    */
   public ProfileSliderLambda(byte variant, QuadCallback callback, AppSettings settings) {
      this.variant = variant;
      this.settings = settings;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      byte variant = this.variant;
      Unit result = Unit.INSTANCE;
      Modifier modifier = Modifier.Companion;
      QuadCallback callback = this.callback;
      AppSettings settings = this.settings;
      boolean defaultFlag = false;
      // Variant 0 takes a LazyItemScope receiver; every other byte value takes a column scope
      // receiver.
      switch(variant) {
         case 0: {
            LazyItemScope scope = (LazyItemScope)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // getClass throws NullPointerException for a null receiver, before anything is
            // composed.
            scope.getClass();
            // The first argument is false only when changed & 0x11 equals 16; for example changed
            // 0x12 gives 0x10. When shouldExecute returns false, skipToGroupEnd keeps what was
            // composed before.
            if(composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFlag, changed & 1)) {
               CompositionLocal themeKey = ThemeLocals.VALUES;
               // The content colour is derived from the theme scheme's containerColor, read from
               // the theme composition local.
               ResolvedColor contentColor = ContextChecks.contentColorFor(((ThemeValues)composer.consume(themeKey)).colorScheme.containerColor, 0L, composer, 14);
               Shape shape = ((ThemeValues)composer.consume(themeKey)).shapes.cardShape;
               // The modifier fills the width and clips to the card shape, which is also passed to
               // the surface as its shape.
               Cards.surface(ClipModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), ((ThemeValues)composer.consume(themeKey)).shapes.cardShape, composer), shape, contentColor, null, null,
                     LambdaMemo.remember(-302961965, new ProfileSliderLambda((byte)1, callback, settings), composer), composer, 196608, 24);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
         default: {
            ColumnContentScope column = (ColumnContentScope)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            column.getClass();
            // Same skip test as variant 0, with the ternary dropped.
            if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Modifier padded = RecordKeys.padding(modifier, 20.0F);
               // The column spaces its children 12 apart and aligns them with CoroutineKey.START.
               MeasurePolicy policy = ColumnPolicies.create(new SpacedArrangement(12.0F, true, new CoroutineErrors((byte)1)), CoroutineKey.START, composer, 6);
               // The key hash, locals and materialized modifier are read before the node starts,
               // so they belong to the enclosing group.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = DataConverter.materialize(composer, padded);
               // emits the column layout node inline
               NodeFactories.NODE.getClass();
               // startReusableNode pairs with endNode at the end of this branch; the row and
               // sliders composed between them become the node's children.
               composer.startReusableNode();
               // A new node is built only on first composition; later passes reuse it and only
               // reapply the setters below.
               if(composer.getInserting()) {
                  composer.createNode(NodeConstructors.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               NodeUpdates.apply(NodeSetters.SET_MEASURE_POLICY, composer, policy);
               NodeUpdates.apply(NodeSetters.SET_LOCALS, composer, locals);
               Integer keyHashValue = keyHash;
               NodeUpdates.apply(NodeSetters.SET_COMPOSITE_KEY, composer, keyHashValue);
               NodeUpdates.refreshCompositeKey(composer);
               NodeUpdates.apply(NodeSetters.SET_MODIFIER, composer, materialized);
               Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
               SpacedArrangement rowSpacing = new SpacedArrangement(4.0F, true, new CoroutineErrors((byte)1));
               Alignment.Vertical verticalAlign = CoroutineKey.CENTER_VERTICALLY;
               // The row content is a memoized SwitchedComposable over the callback, with kind 11.
               MemoizedLambda rowContent = LambdaMemo.remember(1884710062, new SwitchedComposable(callback, (byte)11), composer);
               // The row fills the width and spaces its items 4 apart, centred vertically.
               FlowRows.row(rowModifier, Arrangements.START, rowSpacing, verticalAlign, 0, 0, rowContent, composer, 1576374, 48);
               // The label is formatted from the current settings.fontSize, so it changes whenever
               // that value does.
               String fontSizeText = ComposeResources.getFormattedString(R.string.profile_reader_font_size_format, new Object[]{settings.fontSize}, composer);
               int fontSize = settings.fontSize;
               // Font size uses the SteppedRange arguments 8, 36 and 1; line and edge distance use
               // 0, 32 and 1; paragraph distance uses 0, 48 and 1.
               SteppedRange fontSizeRange = new SteppedRange(8, 36, 1);
               // Each handler block calls changed again because every Compose comparison uses its
               // own slot; the blocks must keep this order, or remembered values would be matched
               // to the wrong slots on recomposition.
               boolean fontSizeChanged = composer.changed(callback) | composer.changedInstance(settings);
               Object fontSizeHandler = composer.rememberedValue();
               Object empty = ComposerEmptyHolder.EMPTY;
               // The handler is rebuilt when the callback or the settings instance changes, or on
               // first composition; handler kinds 0 to 3 match the four sliders in order.
               if(fontSizeChanged || fontSizeHandler == empty) {
                  fontSizeHandler = new SliderChangeLambda((byte)0, callback, settings);
                  composer.updateRememberedValue(fontSizeHandler);
               }

               // Each block passes its own string key, distinct for every slider.
               SettingsListItem.ReaderTextBlock(fontSizeText, fontSize, fontSizeRange, "profile_font_size_slider", (ValueCallback)fontSizeHandler, composer, 3072);
               String lineDistText = ComposeResources.getFormattedString(R.string.profile_reader_line_dist_format, new Object[]{settings.lineDistance}, composer);
               int lineDistance = settings.lineDistance;
               SteppedRange lineDistRange = new SteppedRange(0, 32, 1);
               boolean lineDistChanged = composer.changed(callback) | composer.changedInstance(settings);
               Object lineDistHandler = composer.rememberedValue();
               if(lineDistChanged || lineDistHandler == empty) {
                  lineDistHandler = new SliderChangeLambda((byte)1, callback, settings);
                  composer.updateRememberedValue(lineDistHandler);
               }

               SettingsListItem.ReaderTextBlock(lineDistText, lineDistance, lineDistRange, "profile_line_dist_slider", (ValueCallback)lineDistHandler, composer, 3072);
               String paraDistText = ComposeResources.getFormattedString(R.string.profile_reader_para_dist_format, new Object[]{settings.paragraphDistance}, composer);
               int paragraphDistance = settings.paragraphDistance;
               SteppedRange paraDistRange = new SteppedRange(0, 48, 1);
               boolean paraDistChanged = composer.changed(callback) | composer.changedInstance(settings);
               Object paraDistHandler = composer.rememberedValue();
               if(paraDistChanged || paraDistHandler == empty) {
                  paraDistHandler = new SliderChangeLambda((byte)2, callback, settings);
                  composer.updateRememberedValue(paraDistHandler);
               }

               SettingsListItem.ReaderTextBlock(paraDistText, paragraphDistance, paraDistRange, "profile_para_dist_slider", (ValueCallback)paraDistHandler, composer, 3072);
               String edgeDistText = ComposeResources.getFormattedString(R.string.profile_reader_edge_dist_format, new Object[]{settings.edgeDistance}, composer);
               int edgeDistance = settings.edgeDistance;
               SteppedRange edgeDistRange = new SteppedRange(0, 32, 1);
               boolean edgeDistChanged = composer.changed(callback) | composer.changedInstance(settings);
               Object edgeDistHandler = composer.rememberedValue();
               if(edgeDistChanged || edgeDistHandler == empty) {
                  edgeDistHandler = new SliderChangeLambda((byte)3, callback, settings);
                  composer.updateRememberedValue(edgeDistHandler);
               }

               SettingsListItem.ReaderTextBlock(edgeDistText, edgeDistance, edgeDistRange, "profile_edge_dist_slider", (ValueCallback)edgeDistHandler, composer, 3072);
               // Closes the node opened by startReusableNode.
               composer.endNode();
            } else {
               // Skipping leaves the earlier column node and its children unchanged.
               composer.skipToGroupEnd();
            }

            return result;
         }
      }
   }
}
