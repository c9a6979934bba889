/*
 * Composable content lambdas chosen by a kind byte, all built around one label string. Kind 0
 * renders the label after a # and kinds 1 and 2 render it plain, each as a list item rotated 180
 * degrees. Kind 3 shows a settings row with a vector from MapCapacity on the theme's background
 * color. Any other kind shows a settings row with an Outlined.Delete icon that is built once and
 * kept in SettingsListItem.cachedIcon2.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class VectorIconContent implements SuspendFunction2 {
   public final byte kind;
   public final String label;

   public VectorIconContent(String label, byte kind) {
      this.kind = kind;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Modifier modifier = Modifier.Companion;
      Composer composer;
      int changed;
      switch(this.kind) {
      case 0:
         composer = (Composer)composerArg;
         changed = ((Number)changedArg).intValue();
         // Skipping is possible only when the low two bits equal 2, meaning the caller reports no
         // change and bit 0 is clear.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Example: the label fantasy is displayed as #fantasy.
            ActionListItem.render("#".concat(this.label), ModifierFactory.rotate(modifier, 180.0F), 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 48, 28032, 233468);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      case 1:
         composer = (Composer)composerArg;
         changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier rotated = ModifierFactory.rotate(modifier, 180.0F);
            ActionListItem.render(this.label, rotated, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 48, 28032, 233468);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      case 2:
         composer = (Composer)composerArg;
         changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier rotated = ModifierFactory.rotate(modifier, 180.0F);
            ActionListItem.render(this.label, rotated, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 48, 28032, 233468);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      case 3:
         composer = (Composer)composerArg;
         changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageVector vector = MapCapacity.createImageVector();
            // The background is read from the current theme on each run, so theme changes reach
            // the row.
            long background = ((ThemeValues)composer.consume(ThemeSource.localTheme)).colorScheme.background;
            SettingsSectionKt.render(vector, this.label, null, background, composer, 0, 4);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      default:
         composer = (Composer)composerArg;
         changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageVector icon = SettingsListItem.cachedIcon2;
            // The icon is built on first use and stored in a static field, so later compositions
            // reuse the same ImageVector.
            if (icon == null) {
               ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               SolidFill fill = new SolidFill(-72057594037927936L);
               PathBuilder path = new PathBuilder((byte)1);
               // Traced in the 24-unit box, the path draws a rectangle from (8,9) to (16,19), then
               // a lid spanning x 5 to 19 between y 4 and 6 with a raised part from 9.5 to 14.5 at
               // y 3, then an outer body from (6,7) to (18,21) whose bottom corners are rounded by
               // 2.
               path.moveTo(16.0F, 9.0F);
               path.verticalLineToRelative(10.0F);
               path.horizontalLineTo(8.0F);
               path.verticalLineTo(9.0F);
               path.horizontalLineToRelative(8.0F);
               path.moveToRelative(-1.5F, -6.0F);
               path.horizontalLineToRelative(-5.0F);
               path.lineToRelative(-1.0F, 1.0F);
               path.horizontalLineTo(5.0F);
               path.verticalLineToRelative(2.0F);
               path.horizontalLineToRelative(14.0F);
               path.verticalLineTo(4.0F);
               path.horizontalLineToRelative(-3.5F);
               path.lineToRelative(-1.0F, -1.0F);
               path.close();
               path.moveTo(18.0F, 7.0F);
               path.horizontalLineTo(6.0F);
               path.verticalLineToRelative(12.0F);
               path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
               path.horizontalLineToRelative(8.0F);
               path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               path.verticalLineTo(7.0F);
               path.close();
               ImageVectorBuilder.addPath(builder, path.nodes, fill);
               icon = builder.build();
               SettingsListItem.cachedIcon2 = icon;
            }

            // This row passes 0L as its color, whereas kind 3 passes the theme background.
            SettingsSectionKt.render(icon, this.label, null, 0L, composer, 0, 12);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
   }
}
