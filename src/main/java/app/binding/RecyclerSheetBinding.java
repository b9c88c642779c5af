package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a root layout and its only RecyclerView.
 */
public final class RecyclerSheetBinding {
  public final LinearLayout rootView;
  public final RecyclerView recyclerView;

  public RecyclerSheetBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }
}
