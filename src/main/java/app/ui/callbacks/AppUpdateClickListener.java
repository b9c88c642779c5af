/*
 * Finishes a downloaded in-app update through the activity's Play Core update manager when a view
 * is clicked.
 */
package app.ui.callbacks;

import android.view.View;

import com.evtefen.zeroone.raincolors.activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Completes the downloaded app update when clicked
 */
public final class AppUpdateClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public AppUpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUpdateManager appUpdateManager = activity.appUpdateManager;
        // The manager may not be set on the activity yet, and in that case the click does nothing.
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    }
}
