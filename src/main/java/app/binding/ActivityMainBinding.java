/*
 * Inflates activity_main, whose root is a DrawerLayout holding navigation entries, a version label
 * and the app bar. inflate casts the root once and passes that same reference for both
 * DrawerLayout parameters. It builds the app bar binding from the appBarMain child, which in turn
 * builds the content and toolbar bindings. No lookup here is checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evtefen.zeroone.raincolors.R;

/**
 * Holds the drawer screen views. It has two DrawerLayout fields, rootView and drawerLayout (the
 * same view), and a nested app bar binding.
 */
public final class ActivityMainBinding {
  public final DrawerLayout rootView;
  public final AppBarMainBinding appBarMain;
  public final TextView appVersionText;
  public final DrawerLayout drawerLayout;
  public final CardView navCardView;
  public final LinearLayout navConvertColorLL;
  public final LinearLayout navCreateColorLL;
  public final LinearLayout navCreateGradientLL;
  public final LinearLayout navExtractColorLL;
  public final LinearLayout navFavoritesLL;
  public final LinearLayout navHeaderLL;
  public final LinearLayout navInbuiltColorLL;
  public final LinearLayout navSettingsLL;

  public ActivityMainBinding(DrawerLayout rootView, AppBarMainBinding appBarMain,
      TextView appVersionText, DrawerLayout drawerLayout, CardView navCardView,
      LinearLayout navConvertColorLL, LinearLayout navCreateColorLL,
      LinearLayout navCreateGradientLL, LinearLayout navExtractColorLL,
      LinearLayout navFavoritesLL, LinearLayout navHeaderLL, LinearLayout navInbuiltColorLL,
      LinearLayout navSettingsLL) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.appVersionText = appVersionText;
    this.drawerLayout = drawerLayout;
    this.navCardView = navCardView;
    this.navConvertColorLL = navConvertColorLL;
    this.navCreateColorLL = navCreateColorLL;
    this.navCreateGradientLL = navCreateGradientLL;
    this.navExtractColorLL = navExtractColorLL;
    this.navFavoritesLL = navFavoritesLL;
    this.navHeaderLL = navHeaderLL;
    this.navInbuiltColorLL = navInbuiltColorLL;
    this.navSettingsLL = navSettingsLL;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent and not attached; the caller must attach getRoot().
    View view = inflater.inflate(R.layout.activity_main, null, false);
    // The root must be a DrawerLayout, or this cast throws ClassCastException before any lookup
    // runs.
    DrawerLayout drawerLayout = (DrawerLayout) view;
    // findViewById is generic, so each result takes the type of the parameter it fills. An absent
    // navigation id leaves that field null, while an absent appBarMain id makes
    // AppBarMainBinding.bind throw when it calls findViewById on null.
    return new ActivityMainBinding(drawerLayout,
        AppBarMainBinding.bind(view.findViewById(R.id.appBarMain)),
        view.findViewById(R.id.appVersionText), drawerLayout,
        view.findViewById(R.id.navCardView), view.findViewById(R.id.navConvertColorLL),
        view.findViewById(R.id.navCreateColorLL), view.findViewById(R.id.navCreateGradientLL),
        view.findViewById(R.id.navExtractColorLL), view.findViewById(R.id.navFavoritesLL),
        view.findViewById(R.id.navHeaderLL), view.findViewById(R.id.navInbuiltColorLL),
        view.findViewById(R.id.navSettingsLL));
  }
}
