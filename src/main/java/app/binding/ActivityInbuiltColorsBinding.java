/*
 * Inflates activity_inbuilt_colors and binds its banner container, list and toolbar. Nested
 * if/else blocks make each lookup run only after the earlier ones succeeded. The first absent id,
 * in the order adViewLL, recyclerView, toolbar, goes into the NullPointerException message.
 * Otherwise the toolbar view is wrapped by ToolbarBinding.bind before construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evtefen.zeroone.raincolors.R;

public final class ActivityInbuiltColorsBinding {
  public final LinearLayout rootView;
  public final LinearLayout adViewLL;
  public final RecyclerView recyclerView;
  public final ToolbarBinding toolbar;

  public ActivityInbuiltColorsBinding(LinearLayout rootView, LinearLayout adViewLL,
      RecyclerView recyclerView, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adViewLL = adViewLL;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInbuiltColorsBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller attaches getRoot().
    return bind(inflater.inflate(R.layout.activity_inbuilt_colors, null, false));
  }

  private static ActivityInbuiltColorsBinding bind(View rootView) {
    String missingId;
    LinearLayout adViewLL = rootView.findViewById(R.id.adViewLL);
    if (adViewLL == null) {
      missingId = "adViewLL";
    } else {
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
      } else {
        View toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
          missingId = "toolbar";
        } else {
          // The root is cast to LinearLayout, so another root type throws ClassCastException here.
          return new ActivityInbuiltColorsBinding((LinearLayout) rootView, adViewLL, recyclerView, ToolbarBinding.bind(toolbar));
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
