package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the buttons panel. The positive and negative buttons share a type, so argument order
 * decides which is which.
 */
public final class BottomSheetButtonsBinding {
  public final LinearLayout rootView;
  public final LinearLayout container;
  public final Button positiveButton;
  public final Button negativeButton;
  public final RecyclerView recyclerView;

  public BottomSheetButtonsBinding(LinearLayout rootView, LinearLayout container,
      Button positiveButton, Button negativeButton, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.recyclerView = recyclerView;
  }
}
