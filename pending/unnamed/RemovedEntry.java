/*
 * Value object for a removed element; toString prints it as Removed[item].
 */
package unnamed;

public final class RemovedEntry {

   public final ElementRef removedItem;

   public RemovedEntry(ElementRef removedItem) {
      this.removedItem = removedItem;
   }

   @Override
   public final String toString() {
      return "Removed[" + removedItem + "]";
   }

}
