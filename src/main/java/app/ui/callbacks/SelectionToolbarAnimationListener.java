/*
 * When the toolbar animation ends, swaps the favorites screen from its default toolbar to its
 * selection toolbar.
 */
package app.ui.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

import com.evtefen.zeroone.raincolors.activity.FavoritesActivity;

import kotlin.jvm.internal.Intrinsics;

final public class SelectionToolbarAnimationListener extends AnimatorListenerAdapter {
    public final FavoritesActivity activity;

    public SelectionToolbarAnimationListener(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        LinearLayout linearLayout = FavoritesActivity.getBinding(activity).defaultToolbarMain;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.defaultToolbarMain");
        // 8 is View.GONE, so the default toolbar stops taking layout space instead of only turning
        // invisible.
        linearLayout.setVisibility(8);
        View view = FavoritesActivity.getBinding(activity).selectionToolbarMain;
        Intrinsics.checkNotNullExpressionValue(view, "binding.selectionToolbarMain");
        // 0 is View.VISIBLE; the selection toolbar appears only after the animation has finished.
        view.setVisibility(0);
        // The default toolbar faded to alpha 0 on its way out; the shown toolbar is made opaque again.
        view.setAlpha(1f);
    }
}
