/*
 * InsetsFrame subclass that hands each applied insets snapshot to its view, converting the int
 * type through InsetsConverter first.
 */
package unnamed;

public class InsetsAwareFrame extends InsetsFrame {
   public InsetsAwareFrame() {
   }

   @Override
   public void applyInsets(int type, InsetsSnapshot insets) {
      this.view.setInsets(InsetsConverter.toInsets(type), insets.getInsets());
   }

   public InsetsAwareFrame(InsetsState state) {
      super(state);
   }
}
