/*
 * Inflates item_extract_color and binds a card root with a preview card and hex and RGB TextViews.
 * inflate inflates and optionally attaches, then bind performs the checked lookups and builds the
 * instance, so a broken layout fails at inflation instead of at first use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evtefen.zeroone.raincolors.R;

public final class ItemExtractColorBinding {
  public final CardView rootView;
  public final CardView colorsPreview;
  public final TextView hexColor;
  public final TextView rgbColor;

  public ItemExtractColorBinding(CardView rootView, CardView colorsPreview, TextView hexColor,
      TextView rgbColor) {
    this.rootView = rootView;
    this.colorsPreview = colorsPreview;
    this.hexColor = hexColor;
    this.rgbColor = rgbColor;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemExtractColorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_extract_color, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Checks colorsPreview, hexColor and rgbColor in that order and records the first one missing;
   * the single throw after the nested branches reports it, so a layout without hexColor yields
   * "Missing required view with ID: hexColor" even if rgbColor is gone too.
   */
  private static ItemExtractColorBinding bind(View rootView) {
    String missingId;
    CardView colorsPreview = rootView.findViewById(R.id.colorsPreview);
    if (colorsPreview == null) {
      missingId = "colorsPreview";
    } else {
      TextView hexColor = rootView.findViewById(R.id.hexColor);
      if (hexColor == null) {
        missingId = "hexColor";
      } else {
        TextView rgbColor = rootView.findViewById(R.id.rgbColor);
        if (rgbColor == null) {
          missingId = "rgbColor";
        } else {
          return new ItemExtractColorBinding((CardView) rootView, colorsPreview, hexColor, rgbColor);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
