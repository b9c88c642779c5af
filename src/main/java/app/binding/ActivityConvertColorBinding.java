/*
 * Inflates activity_convert_color and keeps typed references to its tab labels, tab underline
 * views, pager, banner container and toolbar. inflate looks up all seven child views by id before
 * it checks any of them. It then tests them in a fixed order and throws for the first one that is
 * absent. Only when every lookup succeeded does it wrap the toolbar view through
 * ToolbarBinding.bind and build the binding, whose root getRoot hands back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.evtefen.zeroone.raincolors.R;

/**
 * Holds fixed references to the views of activity_convert_color. Fields are final and set once, and
 * nothing is checked for null.
 */
public final class ActivityConvertColorBinding {
  public final RelativeLayout rootView;
  public final LinearLayout adViewLL;
  public final TextView tabHexToRgbTv;
  public final TextView tabRgbToHexTv;
  public final View tabSelectionViewHexToRgb;
  public final View tabSelectionViewRgbToHex;
  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through its
   * fields.
   */
  public final ToolbarBinding toolbar;
  public final ViewPager2 viewPager;

  public ActivityConvertColorBinding(RelativeLayout rootView, LinearLayout adViewLL,
      TextView tabHexToRgbTv, TextView tabRgbToHexTv, View tabSelectionViewHexToRgb,
      View tabSelectionViewRgbToHex, ToolbarBinding toolbar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adViewLL = adViewLL;
    this.tabHexToRgbTv = tabHexToRgbTv;
    this.tabRgbToHexTv = tabRgbToHexTv;
    this.tabSelectionViewHexToRgb = tabSelectionViewHexToRgb;
    this.tabSelectionViewRgbToHex = tabSelectionViewRgbToHex;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityConvertColorBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.activity_convert_color, null, false);
    // Every view is required; a missing id throws naming it.
    String missingId;
    LinearLayout adViewLL = rootView.findViewById(R.id.adViewLL);
    TextView tabHexToRgbTv = rootView.findViewById(R.id.tabHexToRgbTv);
    TextView tabRgbToHexTv = rootView.findViewById(R.id.tabRgbToHexTv);
    View tabSelectionViewHexToRgb = rootView.findViewById(R.id.tabSelectionViewHexToRgb);
    View tabSelectionViewRgbToHex = rootView.findViewById(R.id.tabSelectionViewRgbToHex);
    View toolbar = rootView.findViewById(R.id.toolbar);
    ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
    // Only the first absent view in this order is named: if adViewLL and viewPager are both
    // missing, the message names adViewLL.
    if (adViewLL == null) {
      missingId = "adViewLL";
    } else if (tabHexToRgbTv == null) {
      missingId = "tabHexToRgbTv";
    } else if (tabRgbToHexTv == null) {
      missingId = "tabRgbToHexTv";
    } else if (tabSelectionViewHexToRgb == null) {
      missingId = "tabSelectionViewHexToRgb";
    } else if (tabSelectionViewRgbToHex == null) {
      missingId = "tabSelectionViewRgbToHex";
    } else if (toolbar == null) {
      missingId = "toolbar";
    } else if (viewPager == null) {
      missingId = "viewPager";
    } else {
      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException instead of the missing-id message.
      return new ActivityConvertColorBinding((RelativeLayout) rootView, adViewLL, tabHexToRgbTv,
          tabRgbToHexTv, tabSelectionViewHexToRgb, tabSelectionViewRgbToHex,
          ToolbarBinding.bind(toolbar), viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
