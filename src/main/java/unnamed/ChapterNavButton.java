/*
 * Renders a reader chapter-navigation list item as a composable. Kind 0 shows the next chapter's
 * title between 下一章： and a ▼, and any other kind shows the previous chapter's title after ▲ 上一章：.
 * Both read the title from the ReaderWindowSnapshot slot each time they run, and skip rendering
 * when the changed bits allow it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ChapterNavButton implements ComposeFunction3 {
   public final byte kind;
   public final ReaderWindowSnapshot state;

   public ChapterNavButton(ReaderWindowSnapshot state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer;
      int changed;
      switch(this.kind) {
      case 0:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         // Skipping is possible only when the masked bits equal 16 and bit 0 is clear.
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The title is read while rendering, so the label follows whichever page the slot
            // holds at that moment.
            ActionListItem.render(TextJoin.join("下一章：", this.state.nextSlot.page().title, " ▼"), null, 0L, 0L, null, null, 0L, null, new ListItemConfig(3), 0L, 2, false, 2, 0, null, null, composer, 0, 24960, 240638);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      default:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ActionListItem.render(TextJoin.join("▲ 上一章：", this.state.prevSlot.page().title), null, 0L, 0L, null, null, 0L, null, new ListItemConfig(3), 0L, 2, false, 2, 0, null, null, composer, 0, 24960, 240638);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
   }
}
