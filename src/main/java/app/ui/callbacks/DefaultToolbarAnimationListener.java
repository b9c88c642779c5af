/*
 * When the toolbar animation ends, swaps the favorites screen from its selection toolbar back to
 * its default toolbar.
 */
package app.ui.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.RelativeLayout;

import com.evtefen.zeroone.raincolors.activity.FavoritesActivity;

import kotlin.jvm.internal.Intrinsics;

final public class DefaultToolbarAnimationListener extends AnimatorListenerAdapter {
    public final FavoritesActivity activity;

    public DefaultToolbarAnimationListener(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        RelativeLayout relativeLayout = FavoritesActivity.getBinding(activity).selectionToolbarMain;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.selectionToolbarMain");
        // 8 is View.GONE, so the selection toolbar stops taking layout space instead of only
        // turning invisible.
        relativeLayout.setVisibility(8);
        View view = FavoritesActivity.getBinding(activity).defaultToolbarMain;
        Intrinsics.checkNotNullExpressionValue(view, "binding.defaultToolbarMain");
        // 0 is View.VISIBLE; the default toolbar appears only after the animation has finished.
        view.setVisibility(0);
        // The selection toolbar faded to alpha 0 on its way out; the shown toolbar is made opaque again.
        view.setAlpha(1f);
    }
}
