/*
 * Runnable that, when run, closes every open drawer of the DrawerLayout it holds.
 */
package app.util;

import androidx.drawerlayout.widget.DrawerLayout;

public final class CloseDrawerRunnable implements Runnable {
    public final DrawerLayout drawerLayout;

    public CloseDrawerRunnable(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public final void run() {
        this.drawerLayout.closeDrawers();
    }
}
