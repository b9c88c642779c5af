package app.binding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * Holds a card with one image, with the same shape as ImageCardBinding.
 */
public final class ImageCardSimpleBinding {
  public final CardView rootView;
  public final ImageView imageView;

  public ImageCardSimpleBinding(CardView rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }
}
