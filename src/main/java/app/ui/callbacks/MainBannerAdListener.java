package app.ui.callbacks;

import app.util.AppUtilsKt;

import b.d.b.a.a.c;

import com.evtefen.zeroone.raincolors.activity.MainActivity;

/**
 * Banner ad listener for the main screen; it only logs a successful load.
 */
final public class MainBannerAdListener extends c {
    public final MainActivity activity;

    public MainBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        AppUtilsKt.logDebug(activity, "onAdLoaded : Banner");
    }
}
