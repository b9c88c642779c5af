package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.skydoves.colorpickerview.ColorPickerView;

/**
 * Holds the color picker screen. The two TextViews for value and name are positional, so their
 * order matters.
 */
public final class ColorPickerBinding {
  public final RelativeLayout rootView;
  public final LinearLayout controlsContainer;
  public final ColorPickerView colorPickerView;
  public final LinearLayout brightnessContainer;
  public final TextView colorValueText;
  public final TextView colorNameText;

  public ColorPickerBinding(RelativeLayout rootView, LinearLayout controlsContainer,
      ColorPickerView colorPickerView, LinearLayout brightnessContainer, TextView colorValueText,
      TextView colorNameText) {
    this.rootView = rootView;
    this.controlsContainer = controlsContainer;
    this.colorPickerView = colorPickerView;
    this.brightnessContainer = brightnessContainer;
    this.colorValueText = colorValueText;
    this.colorNameText = colorNameText;
  }
}
