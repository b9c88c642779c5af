/*
 * Wraps a toolbar view and the back icon and title inside it. bind checks the three lookups in
 * turn and throws naming the first one missing. inflate in ActivityExtractColorBinding calls bind
 * with the toolbar view itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtefen.zeroone.raincolors.R;

public final class ToolbarBinding {
  public final Toolbar toolbar;
  public final Toolbar toolbarView;
  public final ImageView toolbarBackIcon;
  public final TextView toolbarTitle;
  // The same two views under the shorter names that some screens use.
  public final ImageView backIcon;
  public final TextView title;

  /**
   * backIcon and title are each stored in two fields, so both pairs of names point at the same two
   * objects.
   */
  public ToolbarBinding(Toolbar toolbar, Toolbar toolbarView, ImageView backIcon, TextView title) {
    this.toolbar = toolbar;
    this.toolbarView = toolbarView;
    this.backIcon = backIcon;
    this.title = title;
    this.toolbarBackIcon = backIcon;
    this.toolbarTitle = title;
  }

  /**
   * findViewById checks the view itself before its children. When rootView already has id toolbar,
   * as it does from inflate, toolbarView is rootView.
   */
  public static ToolbarBinding bind(View rootView) {
    String missingId;
    Toolbar toolbarView = rootView.findViewById(R.id.toolbar);
    if (toolbarView == null) {
      missingId = "toolbar";
    } else {
      ImageView backIcon = rootView.findViewById(R.id.toolbarBackIcon);
      if (backIcon == null) {
        missingId = "toolbarBackIcon";
      } else {
        TextView title = rootView.findViewById(R.id.toolbarTitle);
        if (title == null) {
          missingId = "toolbarTitle";
        } else {
          // rootView must be a Toolbar or this cast throws ClassCastException.
          return new ToolbarBinding((Toolbar) rootView, toolbarView, backIcon, title);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
