package app.ui.callbacks;

import app.util.AppUtilsKt;

import b.d.b.a.a.c;

import com.evtefen.zeroone.raincolors.activity.FavoritesActivity;

/**
 * Banner ad listener for the favourites screen; it only logs a successful load.
 */
final public class FavoritesBannerAdListener extends c {
    public final FavoritesActivity activity;

    public FavoritesBannerAdListener(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        AppUtilsKt.logDebug(activity, "onAdLoaded : Banner");
    }
}
