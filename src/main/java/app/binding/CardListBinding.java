package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds fixed references to the views of the card list layout, set once at construction.
 */
public final class CardListBinding {
  public final RelativeLayout rootView;
  public final LinearLayout container;
  public final TextView title;
  public final View divider;
  public final CardView cardView;
  public final MaterialCardView materialCard;
  public final TextView subtitle;
  public final View separator;
  public final RecyclerView recyclerView;
  public final ToolbarBinding toolbarBinding;
  public final ViewPager2 viewPager;

  /**
   * The two View parameters, divider and separator, have the same type and are positional, so
   * their order must match.
   */
  public CardListBinding(RelativeLayout rootView, LinearLayout container, TextView title,
      View divider, CardView cardView, MaterialCardView materialCard, TextView subtitle,
      View separator, RecyclerView recyclerView, ToolbarBinding toolbarBinding,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.divider = divider;
    this.cardView = cardView;
    this.materialCard = materialCard;
    this.subtitle = subtitle;
    this.separator = separator;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }
}
