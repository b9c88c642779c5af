/*
 * Gives every item the same spacing on its bottom, left and right. Only the adapter's first item
 * also gets top spacing, and only when includeTop is set.
 */
package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TopEdgeSpacingDecoration extends RecyclerView.ItemDecoration {
  public final int spacing;
  public final boolean includeTop;

  public TopEdgeSpacingDecoration(int spacing, boolean includeTop) {
	this.spacing = spacing;
	this.includeTop = includeTop;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
	// A view with no adapter position returns -1 here, so it never gets top spacing.
	if (includeTop && parent.getChildAdapterPosition(view) == 0) {
	  outRect.top = spacing;
	}
	// Apply spacing to the bottom, left and right sides
	outRect.bottom = spacing;
	outRect.left = spacing;
	outRect.right = spacing;
  }
}
