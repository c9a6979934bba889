/*
 * Value type pairing a block index with a title; equality and hashing use both fields, and title
 * must be non-null.
 */
package unnamed;

public final class BlockTitle implements TextToken {
   public final int blockIndex;
   public final String title;

   public BlockTitle(int blockIndex, String title) {
      this.blockIndex = blockIndex;
      this.title = title;
   }

   @Override
   public final int getBlockIndex() {
      return this.blockIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BlockTitle)) {
         return false;
      } else {
         BlockTitle toc = (BlockTitle) other;
         if (this.blockIndex != toc.blockIndex) {
            return false;
         } else {
            // Called only after the indexes match; a null title here throws NullPointerException.
            return this.title.equals(toc.title);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Index 2 with title "A" gives 2 * 31 + 65 = 127.
      return Integer.hashCode(this.blockIndex) * 31 + this.title.hashCode();
   }

   @Override
   public final String toString() {
      // Output looks like TitleBlock(blockIndex=2, title=A).
      int idx = this.blockIndex;
      String title = this.title;
      StringBuilder sb = new StringBuilder();
      sb.append("TitleBlock(blockIndex=");
      sb.append(idx);
      sb.append(", title=");
      sb.append(title);
      sb.append(")");
      return sb.toString();
   }
}
