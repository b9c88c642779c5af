package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds a detail card with a divider, a container, a title, an icon and a subtitle.
 */
public final class ColorCardDetailBinding {
  public final CardView rootView;
  public final View divider;
  public final LinearLayout container;
  public final TextView title;
  public final ImageView icon;
  public final TextView subtitle;

  public ColorCardDetailBinding(CardView rootView, View divider, LinearLayout container,
      TextView title, ImageView icon, TextView subtitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.container = container;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
  }
}
