/*
 * Inflates item_extract_color_image and binds its card root and single ImageView, throwing a
 * NullPointerException that names image when the layout lacks that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.evtefen.zeroone.raincolors.R;

/**
 * Holds a card with one image, with the same shape as ItemRecentImageBinding.
 */
public final class ItemExtractColorImageBinding {
  public final CardView rootView;
  public final ImageView image;

  public ItemExtractColorImageBinding(CardView rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemExtractColorImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_extract_color_image, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // The lookup runs after any addView, so with attachToParent true a missing image throws while
    // the view is already in parent.
    ImageView image = view.findViewById(R.id.image);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: image");
    }
    // The root cast assumes the layout's top element is a CardView.
    return new ItemExtractColorImageBinding((CardView) view, image);
  }
}
