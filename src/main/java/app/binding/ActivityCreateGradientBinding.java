/*
 * Holds the views of a two-color gradient editor: a left and a right set of red, green and blue
 * seek bars with hex and RGB readouts, a card, a banner container and a nested toolbar binding. It
 * has no inflate, bind or getRoot method, so a caller must build it and reach the root through the
 * rootView field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

/**
 * Holds the views of activity_create_gradient. The caller looks every view up itself; the barriers,
 * channel labels and spacers are only passed in, so they are not kept.
 */
public final class ActivityCreateGradientBinding {
  public final RelativeLayout rootView;
  public final LinearLayout adViewLL;
  public final CardView cardGradient;
  public final TextView hexTextColorLeft;
  public final TextView hexTextColorRight;
  public final TextView rgbTextColorLeft;
  public final TextView rgbTextColorRight;
  /**
   * Each side's seek bars are separate fields of one type, so swapping a Left/Right argument pair
   * compiles without complaint and mirrors the controls.
   */
  public final AppCompatSeekBar seekBarBlueLeft;
  public final AppCompatSeekBar seekBarBlueRight;
  public final AppCompatSeekBar seekBarGreenLeft;
  public final AppCompatSeekBar seekBarGreenRight;
  public final AppCompatSeekBar seekBarRedLeft;
  public final AppCompatSeekBar seekBarRedRight;
  public final ToolbarBinding toolbar;

  /**
   * Takes 24 arguments but stores 14, so the ten dropped ones may be null without any effect on
   * this object.
   */
  public ActivityCreateGradientBinding(RelativeLayout rootView, LinearLayout adViewLL,
      Barrier barrierLeft, Barrier barrierRight, TextView blueTextLeft, TextView blueTextRight,
      CardView cardGradient, TextView greenTextLeft, TextView greenTextRight,
      TextView hexTextColorLeft, TextView hexTextColorRight, TextView redTextLeft,
      TextView redTextRight, TextView rgbTextColorLeft, TextView rgbTextColorRight,
      AppCompatSeekBar seekBarBlueLeft, AppCompatSeekBar seekBarBlueRight,
      AppCompatSeekBar seekBarGreenLeft, AppCompatSeekBar seekBarGreenRight,
      AppCompatSeekBar seekBarRedLeft, AppCompatSeekBar seekBarRedRight, ToolbarBinding toolbar,
      View topSpaceLeft, View topSpaceRight) {
    this.rootView = rootView;
    this.adViewLL = adViewLL;
    this.cardGradient = cardGradient;
    this.hexTextColorLeft = hexTextColorLeft;
    this.hexTextColorRight = hexTextColorRight;
    this.rgbTextColorLeft = rgbTextColorLeft;
    this.rgbTextColorRight = rgbTextColorRight;
    this.seekBarBlueLeft = seekBarBlueLeft;
    this.seekBarBlueRight = seekBarBlueRight;
    this.seekBarGreenLeft = seekBarGreenLeft;
    this.seekBarGreenRight = seekBarGreenRight;
    this.seekBarRedLeft = seekBarRedLeft;
    this.seekBarRedRight = seekBarRedRight;
    this.toolbar = toolbar;
  }
}
