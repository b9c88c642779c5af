package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Holds the drawer screen views. It has two DrawerLayout fields, drawerLayout and sideDrawer, and
 * a nested bottom sheet binding.
 */
public final class DrawerNavigationBinding {
  public final DrawerLayout drawerLayout;
  public final BottomSheetBinding bottomSheet;
  public final TextView title;
  public final DrawerLayout sideDrawer;
  public final CardView cardView;
  public final LinearLayout menuHome;
  public final LinearLayout menuSettings;
  public final LinearLayout menuAbout;
  public final LinearLayout menuRate;
  public final LinearLayout menuShare;
  public final LinearLayout menuFeedback;
  public final LinearLayout menuHelp;
  public final LinearLayout menuExit;

  /**
   * The eight menu LinearLayouts are positional. Passing them in the wrong order rewires which row
   * each field names.
   */
  public DrawerNavigationBinding(DrawerLayout drawerLayout, BottomSheetBinding bottomSheet,
      TextView title, DrawerLayout sideDrawer, CardView cardView, LinearLayout menuHome,
      LinearLayout menuSettings, LinearLayout menuAbout, LinearLayout menuRate,
      LinearLayout menuShare, LinearLayout menuFeedback, LinearLayout menuHelp,
      LinearLayout menuExit) {
    this.drawerLayout = drawerLayout;
    this.bottomSheet = bottomSheet;
    this.title = title;
    this.sideDrawer = sideDrawer;
    this.cardView = cardView;
    this.menuHome = menuHome;
    this.menuSettings = menuSettings;
    this.menuAbout = menuAbout;
    this.menuRate = menuRate;
    this.menuShare = menuShare;
    this.menuFeedback = menuFeedback;
    this.menuHelp = menuHelp;
    this.menuExit = menuExit;
  }
}
