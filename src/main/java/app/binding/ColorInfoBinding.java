package app.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds a color card like ColorCardBinding, but without the shade text.
 */
public final class ColorInfoBinding {
  public final CardView rootView;
  public final CardView colorPreview;
  public final TextView colorValue;
  public final TextView mainColorName;

  public ColorInfoBinding(CardView rootView, CardView colorPreview, TextView colorValue,
      TextView mainColorName) {
    this.rootView = rootView;
    this.colorPreview = colorPreview;
    this.colorValue = colorValue;
    this.mainColorName = mainColorName;
  }
}
