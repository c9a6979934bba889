/*
 * Single-method callback that receives a ChangeEvent through onChanged.
 */
package unnamed;

public interface ChangeListener {
   void onChanged(ChangeEvent event);
}
