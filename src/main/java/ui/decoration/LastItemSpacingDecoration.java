package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {
  public final int horizontalSpacing;
  public final int verticalSpacing;

  public LastItemSpacingDecoration(int horizontalSpacing, int verticalSpacing) {
    this.horizontalSpacing = horizontalSpacing;
    this.verticalSpacing = verticalSpacing;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    RecyclerView.Adapter adapter = parent.getAdapter();
    // With no adapter, itemCount and lastIndex stay null and right spacing is skipped.
    Integer itemCount = adapter != null ? adapter.getItemCount() : null;
    Integer lastIndex = itemCount != null ? itemCount - 1 : null;
    // Both parent.getChildAdapterPosition(view) calls use the same view, and the result is compared with an Integer that
    // unboxes to int.
    if (itemCount != null && lastIndex != null && (parent.getChildAdapterPosition(view) == lastIndex || parent.getChildAdapterPosition(view) != 0)) {
      outRect.right = horizontalSpacing;
	}
    // Apply top and bottom spacing to all items
    outRect.bottom = verticalSpacing;
    // Top and bottom are both set, so two stacked items are two verticalSpacing apart.
    outRect.top = verticalSpacing; // Set top spacing for all items

  }
}
