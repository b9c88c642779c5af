package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds fixed references to the views of one pager layout. Fields are final and set once, and
 * nothing is checked for null.
 */
public final class PagerLayoutBinding {
  public final RelativeLayout rootView;
  public final LinearLayout container;
  public final TextView titleText;
  public final TextView subtitleText;
  public final View divider;
  public final View footer;
  /**
   * This is a nested binding for the included toolbar, not a plain view.
   */
  public final ToolbarBinding toolbarBinding;
  public final ViewPager2 pager;

  public PagerLayoutBinding(RelativeLayout rootView, LinearLayout container,
      TextView titleText, TextView subtitleText, View divider, View footer,
      ToolbarBinding toolbarBinding, ViewPager2 pager) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.footer = footer;
    this.toolbarBinding = toolbarBinding;
    this.pager = pager;
  }
}
