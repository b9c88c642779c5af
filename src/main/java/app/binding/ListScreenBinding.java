package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list screen with an empty-state container beside the RecyclerView.
 */
public final class ListScreenBinding {
  public final RelativeLayout rootView;
  public final RecyclerView recyclerView;
  public final LinearLayout emptyContainer;

  public ListScreenBinding(RelativeLayout rootView, RecyclerView recyclerView,
      LinearLayout emptyContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
  }
}
