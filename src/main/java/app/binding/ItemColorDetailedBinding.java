/*
 * Inflates item_color_detailed and binds its card root, a preview card and three TextViews,
 * failing at once when any of them is absent. inflate does the inflation and optional attach, then
 * hands the root to bind, which does every lookup and builds the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evtefen.zeroone.raincolors.R;

public final class ItemColorDetailedBinding {
  public final CardView rootView;
  public final CardView colorPreview;
  public final TextView colorValue;
  public final TextView mainColorName;
  public final TextView shade;

  public ItemColorDetailedBinding(CardView rootView, CardView colorPreview, TextView colorValue,
      TextView mainColorName, TextView shade) {
    this.rootView = rootView;
    this.colorPreview = colorPreview;
    this.colorValue = colorValue;
    this.mainColorName = mainColorName;
    this.shade = shade;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemColorDetailedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_color_detailed, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Looks up the four children in a fixed order and stops at the first miss, so only that field's
   * name reaches the message; with both mainColorName and shade absent it throws "Missing required
   * view with ID: mainColorName". The name is the field's, so a failed color_value lookup reports
   * colorValue.
   */
  private static ItemColorDetailedBinding bind(View rootView) {
    String missingId;
    CardView colorPreview = rootView.findViewById(R.id.colorPreview);
    if (colorPreview == null) {
      missingId = "colorPreview";
    } else {
      TextView colorValue = rootView.findViewById(R.id.color_value);
      if (colorValue == null) {
        missingId = "colorValue";
      } else {
        TextView mainColorName = rootView.findViewById(R.id.mainColorName);
        if (mainColorName == null) {
          missingId = "mainColorName";
        } else {
          TextView shade = rootView.findViewById(R.id.shade);
          if (shade == null) {
            missingId = "shade";
          } else {
            return new ItemColorDetailedBinding((CardView) rootView, colorPreview, colorValue, mainColorName, shade);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
