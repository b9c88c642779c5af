package app.binding;

import android.widget.LinearLayout;

/**
 * Holds only the root layout and has no child views.
 */
public final class SingleLayoutBinding {
  public final LinearLayout rootView;

  public SingleLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }
}
