/*
 * Inflates the extract-color screen's layout and collects its views into one object of final
 * fields. inflate looks up ten views by id and checks them in a fixed order. If any is missing, it
 * throws a NullPointerException; otherwise it builds the binding. The view with id toolbar is
 * handed to ToolbarBinding.bind, which fills the nested toolbarBinding field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evtefen.zeroone.raincolors.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityExtractColorBinding {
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
   * Stores the references without checking them; inflate is the path that ensures none is null.
   */
  public ActivityExtractColorBinding(RelativeLayout rootView, LinearLayout container, TextView title,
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

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityExtractColorBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own top view, detached, with no
    // layout params taken from a parent.
    View rootView = inflater.inflate(R.layout.activity_extract_color, null, false);
    // Every view is required; a missing id throws naming it.
    String missingId;
    // All lookups run before any check, so the if-chain order alone decides which id is reported.
    // If both title and viewPager are absent, the message names title.
    LinearLayout container = rootView.findViewById(R.id.container);
    TextView title = rootView.findViewById(R.id.title);
    View divider = rootView.findViewById(R.id.divider);
    CardView cardView = rootView.findViewById(R.id.cardView);
    MaterialCardView materialCard = rootView.findViewById(R.id.materialCard);
    TextView subtitle = rootView.findViewById(R.id.subtitle);
    View separator = rootView.findViewById(R.id.separator);
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    View toolbar = rootView.findViewById(R.id.toolbar);
    ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
    if (container == null) {
      missingId = "container";
    } else if (title == null) {
      missingId = "title";
    } else if (divider == null) {
      missingId = "divider";
    } else if (cardView == null) {
      missingId = "cardView";
    } else if (materialCard == null) {
      missingId = "materialCard";
    } else if (subtitle == null) {
      missingId = "subtitle";
    } else if (separator == null) {
      missingId = "separator";
    } else if (recyclerView == null) {
      missingId = "recyclerView";
    } else if (toolbar == null) {
      missingId = "toolbar";
    } else if (viewPager == null) {
      missingId = "viewPager";
    } else {
      // The layout's top view must be a RelativeLayout or this cast throws ClassCastException.
      // ToolbarBinding.bind may throw its own exception naming a missing toolbar child.
      return new ActivityExtractColorBinding((RelativeLayout) rootView, container, title, divider, cardView,
          materialCard, subtitle, separator, recyclerView, ToolbarBinding.bind(toolbar), viewPager);
    }
    // For example, a missing divider gives "Missing required view with ID: divider".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
