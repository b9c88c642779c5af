package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds references to a list layout with a header, a RecyclerView and a nested toolbar binding.
 */
public final class RecyclerLayoutBinding {
  public final LinearLayout rootView;
  public final LinearLayout header;
  public final RecyclerView recyclerView;
  public final ToolbarBinding toolbarBinding;

  public RecyclerLayoutBinding(LinearLayout rootView, LinearLayout header,
      RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
  }
}
