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
 * Holds fixed references to the views of the main screen layout. All fields are final and nothing
 * here checks them for null.
 */
public final class MainScreenBinding {
  public final RelativeLayout rootView;
  public final LinearLayout contentContainer;
  public final LinearLayout formContainer;
  public final RadioButton optionOneButton;
  public final ImageView optionOneIcon;
  public final RadioButton optionTwoButton;
  public final LinearLayout optionTwoContainer;
  public final RadioButton optionThreeButton;
  public final TextView optionThreeTitle;
  public final Group optionGroup;
  public final RadioGroup radioGroup;
  public final LinearLayout sliderContainer;
  public final TextView sliderLabel;
  public final Barrier sliderBarrier;
  public final TextView sliderValue;
  public final FrameLayout previewFrame;
  public final ImageView previewImage;
  public final ImageView previewIcon;
  public final View divider;
  public final TextView hintText;
  public final LinearLayout actionContainer;
  public final TextView actionText;
  public final ScrollView scrollView;
  public final TextView footerText;
  public final LinearLayout footerContainer;
  public final TextView footerLabel;
  public final AppCompatSeekBar seekBarRed;
  public final AppCompatSeekBar seekBarGreen;
  public final AppCompatSeekBar seekBarBlue;
  public final AppCompatSeekBar seekBarAlpha;
  public final SwitchCompat enableSwitch;
  public final View separatorTop;
  public final ToolbarBinding toolbarBinding;
  public final View separatorBottom;

  /**
   * All parameters are positional and many share a type. Swapping two arguments of the same type
   * compiles, but binds the wrong view with no error.
   */
  public MainScreenBinding(RelativeLayout rootView, LinearLayout contentContainer,
      LinearLayout formContainer, RadioButton optionOneButton, ImageView optionOneIcon,
      RadioButton optionTwoButton, LinearLayout optionTwoContainer, RadioButton optionThreeButton,
      TextView optionThreeTitle, Group optionGroup, RadioGroup radioGroup,
      LinearLayout sliderContainer, TextView sliderLabel, Barrier sliderBarrier,
      TextView sliderValue, FrameLayout previewFrame, ImageView previewImage, ImageView previewIcon,
      View divider, TextView hintText, LinearLayout actionContainer, TextView actionText,
      ScrollView scrollView, TextView footerText, LinearLayout footerContainer,
      TextView footerLabel, AppCompatSeekBar seekBar, AppCompatSeekBar seekBar2,
      AppCompatSeekBar seekBar3, AppCompatSeekBar seekBar4, SwitchCompat enableSwitch,
      View separatorTop, ToolbarBinding toolbarBinding, View separatorBottom) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.formContainer = formContainer;
    this.optionOneButton = optionOneButton;
    this.optionOneIcon = optionOneIcon;
    this.optionTwoButton = optionTwoButton;
    this.optionTwoContainer = optionTwoContainer;
    this.optionThreeButton = optionThreeButton;
    this.optionThreeTitle = optionThreeTitle;
    this.optionGroup = optionGroup;
    this.radioGroup = radioGroup;
    this.sliderContainer = sliderContainer;
    this.sliderLabel = sliderLabel;
    this.sliderBarrier = sliderBarrier;
    this.sliderValue = sliderValue;
    this.previewFrame = previewFrame;
    this.previewImage = previewImage;
    this.previewIcon = previewIcon;
    this.divider = divider;
    this.hintText = hintText;
    this.actionContainer = actionContainer;
    this.actionText = actionText;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.footerLabel = footerLabel;
    // The four seek bars map strictly by argument order: first red, then green, blue, alpha.
    // Callers must pass them in that order.
    this.seekBarRed = seekBar;
    this.seekBarGreen = seekBar2;
    this.seekBarBlue = seekBar3;
    this.seekBarAlpha = seekBar4;
    this.enableSwitch = enableSwitch;
    this.separatorTop = separatorTop;
    // This is a nested binding for the included toolbar, kept together with the views of this
    // screen.
    this.toolbarBinding = toolbarBinding;
    this.separatorBottom = separatorBottom;
  }
}
