/*
 * Inflates item_favorite_color and binds a card root plus five children: a border view, a preview
 * LinearLayout, hex and RGB TextViews and a select ImageView. inflate handles inflation and the
 * optional attach, and bind does all lookups and either builds the instance or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evtefen.zeroone.raincolors.R;

public final class ItemFavoriteColorBinding {
  public final CardView rootView;
  /**
   * Typed as plain View, so the layout may use any view class under the cardBorder id.
   */
  public final View cardBorder;
  public final LinearLayout colorPreview;
  public final TextView hexColor;
  public final ImageView imageSelectUnSelect;
  public final TextView rgbColor;

  public ItemFavoriteColorBinding(CardView rootView, View cardBorder, LinearLayout colorPreview,
      TextView hexColor, ImageView imageSelectUnSelect, TextView rgbColor) {
    this.rootView = rootView;
    this.cardBorder = cardBorder;
    this.colorPreview = colorPreview;
    this.hexColor = hexColor;
    this.imageSelectUnSelect = imageSelectUnSelect;
    this.rgbColor = rgbColor;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemFavoriteColorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_favorite_color, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Checks the five ids in declaration order (cardBorder, colorPreview, hexColor,
   * imageSelectUnSelect, rgbColor) and stops at the first null; only that name goes into the
   * NullPointerException, so with just rgbColor missing every earlier lookup succeeds and the
   * message ends in rgbColor.
   */
  private static ItemFavoriteColorBinding bind(View rootView) {
    String missingId;
    View cardBorder = rootView.findViewById(R.id.cardBorder);
    if (cardBorder == null) {
      missingId = "cardBorder";
    } else {
      // The generic findViewById casts to LinearLayout on assignment, so a view of another class
      // under colorPreview throws ClassCastException rather than reporting a missing id.
      LinearLayout colorPreview = rootView.findViewById(R.id.colorPreview);
      if (colorPreview == null) {
        missingId = "colorPreview";
      } else {
        TextView hexColor = rootView.findViewById(R.id.hexColor);
        if (hexColor == null) {
          missingId = "hexColor";
        } else {
          ImageView imageSelectUnSelect = rootView.findViewById(R.id.imageSelectUnSelect);
          if (imageSelectUnSelect == null) {
            missingId = "imageSelectUnSelect";
          } else {
            TextView rgbColor = rootView.findViewById(R.id.rgbColor);
            if (rgbColor == null) {
              missingId = "rgbColor";
            } else {
              return new ItemFavoriteColorBinding((CardView) rootView, cardBorder, colorPreview,
                  hexColor, imageSelectUnSelect, rgbColor);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
