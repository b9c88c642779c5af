/*
 * Holds a LinearLayout root, eight LinearLayout rows, a SwitchCompat and a nested ToolbarBinding
 * as plain final fields. It has no inflate, bind or getRoot, and the constructor stores each
 * argument without checks, so every reference is only as present as its builder made it.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Holds the views of activity_settings; SettingsActivity looks them up and builds it.
 */
public final class SettingsBinding {
  public final LinearLayout rootView;
  public final LinearLayout aboutUsLL;
  public final LinearLayout darkModeLL;
  public final SwitchCompat darkModeSwitch;
  public final LinearLayout designedBy;
  public final LinearLayout feedbackLL;
  public final LinearLayout privacyPolicyLL;
  public final LinearLayout rateUsLL;
  public final LinearLayout shareLL;
  public final LinearLayout termsConditionsLL;
  /**
   * A binding rather than a View: the toolbar's own views are reached through this object's
   * fields.
   */
  public final ToolbarBinding toolbar;

  public SettingsBinding(LinearLayout rootView, LinearLayout aboutUsLL, LinearLayout darkModeLL,
      SwitchCompat darkModeSwitch, LinearLayout designedBy, LinearLayout feedbackLL,
      LinearLayout privacyPolicyLL, LinearLayout rateUsLL, LinearLayout shareLL,
      LinearLayout termsConditionsLL, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.aboutUsLL = aboutUsLL;
    this.darkModeLL = darkModeLL;
    this.darkModeSwitch = darkModeSwitch;
    this.designedBy = designedBy;
    this.feedbackLL = feedbackLL;
    this.privacyPolicyLL = privacyPolicyLL;
    this.rateUsLL = rateUsLL;
    this.shareLL = shareLL;
    this.termsConditionsLL = termsConditionsLL;
    this.toolbar = toolbar;
  }
}
