/*
 * Inflates activity_favorites and resolves its ten child views into typed final fields. inflate
 * creates the view tree with no parent and passes it to bind. bind looks up one id at a time and
 * checks it at once, leaving the labelled block with that id's name as soon as a lookup returns
 * null. Leaving the block always leads to the NullPointerException, so the constructor runs only
 * when all ten were found. The toolbar views here are plain fields, with no nested toolbar
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtefen.zeroone.raincolors.R;

/**
 * Holds the views of activity_favorites: the default and the selection toolbar, the list, the
 * empty view and the banner container.
 */
public final class ActivityFavoritesBinding {
  public final LinearLayout rootView;
  public final LinearLayout adViewLL;
  public final LinearLayout defaultToolbarMain;
  public final TextView noFavoriteAvailable;
  public final RecyclerView recyclerView;
  public final TextView selectionCancel;
  public final TextView selectionCounter;
  public final TextView selectionDelete;
  public final TextView selectionSelectAll;
  public final RelativeLayout selectionToolbarMain;
  public final ImageView toolbarBackIcon;

  public ActivityFavoritesBinding(LinearLayout rootView, LinearLayout adViewLL,
      LinearLayout defaultToolbarMain, TextView noFavoriteAvailable, RecyclerView recyclerView,
      TextView selectionCancel, TextView selectionCounter, TextView selectionDelete,
      TextView selectionSelectAll, RelativeLayout selectionToolbarMain, ImageView toolbarBackIcon) {
    this.rootView = rootView;
    this.adViewLL = adViewLL;
    this.defaultToolbarMain = defaultToolbarMain;
    this.noFavoriteAvailable = noFavoriteAvailable;
    this.recyclerView = recyclerView;
    this.selectionCancel = selectionCancel;
    this.selectionCounter = selectionCounter;
    this.selectionDelete = selectionDelete;
    this.selectionSelectAll = selectionSelectAll;
    this.selectionToolbarMain = selectionToolbarMain;
    this.toolbarBackIcon = toolbarBackIcon;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes null as parent and false for attach, so the returned root is detached and the caller
   * must add getRoot() where it belongs.
   */
  public static ActivityFavoritesBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_favorites, null, false));
  }

  /**
   * Private, so inflate is the only way in from outside this class.
   */
  private static ActivityFavoritesBinding bind(View rootView) {
    String missingId;
    // missingId is assigned on every path that breaks out of this block, which lets the compiler
    // accept its use after the block; the success path returns from inside.
    missingId: {
      LinearLayout adViewLL = rootView.findViewById(R.id.adViewLL);
      // Each lookup is checked before the next one runs, so a missing adViewLL stops the search
      // here and no later id is queried.
      if (adViewLL == null) { missingId = "adViewLL"; break missingId; }
      LinearLayout defaultToolbarMain = rootView.findViewById(R.id.defaultToolbarMain);
      if (defaultToolbarMain == null) { missingId = "defaultToolbarMain"; break missingId; }
      TextView noFavoriteAvailable = rootView.findViewById(R.id.noFavoriteAvailable);
      if (noFavoriteAvailable == null) { missingId = "noFavoriteAvailable"; break missingId; }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) { missingId = "recyclerView"; break missingId; }
      TextView selectionCancel = rootView.findViewById(R.id.selectionCancel);
      if (selectionCancel == null) { missingId = "selectionCancel"; break missingId; }
      TextView selectionCounter = rootView.findViewById(R.id.selectionCounter);
      if (selectionCounter == null) { missingId = "selectionCounter"; break missingId; }
      TextView selectionDelete = rootView.findViewById(R.id.selectionDelete);
      if (selectionDelete == null) { missingId = "selectionDelete"; break missingId; }
      TextView selectionSelectAll = rootView.findViewById(R.id.selectionSelectAll);
      if (selectionSelectAll == null) { missingId = "selectionSelectAll"; break missingId; }
      RelativeLayout selectionToolbarMain = rootView.findViewById(R.id.selectionToolbarMain);
      if (selectionToolbarMain == null) { missingId = "selectionToolbarMain"; break missingId; }
      ImageView toolbarBackIcon = rootView.findViewById(R.id.toolbarBackIcon);
      if (toolbarBackIcon == null) { missingId = "toolbarBackIcon"; break missingId; }
      // The root must be a LinearLayout, or this cast throws ClassCastException after all checks
      // have passed.
      return new ActivityFavoritesBinding((LinearLayout) rootView, adViewLL, defaultToolbarMain,
          noFavoriteAvailable, recyclerView, selectionCancel, selectionCounter, selectionDelete,
          selectionSelectAll, selectionToolbarMain, toolbarBackIcon);
    }
    // Reached only by a break. For example, a layout without selectionDelete yields "Missing
    // required view with ID: selectionDelete".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
