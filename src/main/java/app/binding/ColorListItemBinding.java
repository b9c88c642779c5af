package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds a list item card. Its two LinearLayouts, container and detailContainer, are positional.
 */
public final class ColorListItemBinding {
  public final CardView rootView;
  public final CardView colorPreview;
  public final LinearLayout container;
  public final TextView colorValue;
  public final TextView mainColorName;
  public final LinearLayout detailContainer;
  public final TextView shade;

  public ColorListItemBinding(CardView rootView, CardView colorPreview, LinearLayout container,
      TextView colorValue, TextView mainColorName, LinearLayout detailContainer, TextView shade) {
    this.rootView = rootView;
    this.colorPreview = colorPreview;
    this.container = container;
    this.colorValue = colorValue;
    this.mainColorName = mainColorName;
    this.detailContainer = detailContainer;
    this.shade = shade;
  }
}
