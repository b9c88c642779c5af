/*
 * Binds an app bar subtree from its root view: a banner container, a floating action button, and
 * two nested bindings built by ContentMainBinding.bind and ToolbarBinding.bind from the
 * contentMain and toolbar children.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.evtefen.zeroone.raincolors.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the app bar views, including two nested bindings for the content and the
 * toolbar.
 */
public final class AppBarMainBinding {
  public final LinearLayout rootView;
  public final LinearLayout adViewLL;
  public final ContentMainBinding contentMain;
  public final FloatingActionButton fab;
  public final ToolbarBinding toolbar;

  public AppBarMainBinding(LinearLayout rootView, LinearLayout adViewLL,
      ContentMainBinding contentMain, FloatingActionButton fab,
      ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adViewLL = adViewLL;
    this.contentMain = contentMain;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null rootView throws NullPointerException at the first findViewById. A missing adViewLL or
   * fab simply leaves that field null, and the root must be a LinearLayout.
   */
  public static AppBarMainBinding bind(View rootView) {
    return new AppBarMainBinding((LinearLayout) rootView, rootView.findViewById(R.id.adViewLL),
        ContentMainBinding.bind(rootView.findViewById(R.id.contentMain)),
        rootView.findViewById(R.id.fab), ToolbarBinding.bind(rootView.findViewById(R.id.toolbar)));
  }
}
