package app.ui.callbacks;

import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.activity.ExtractColorActivity;

/**
 * Listener for the banner ad
 */
public final class ExtractColorAdListener extends b.d.b.a.a.c {

    public final ExtractColorActivity activity;

    public ExtractColorAdListener(ExtractColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        AppUtilsKt.logDebug(activity, "onAdLoaded : Banner");
    }
}
