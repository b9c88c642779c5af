/*
 * Inflates item_inbuilt_color and binds a card root with a preview card, two LinearLayouts and
 * three TextViews. inflate inflates and optionally attaches, then bind looks up every child and
 * either returns a complete binding or throws, so callers never receive a binding with a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evtefen.zeroone.raincolors.R;

/**
 * Holds a list item card. Its two LinearLayouts, gradientColorCodeLL and solidColorCodeLL, are
 * positional.
 */
public final class ItemInbuiltColorBinding {
  public final CardView rootView;
  public final CardView colorPreview;
  public final LinearLayout gradientColorCodeLL;
  public final TextView leftColor;
  public final TextView rightColor;
  public final LinearLayout solidColorCodeLL;
  public final TextView solidColorText;

  public ItemInbuiltColorBinding(CardView rootView, CardView colorPreview, LinearLayout gradientColorCodeLL,
      TextView leftColor, TextView rightColor, LinearLayout solidColorCodeLL, TextView solidColorText) {
    this.rootView = rootView;
    this.colorPreview = colorPreview;
    this.gradientColorCodeLL = gradientColorCodeLL;
    this.leftColor = leftColor;
    this.rightColor = rightColor;
    this.solidColorCodeLL = solidColorCodeLL;
    this.solidColorText = solidColorText;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemInbuiltColorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the inflated card as the return value, which bind casts to CardView; the
    // parent still supplies layout params.
    View view = inflater.inflate(R.layout.item_inbuilt_color, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Six lookups run in constructor-argument order, each nested in the previous success branch; the
   * first null sets missingId and falls through to the one throw. For instance, with
   * solidColorCodeLL absent the first four lookups succeed, solidColorText is never looked up and
   * the message names solidColorCodeLL.
   */
  private static ItemInbuiltColorBinding bind(View rootView) {
    String missingId;
    // Each local's declared type fixes the cast findViewById performs, so a view of the wrong
    // class throws ClassCastException here instead of the missing-view NullPointerException.
    CardView colorPreview = rootView.findViewById(R.id.colorPreview);
    if (colorPreview == null) {
      missingId = "colorPreview";
    } else {
      LinearLayout gradientColorCodeLL = rootView.findViewById(R.id.gradientColorCodeLL);
      if (gradientColorCodeLL == null) {
        missingId = "gradientColorCodeLL";
      } else {
        TextView leftColor = rootView.findViewById(R.id.leftColor);
        if (leftColor == null) {
          missingId = "leftColor";
        } else {
          TextView rightColor = rootView.findViewById(R.id.rightColor);
          if (rightColor == null) {
            missingId = "rightColor";
          } else {
            LinearLayout solidColorCodeLL = rootView.findViewById(R.id.solidColorCodeLL);
            if (solidColorCodeLL == null) {
              missingId = "solidColorCodeLL";
            } else {
              TextView solidColorText = rootView.findViewById(R.id.solidColorText);
              if (solidColorText == null) {
                missingId = "solidColorText";
              } else {
                return new ItemInbuiltColorBinding((CardView) rootView, colorPreview, gradientColorCodeLL, leftColor, rightColor, solidColorCodeLL, solidColorText);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
