/*
 * Single-argument callback whose constructor fixes one of three behaviours and packs its arguments
 * into the shared target, extra, value and offset fields. Kind 0 forwards the Integer input to an
 * item renderer, kind 1 takes a SQLite connection and updates a reading_progress row, and kind 2
 * places two measured children in a placement scope.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
   /**
    * Field meaning depends on kind: target is the renderer, volume title or first child; extra the
    * item data, chapter title or second child; value the value, vid or size; offset the offset,
    * aid or gap.
    */
   public final Object target;
   public final Object extra;
   public final int value;
   public final byte kind;
   public final int offset;

   public MultiActionFunction(ItemRenderer renderer, ItemData data, int value, int offset) {
      this.kind = 0;
      this.target = renderer;
      this.extra = data;
      this.value = value;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.kind) {
         // The input is unboxed from Integer and passed as render's last argument.
         case 0:
            ((ItemRenderer)this.target).render((ItemData)this.extra, this.value, this.offset, (Integer)input);
            return kotlin.Unit.INSTANCE;
         case 1: {
            SQLiteConnection dao = (SQLiteConnection)input;
            String volumeTitle = (String)this.target;
            String chapterTitle = (String)this.extra;
            dao.getClass();
            SQLiteStatement cursor = dao.prepare("\n        UPDATE reading_progress\n        SET vid = ?,\n            volume_title = ?,\n            chapter_title = ?\n        WHERE aid = ?\n        ");
            int vid = this.value;
            int aid = this.offset;

            try {
               // Binding indexes follow the placeholders: vid, volume title, chapter title, then
               // aid in the WHERE clause; one step runs the update, which changes no row when no
               // progress row has that aid.
               cursor.bindLong(1, (long)vid);
               cursor.bindText(2, volumeTitle);
               cursor.bindText(3, chapterTitle);
               cursor.bindLong(4, (long)aid);
               cursor.step();
            } finally {
               cursor.close();
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            // Places the two children side by side, each centred across the given size
            Placeable first = (Placeable)this.target;
            Placeable second = (Placeable)this.extra;
            Placeable.PlacementScope spec = (Placeable.PlacementScope)input;
            int size = this.value;
            int gap = this.offset;
            // Centring offset: size 100 and height 40 give (100 - 40) / 2 = 30.
            spec.place(first, 0, (size - first.getHeight()) / 2, 0f);
            // The second child starts after the first child's width plus the gap.
            spec.place(second, gap + first.getWidth(), (size - second.getHeight()) / 2, 0f);
            return kotlin.Unit.INSTANCE;
         }
      }
   }

   public MultiActionFunction(int vid, int aid, String volumeTitle, String chapterTitle) {
      this.kind = 1;
      this.value = vid;
      this.target = volumeTitle;
      this.extra = chapterTitle;
      this.offset = aid;
   }

   public MultiActionFunction(Placeable first, int size, Placeable second, int gap) {
      this.kind = 2;
      this.target = first;
      this.value = size;
      this.extra = second;
      this.offset = gap;
   }
}
