package app.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds a color card with the same fields as ColorDetailItemBinding, but without inflate or bind
 * helpers.
 */
public final class ColorCardBinding {
  public final CardView rootView;
  public final CardView colorPreview;
  public final TextView colorValue;
  public final TextView mainColorName;
  public final TextView shade;

  public ColorCardBinding(CardView rootView, CardView colorPreview, TextView colorValue,
      TextView mainColorName, TextView shade) {
    this.rootView = rootView;
    this.colorPreview = colorPreview;
    this.colorValue = colorValue;
    this.mainColorName = mainColorName;
    this.shade = shade;
  }
}
