/*
 * Inflates item_color_detailed_linear and hands its card root and four children straight to the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evtefen.zeroone.raincolors.R;

/**
 * Holds the views of item_color_detailed_linear, with the same fields as ItemColorDetailedBinding.
 */
public final class ItemColorDetailedLinearBinding {
  public final CardView rootView;
  public final CardView colorPreview;
  public final TextView colorValue;
  public final TextView mainColorName;
  public final TextView shade;

  public ItemColorDetailedLinearBinding(CardView rootView, CardView colorPreview, TextView colorValue,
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

  public static ItemColorDetailedLinearBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only for layout params, and attaching is left to the explicit addView, so
    // the returned view is the card itself and the cast holds.
    View view = inflater.inflate(R.layout.item_color_detailed_linear, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // No lookup is checked here, so a child missing from the layout becomes a null field rather
    // than an exception.
    return new ItemColorDetailedLinearBinding((CardView) view, view.findViewById(R.id.colorPreview),
        view.findViewById(R.id.color_value), view.findViewById(R.id.mainColorName),
        view.findViewById(R.id.shade));
  }
}
