/*
 * Presents a menu inside a Toolbar and swaps a menu item's action view in and out of it.
 * expandItemActionView attaches toolbar.h and the action view, then parks every other child except
 * toolbar.a and views of viewType 2 in toolbar.E. collapseItemActionView removes both views and
 * re-adds the parked children. All methods share expandedItem and menu: updateMenuView collapses
 * an expanded item that has left the menu, and initForMenu collapses through the old menu before
 * switching.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuPresenter {

    public MenuBuilder menu;

    public MenuItemImpl expandedItem;

    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl item) {
        Toolbar toolbar = this.toolbar;
        // The collapse callback reaches the wrapped action view before the view is removed,
        // matching the expand callback in expandItemActionView.
        View expandedView = toolbar.i;
        if (expandedView instanceof CollapsibleActionHost) {
            ((CollapsibleActionViewWrapper) (CollapsibleActionHost) expandedView).actionView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.i);
        toolbar.removeView(toolbar.h);
        toolbar.i = null;
        // Expand parks children last-first, so walking E from its end re-adds them in their
        // original order. For example, children A, B, C are parked as [C, B, A] and re-added as A,
        // B, C, after the views that stayed.
        ArrayList arrayList = toolbar.E;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        // E is emptied so the next expand starts from nothing and no view is added twice.
        arrayList.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        item.actionViewExpanded = false;
        item.menu.onItemsChanged(false);
        toolbar.t();
        return true;
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl item) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.h.getParent();
        // A View may have only one parent, so toolbar.h is taken out of any other ViewGroup first.
        // Calling addView on a view that still has a parent throws IllegalStateException.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.h);
            }
            toolbar.addView(toolbar.h);
        }
        View actionView = item.getActionView();
        toolbar.i = actionView;
        // Recorded so that updateMenuView and initForMenu can find this item and collapse it
        // later.
        this.expandedItem = item;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.i);
            }
            ToolbarLayoutParams layoutParams = Toolbar.h();
            // 8388611 is Gravity.START, and 112 masks the vertical gravity bits kept from
            // toolbar.n.
            layoutParams.gravity = 8388611 | (toolbar.n & 112);
            // viewType 2 marks views that the sweep below leaves in place.
            layoutParams.viewType = 2;
            toolbar.i.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.i);
        }
        // Walks the children from last to first so that removeViewAt never shifts an index still
        // to be visited.
        int childCount = toolbar.getChildCount();
        while (true) {
            childCount--;
            if (childCount < 0) {
                break;
            }
            View childAt = toolbar.getChildAt(childCount);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.a) {
                toolbar.removeViewAt(childCount);
                toolbar.E.add(childAt);
            }
        }
        toolbar.requestLayout();
        item.actionViewExpanded = true;
        item.menu.onItemsChanged(false);
        View expandedView = toolbar.i;
        if (expandedView instanceof CollapsibleActionHost) {
            ((CollapsibleActionViewWrapper) (CollapsibleActionHost) expandedView).actionView.onActionViewExpanded();
        }
        toolbar.t();
        return true;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean z) {
    }

    @Override
    public final void updateMenuView() {
        // The item stays expanded only while it is still one of menu's items. With a null menu it
        // is always collapsed.
        if (this.expandedItem != null) {
            MenuBuilder menuBuilder = this.menu;
            if (menuBuilder != null) {
                int size = menuBuilder.items.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.expandedItem) {
                        return;
                    }
                }
            }
            collapseItemActionView(this.expandedItem);
        }
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
        MenuItemImpl menuItemImpl;
        MenuBuilder menuBuilder = this.menu;
        // The old menu is asked to collapse its expanded item before menu is replaced.
        if (menuBuilder != null && (menuItemImpl = this.expandedItem) != null) {
            menuBuilder.collapseItemActionView(menuItemImpl);
        }
        this.menu = menu;
    }
}
