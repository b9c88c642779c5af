/*
 * Inflates item_recent_image and binds its card root and single ImageView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.evtefen.zeroone.raincolors.R;

public final class ItemRecentImageBinding {
  public final CardView rootView;
  public final ImageView imageView;

  public ItemRecentImageBinding(CardView rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemRecentImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_recent_image, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // Looked up after the optional addView, so when attachToParent is true a missing imageView
    // throws NullPointerException after the item has already joined parent.
    ImageView imageView = view.findViewById(R.id.imageView);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: imageView");
    }
    // The cast requires the layout's top element to be a CardView; otherwise it throws
    // ClassCastException.
    return new ItemRecentImageBinding((CardView) view, imageView);
  }
}
