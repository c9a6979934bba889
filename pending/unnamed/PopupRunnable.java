/*
 * Runnable that acts on a PopupListWindow according to a byte action fixed at construction.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {

   public final byte action;
   public final PopupListWindow popup;


   public PopupRunnable(PopupListWindow popup, byte action) {
      this.action = action;
      this.popup = popup;
   }

   // action 0 hides the list selection; any other action re-shows the popup when more items can be displayed
   @Override
   public final void run() {
      byte action = this.action;
      PopupListWindow popup = this.popup;
      switch(action) {
      case 0:
         ChildViewGroup list = popup.listView;
         if(list != null) {
            // Hides the selection and requests a new layout so the change shows; a null list makes
            // the run do nothing.
            list.setListSelectionHidden(true);
            list.requestLayout();
            return;
         }
         break;
      default:
         View view = popup.listView;
         // Re-shows only while the list is attached, holds more items than child views, and has no
         // more children than expandLimit.
         if(view != null && view.isAttachedToWindow() && popup.listView.getCount() > popup.listView.getChildCount() && popup.listView.getChildCount() <= popup.expandLimit) {
            popup.popupWindow.setInputMethodMode(2);
            popup.show();
            return;
         }
      }

   }
}
