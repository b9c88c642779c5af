package app.ui.callbacks;

import app.util.AppUtilsKt;

import b.d.b.a.a.c;

import com.evtefen.zeroone.raincolors.activity.InbuiltColorsActivity;

/**
 * Banner ad listener for the inbuilt colors screen; a successful load is only logged.
 */
final public class InbuiltColorsBannerAdListener extends c {
    public final InbuiltColorsActivity activity;

    public InbuiltColorsBannerAdListener(InbuiltColorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        AppUtilsKt.logDebug(activity, "onAdLoaded : Banner");
    }
}
