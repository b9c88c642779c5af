package app.ui.callbacks;

import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.activity.CreateColorActivity;

/**
 * Listener for the banner ad
 */
public final class CreateColorAdListener extends b.d.b.a.a.c {

    public final CreateColorActivity activity;

    public CreateColorAdListener(CreateColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        AppUtilsKt.logDebug(activity, "onAdLoaded : Banner");
    }
}
