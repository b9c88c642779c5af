package com.evtefen.zeroone.raincolors.commons.utils.viewUtils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
	public int spanCount; // Number of columns
	public int spacing; // Spacing between items
	public boolean includeEdge;

	/**
	 * Arguments are stored as given, with no check. A spanCount of zero makes getItemOffsets throw
	 * ArithmeticException from the modulo.
	 */
	public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
	  this.spanCount = spanCount;
	  this.spacing = spacing;
	  this.includeEdge = includeEdge;
  }

  @Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
	  int position = parent.getChildAdapterPosition(view); // Item position
	  // Column assumes items fill rows left to right, spanCount per row, with no full-span items.
	  int column = position % spanCount; // Item column

	  if (includeEdge) {
	    // Include spacing at the edges of the grid
	    outRect.left = spacing - column * spacing / spanCount;
	    outRect.right = (column + 1) * spacing / spanCount;

	    if (position < spanCount) { // Add top margin for the first row
		    outRect.top = spacing;
	    }
	    outRect.bottom = spacing; // Item bottom spacing
	  } else {
	    // No spacing at the edges of the grid
	    outRect.left = column * spacing / spanCount;
	    outRect.right = spacing - (column + 1) * spacing / spanCount;

	    // Top is left unset here, so the first row sits flush against the top.
	    if (position >= spanCount) { // Add top margin for all but the first row
		    outRect.top = spacing;
	    }
	  }
	}
}
