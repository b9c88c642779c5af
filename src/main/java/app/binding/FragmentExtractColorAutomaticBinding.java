/*
 * Inflates the automatic extract-color page and binds its color list and guide text row. The row
 * is checked only after the list was found, and the first absent id is thrown as a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evtefen.zeroone.raincolors.R;

public final class FragmentExtractColorAutomaticBinding {
  public final RelativeLayout rootView;
  public final RecyclerView colorsRecyclerView;
  public final LinearLayout guideTextLL;

  public FragmentExtractColorAutomaticBinding(RelativeLayout rootView, RecyclerView colorsRecyclerView,
      LinearLayout guideTextLL) {
    this.rootView = rootView;
    this.colorsRecyclerView = colorsRecyclerView;
    this.guideTextLL = guideTextLL;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentExtractColorAutomaticBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from the parent
    // while leaving attachment to the next step.
    View view = inflater.inflate(R.layout.fragment_extract_color_automatic, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  private static FragmentExtractColorAutomaticBinding bind(View rootView) {
    String missingId;
    RecyclerView colorsRecyclerView = rootView.findViewById(R.id.colorsRecyclerView);
    if (colorsRecyclerView == null) {
      missingId = "colorsRecyclerView";
    } else {
      LinearLayout guideTextLL = rootView.findViewById(R.id.guideTextLL);
      if (guideTextLL == null) {
        missingId = "guideTextLL";
      } else {
        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new FragmentExtractColorAutomaticBinding((RelativeLayout) rootView, colorsRecyclerView, guideTextLL);
      }
    }
    // With both ids absent, the message names colorsRecyclerView, since guideTextLL is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
