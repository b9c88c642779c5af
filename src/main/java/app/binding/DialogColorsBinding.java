/*
 * Inflates dialog_colors and keeps its LinearLayout root and the RecyclerView found under it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evtefen.zeroone.raincolors.R;

public final class DialogColorsBinding {
  public final LinearLayout rootView;
  public final RecyclerView recyclerView;

  public DialogColorsBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogColorsBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not checked: an absent recyclerView leaves the field null, and a
    // root that is not a LinearLayout throws ClassCastException.
    View view = inflater.inflate(R.layout.dialog_colors, null, false);
    return new DialogColorsBinding((LinearLayout) view, view.findViewById(R.id.recyclerView));
  }
}
