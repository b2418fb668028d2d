package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import r.h_2;

/**
 * Lazily caches one wrapper per underlying menu item or submenu, so repeated lookups return the
 * same wrapper object.
 */
public abstract class MenuWrapper {
    public final Context context;
    public h_2<j0.c_2, SubMenu> subMenuWrappers;
    public h_2<j0.b_2, MenuItem> menuItemWrappers;

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        // Items that are not j0.b_2 are returned unwrapped and never cached.
        if (!(menuItem instanceof j0.b_2)) {
            return menuItem;
        }
        j0.b_2 menuItem2 = (j0.b_2) menuItem;
        // The map is created on first use, so menus that never wrap an item allocate nothing.
        if (this.menuItemWrappers == null) {
            this.menuItemWrappers = new h_2<>();
        }
        // A cache hit keeps the wrapper identity stable for a given item across calls.
        MenuItem orDefault = this.menuItemWrappers.getOrDefault(menuItem2, null);
        if (orDefault == null) {
            orDefault = new MenuItemWrapper(this.context, menuItem2);
            this.menuItemWrappers.put(menuItem2, orDefault);
        }
        return orDefault;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        // Submenus that are not j0.c_2 pass through unchanged and are never cached.
        if (!(subMenu instanceof j0.c_2)) {
            return subMenu;
        }
        j0.c_2 subMenu2 = (j0.c_2) subMenu;
        if (this.subMenuWrappers == null) {
            this.subMenuWrappers = new h_2<>();
        }
        SubMenu orDefault = this.subMenuWrappers.getOrDefault(subMenu2, null);
        if (orDefault == null) {
            orDefault = new SubMenuWrapper(this.context, subMenu2);
            this.subMenuWrappers.put(subMenu2, orDefault);
        }
        return orDefault;
    }

    public MenuWrapper(Context context) {
        this.context = context;
    }
}
