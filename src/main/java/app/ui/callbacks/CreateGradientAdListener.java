package app.ui.callbacks;

import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.activity.CreateGradientActivity;

/**
 * Listener for the banner ad
 */
public final class CreateGradientAdListener extends b.d.b.a.a.c {

    public final CreateGradientActivity activity;

    public CreateGradientAdListener(CreateGradientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        AppUtilsKt.logDebug(activity, "onAdLoaded : Banner");
    }
}
