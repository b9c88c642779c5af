/*
 * Carries final references to a screen's views: a RelativeLayout root, a ColorPickerView, hex and
 * RGB TextViews and two LinearLayouts. It has no inflate or getRoot, so whoever builds it must
 * look up each view and pass it to the constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.skydoves.colorpickerview.ColorPickerView;

public final class FragmentExtractColorManualBinding {
  public final RelativeLayout rootView;
  public final LinearLayout colorCodeTextLL;
  public final ColorPickerView colorPickerView;
  public final LinearLayout guideTextLL;
  public final TextView hexColorTv;
  public final TextView rgbColorTv;

  public FragmentExtractColorManualBinding(RelativeLayout rootView, LinearLayout colorCodeTextLL,
      ColorPickerView colorPickerView, LinearLayout guideTextLL, TextView hexColorTv,
      TextView rgbColorTv) {
    this.rootView = rootView;
    this.colorCodeTextLL = colorCodeTextLL;
    this.colorPickerView = colorPickerView;
    this.guideTextLL = guideTextLL;
    this.hexColorTv = hexColorTv;
    this.rgbColorTv = rgbColorTv;
  }
}
