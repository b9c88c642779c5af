/*
 * Inflates item_copy_favorite_text and keeps only its root, which must be a LinearLayout or the
 * cast in inflate throws ClassCastException; there are no child views to look up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evtefen.zeroone.raincolors.R;

public final class ItemCopyFavoriteTextBinding {
  public final LinearLayout rootView;

  public ItemCopyFavoriteTextBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCopyFavoriteTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps inflate returning the item rather than the parent.
    View view = inflater.inflate(R.layout.item_copy_favorite_text, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return new ItemCopyFavoriteTextBinding((LinearLayout) view);
  }
}
