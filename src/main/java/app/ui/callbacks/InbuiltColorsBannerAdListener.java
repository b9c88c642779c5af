/*
 * Banner ad listener for the inbuilt colors screen that only writes a debug log when a banner
 * loads; other ad events keep AdListener's empty defaults.
 */
package app.ui.callbacks;

import app.util.AppUtilsKt;

import com.google.android.gms.ads.AdListener;

import com.evtefen.zeroone.raincolors.activity.InbuiltColorsActivity;

final public class InbuiltColorsBannerAdListener extends AdListener {
    public final InbuiltColorsActivity activity;

    public InbuiltColorsBannerAdListener(InbuiltColorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AppUtilsKt.logDebug(activity, "onAdLoaded : Banner");
    }
}
