package app.binding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * Holds a card with one image.
 */
public final class ImageCardBinding {
  public final CardView rootView;
  public final ImageView imageView;

  public ImageCardBinding(CardView rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }
}
