package app.ui.callbacks;

import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.activity.ConvertColorActivity;

/**
 * Listener for the banner ad
 */
public final class ConvertColorAdListener extends b.d.b.a.a.c {

    public final ConvertColorActivity activity;

    public ConvertColorAdListener(ConvertColorActivity activity) {
        this.activity = activity;
    }

    /**
     * Overrides the base ad listener's d() callback; it only logs a debug line and changes no
     * activity state.
     */
    @Override
    public void d() {
        AppUtilsKt.logDebug(activity, "onAdLoaded : Banner");
    }

}
