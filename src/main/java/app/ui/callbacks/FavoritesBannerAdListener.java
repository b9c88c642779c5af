/*
 * Banner ad listener for the favorites screen that only writes a debug log when a banner loads;
 * other ad events keep AdListener's empty defaults.
 */
package app.ui.callbacks;

import app.util.AppUtilsKt;

import com.google.android.gms.ads.AdListener;

import com.evtefen.zeroone.raincolors.activity.FavoritesActivity;

final public class FavoritesBannerAdListener extends AdListener {
    public final FavoritesActivity activity;

    public FavoritesBannerAdListener(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AppUtilsKt.logDebug(activity, "onAdLoaded : Banner");
    }
}
