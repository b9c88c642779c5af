/*
 * Logs a debug line when the extract-color screen's banner ad finishes loading; it changes no
 * activity state and handles no other ad event.
 */
package app.ui.callbacks;

import app.util.AppUtilsKt;
import com.google.android.gms.ads.AdListener;
import com.evtefen.zeroone.raincolors.activity.ExtractColorActivity;

/**
 * Listener for the banner ad
 */
public final class ExtractColorAdListener extends AdListener {

    public final ExtractColorActivity activity;

    public ExtractColorAdListener(ExtractColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AppUtilsKt.logDebug(activity, "onAdLoaded : Banner");
    }
}
