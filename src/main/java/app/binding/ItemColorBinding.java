/*
 * Wraps an inflated item_color layout whose root must be a SquareCardView, exposing that root, a
 * second SquareCardView and a label TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.commons.utils.viewUtils.SquareCardView;

/**
 * Holds two swatch cards and a label. The root and the preview card differ only by argument order.
 */
public final class ItemColorBinding {
  public final SquareCardView rootView;
  public final SquareCardView colorPreview;
  public final TextView positionText;

  public ItemColorBinding(SquareCardView rootView, SquareCardView colorPreview,
      TextView positionText) {
    this.rootView = rootView;
    this.colorPreview = colorPreview;
    this.positionText = positionText;
  }

  public SquareCardView getRoot() {
    return rootView;
  }

  public static ItemColorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params but
    // still return the item view itself, which the SquareCardView cast below needs; addView then
    // attaches it only on request.
    View view = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // Both lookups go to the constructor unchecked, so an id absent from the layout leaves its
    // field null instead of throwing.
    return new ItemColorBinding((SquareCardView) view, view.findViewById(R.id.colorPreview),
        view.findViewById(R.id.positionText));
  }
}
