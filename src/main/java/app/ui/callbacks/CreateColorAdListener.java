/*
 * Logs a debug line when the create-color screen's banner ad finishes loading; it changes no
 * activity state and handles no other ad event.
 */
package app.ui.callbacks;

import app.util.AppUtilsKt;
import com.google.android.gms.ads.AdListener;
import com.evtefen.zeroone.raincolors.activity.CreateColorActivity;

/**
 * Listener for the banner ad
 */
public final class CreateColorAdListener extends AdListener {

    public final CreateColorActivity activity;

    public CreateColorAdListener(CreateColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AppUtilsKt.logDebug(activity, "onAdLoaded : Banner");
    }
}
