package app.ui.callbacks;

import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.activity.ConvertColorActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Listener for the banner ad
 */
public final class ConvertColorAdListener extends AdListener {

    public final ConvertColorActivity activity;

    public ConvertColorAdListener(ConvertColorActivity activity) {
        this.activity = activity;
    }

    /**
     * Overrides the base ad listener's onAdLoaded() callback; it only logs a debug line and changes no
     * activity state.
     */
    @Override
    public void onAdLoaded() {
        AppUtilsKt.logDebug(activity, "onAdLoaded : Banner");
    }

}
