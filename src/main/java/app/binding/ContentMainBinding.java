/*
 * Binds the main content subtree from a given root view: an update prompt row with two buttons,
 * and the main list. bind only looks the views up and stores them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evtefen.zeroone.raincolors.R;

/**
 * Holds the main content. The download and later buttons share a type, so argument order
 * decides which is which.
 */
public final class ContentMainBinding {
  public final LinearLayout rootView;
  public final LinearLayout appUpdateViewLL;
  public final Button btnAppUpdateDownload;
  public final Button btnAppUpdateLater;
  public final RecyclerView recyclerView;

  public ContentMainBinding(LinearLayout rootView, LinearLayout appUpdateViewLL,
      Button btnAppUpdateDownload, Button btnAppUpdateLater, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appUpdateViewLL = appUpdateViewLL;
    this.btnAppUpdateDownload = btnAppUpdateDownload;
    this.btnAppUpdateLater = btnAppUpdateLater;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A missing id leaves the matching field null rather than throwing. Only a null rootView, or a
   * root that is not a LinearLayout, fails here.
   */
  public static ContentMainBinding bind(View rootView) {
    return new ContentMainBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.appUpdateViewLL), rootView.findViewById(R.id.btnAppUpdateDownload),
        rootView.findViewById(R.id.btnAppUpdateLater), rootView.findViewById(R.id.recyclerView));
  }
}
