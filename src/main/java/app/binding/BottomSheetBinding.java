package app.binding;

import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the bottom sheet views, including two nested bindings for the buttons panel and the
 * toolbar.
 */
public final class BottomSheetBinding {
  public final LinearLayout rootView;
  public final LinearLayout contentContainer;
  public final BottomSheetButtonsBinding buttonsPanel;
  public final FloatingActionButton fab;
  public final ToolbarBinding toolbarBinding;

  public BottomSheetBinding(LinearLayout rootView, LinearLayout contentContainer,
      BottomSheetButtonsBinding buttonsPanel, FloatingActionButton fab,
      ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.buttonsPanel = buttonsPanel;
    this.fab = fab;
    this.toolbarBinding = toolbarBinding;
  }
}
