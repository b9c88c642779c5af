/*
 * Banner ad listener for the main screen that only writes a debug log when a banner loads; other
 * ad events keep AdListener's empty defaults.
 */
package app.ui.callbacks;

import app.util.AppUtilsKt;

import com.google.android.gms.ads.AdListener;

import com.evtefen.zeroone.raincolors.activity.MainActivity;

final public class MainBannerAdListener extends AdListener {
    public final MainActivity activity;

    public MainBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AppUtilsKt.logDebug(activity, "onAdLoaded : Banner");
    }
}
