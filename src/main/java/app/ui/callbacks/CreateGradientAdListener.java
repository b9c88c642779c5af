/*
 * Logs a debug line when the create-gradient screen's banner ad finishes loading; it changes no
 * activity state and handles no other ad event.
 */
package app.ui.callbacks;

import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.activity.CreateGradientActivity;

/**
 * Listener for the banner ad
 */
public final class CreateGradientAdListener extends com.google.android.gms.ads.AdListener {

    public final CreateGradientActivity activity;

    public CreateGradientAdListener(CreateGradientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AppUtilsKt.logDebug(activity, "onAdLoaded : Banner");
    }
}
