/*
 * Groups the views of the color-creation screen into one object of final fields: channel seek bars
 * and labels, hex and RGB readouts with edit icons, alpha controls and their background choices, a
 * color frame, layout helpers and a nested toolbar binding. Nothing here inflates or looks up
 * views. Whoever creates it must find every view and pass it to the constructor, which only stores
 * them. getRoot returns the RelativeLayout given as the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

/**
 * Holds fixed references to the views of activity_create_color. All fields are final and nothing
 * here checks them for null.
 */
public final class ActivityCreateColorBinding {
  public final RelativeLayout rootView;
  public final LinearLayout adViewLL;
  public final LinearLayout alphaBgImageEdit;
  public final RadioButton alphaBgImageRadio;
  public final ImageView alphaBgImageView;
  public final RadioButton alphaBgNoneRadio;
  public final LinearLayout alphaBgTextEdit;
  public final RadioButton alphaBgTextRadio;
  public final TextView alphaBgTextView;
  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references rather
   * than to a view of its own.
   */
  public final Group alphaGroupSeekbar;
  public final RadioGroup alphaRadioGroup;
  public final LinearLayout alphaRadioGroupLL;
  public final TextView alphaText;
  /**
   * A ConstraintLayout Barrier is a virtual helper that takes its position from its referenced
   * views and draws nothing.
   */
  public final Barrier barrier;
  public final TextView blueText;
  public final FrameLayout colorFrame;
  public final ImageView editHexColor;
  public final ImageView editRgbColor;
  public final View editTextImageLine;
  public final TextView greenText;
  public final LinearLayout hexLL;
  public final TextView hexTextColor;
  public final ScrollView mainContentScrollView;
  public final TextView redText;
  public final LinearLayout rgbLL;
  public final TextView rgbTextColor;
  /**
   * The fields are declared red, green, blue, alpha, while the constructor takes them in the
   * reverse order, so match arguments by name, not by the order seen here.
   */
  public final AppCompatSeekBar seekBarRed;
  public final AppCompatSeekBar seekBarGreen;
  public final AppCompatSeekBar seekBarBlue;
  public final AppCompatSeekBar seekBarAlpha;
  public final SwitchCompat setAlphaOnOff;
  public final View setAlphaOnOffLine;
  /**
   * A nested binding, not a view; its own fields give the toolbar's children.
   */
  public final ToolbarBinding toolbar;
  public final View topSpace;

  /**
   * Takes 34 views positionally and stores each in the field of the same name. Many share a type
   * (TextView, LinearLayout, ImageView, RadioButton), so two swapped arguments still compile and
   * only show up at run time as the wrong view in a field.
   */
  public ActivityCreateColorBinding(RelativeLayout rootView, LinearLayout adViewLL,
      LinearLayout alphaBgImageEdit, RadioButton alphaBgImageRadio, ImageView alphaBgImageView,
      RadioButton alphaBgNoneRadio, LinearLayout alphaBgTextEdit, RadioButton alphaBgTextRadio,
      TextView alphaBgTextView, Group alphaGroupSeekbar, RadioGroup alphaRadioGroup,
      LinearLayout alphaRadioGroupLL, TextView alphaText, Barrier barrier,
      TextView blueText, FrameLayout colorFrame, ImageView editHexColor, ImageView editRgbColor,
      View editTextImageLine, TextView greenText, LinearLayout hexLL, TextView hexTextColor,
      ScrollView mainContentScrollView, TextView redText, LinearLayout rgbLL,
      TextView rgbTextColor, AppCompatSeekBar seekBarAlpha, AppCompatSeekBar seekBarBlue,
      AppCompatSeekBar seekBarGreen, AppCompatSeekBar seekBarRed, SwitchCompat setAlphaOnOff,
      View setAlphaOnOffLine, ToolbarBinding toolbar, View topSpace) {
    this.rootView = rootView;
    this.adViewLL = adViewLL;
    this.alphaBgImageEdit = alphaBgImageEdit;
    this.alphaBgImageRadio = alphaBgImageRadio;
    this.alphaBgImageView = alphaBgImageView;
    this.alphaBgNoneRadio = alphaBgNoneRadio;
    this.alphaBgTextEdit = alphaBgTextEdit;
    this.alphaBgTextRadio = alphaBgTextRadio;
    this.alphaBgTextView = alphaBgTextView;
    this.alphaGroupSeekbar = alphaGroupSeekbar;
    this.alphaRadioGroup = alphaRadioGroup;
    this.alphaRadioGroupLL = alphaRadioGroupLL;
    this.alphaText = alphaText;
    this.barrier = barrier;
    this.blueText = blueText;
    this.colorFrame = colorFrame;
    this.editHexColor = editHexColor;
    this.editRgbColor = editRgbColor;
    this.editTextImageLine = editTextImageLine;
    this.greenText = greenText;
    this.hexLL = hexLL;
    this.hexTextColor = hexTextColor;
    this.mainContentScrollView = mainContentScrollView;
    this.redText = redText;
    this.rgbLL = rgbLL;
    this.rgbTextColor = rgbTextColor;
    // The four seek bars map strictly by argument order: first alpha, then blue, green, red.
    // Callers must pass them in that order.
    this.seekBarAlpha = seekBarAlpha;
    this.seekBarBlue = seekBarBlue;
    this.seekBarGreen = seekBarGreen;
    this.seekBarRed = seekBarRed;
    this.setAlphaOnOff = setAlphaOnOff;
    this.setAlphaOnOffLine = setAlphaOnOffLine;
    this.toolbar = toolbar;
    this.topSpace = topSpace;
  }

  /**
   * Returns the root passed to the constructor, unchanged.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }
}
