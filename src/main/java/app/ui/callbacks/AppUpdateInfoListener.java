/*
 * Reacts to Play Core update info by storing it on the activity and deciding how strongly to
 * prompt for the update. When a flexible update is available, shared preferences record when it
 * was first seen, and the number of whole days since then picks the prompt: a snackbar for days 0
 * to 10, the in-layout update view with a later button for days 11 to 20 unless it was dismissed,
 * and otherwise the view without that button. When no flexible update is available but a download
 * has finished, it shows the ready snackbar and resets the update preferences.
 */
package app.ui.callbacks;

import android.view.View;

import app.util.AppUtilsKt;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.evtefen.zeroone.raincolors.activity.MainActivity;
import com.evtefen.zeroone.raincolors.base.App;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Handles the app update info result
 */
public final class AppUpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivity activity;

    public AppUpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // Kept on the activity so other update code can reuse the latest info, and so the null
        // check below passes.
        activity.appUpdateInfo = appUpdateInfo;
        boolean isUpdateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
        boolean flexUpdateAllowed =
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE);
        if (isUpdateAvailable && flexUpdateAllowed) {
            // The flag, timestamp and dismissed state are written only the first time the update
            // is seen, so later calls keep the original timestamp and the day count keeps growing.
            if (!AppUtilsKt.getSharedBoolean(activity, "sp_ma_app_update_available", false)) {
                AppUtilsKt.putSharedBoolean(true, "sp_ma_app_update_available");
                AppUtilsKt.putSharedLong(System.currentTimeMillis(), "sp_ma_app_update_available_timestamp");
                AppUtilsKt.putSharedBoolean(false, "sp_ma_app_update_view_dismissed");
            }

            if (activity.appUpdateManager != null && activity.appUpdateInfo != null) {
                boolean isUpdateFlagStored =
                        AppUtilsKt.getSharedBoolean(activity, "sp_ma_app_update_available", false);
                long updateTimeStamp = App.getPreferences().getLong("sp_ma_app_update_available_timestamp", -1L);
                // A missing timestamp reads as -1, and then no prompt is shown at all.
                if (isUpdateFlagStored && updateTimeStamp != -1L) {
                    Date currentDate = new Date(System.currentTimeMillis());
                    Date updateDate = new Date(updateTimeStamp);
                    long diffMillis = currentDate.getTime() - updateDate.getTime();
                    // Truncates to whole days, so 36 hours since the first sighting gives 1.
                    int diff = (int) TimeUnit.MILLISECONDS.toDays(diffMillis);
                    TimeUnit.MILLISECONDS.toHours(diffMillis);
                    TimeUnit.DAYS.toHours(diff);
                    TimeUnit.MILLISECONDS.toMinutes(diffMillis);
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffMillis));
                    TimeUnit.MILLISECONDS.toSeconds(diffMillis);
                    activity.logUpdateEvent("DateDifference: " + diff + " days");

                    //if more than 10 days, show update-view
                    if (diff >= 0 && diff <= 10) {
                        // For example, a timestamp 3 days old gets only the snackbar.
                        activity.showUpdateSnackbar(activity.appUpdateManager, activity.appUpdateInfo);
                    } else if (diff >= 11 && diff <= 20) {
                        // In this window the user can hide the view, and after that the snackbar
                        // is used instead.
                        boolean isAppUpdateViewDismissed = AppUtilsKt.getSharedBoolean(activity, "sp_ma_app_update_view_dismissed", false);
                        if (!isAppUpdateViewDismissed) {
                            View appUpdateView = activity.binding.appBarMain.contentMain.appUpdateViewLL;
                            appUpdateView.setVisibility(View.VISIBLE);
                            View laterButton = activity.binding.appBarMain.contentMain.btnAppUpdateLater;
                            // The later button appears only in the 11 to 20 day window, which is
                            // where dismissal is offered.
                            laterButton.setVisibility(View.VISIBLE);
                            activity.logUpdateEvent("appUpdateInfo: showingUpdateView");
                        } else {
                            activity.showUpdateSnackbar(activity.appUpdateManager, activity.appUpdateInfo);
                        }
                    } else {
                        // Reached after day 20, and also for a negative difference when the clock
                        // is earlier than the stored timestamp; there is no later button here.
                        View appUpdateView = activity.binding.appBarMain.contentMain.appUpdateViewLL;
                        appUpdateView.setVisibility(View.VISIBLE);
                        View laterButton = activity.binding.appBarMain.contentMain.btnAppUpdateLater;
                        laterButton.setVisibility(View.GONE);
                        activity.logUpdateEvent("appUpdateInfo: showingUpdateView");
                    }
                }
            }

        } else {
            // Reached when no flexible update is available; a finished download gets the ready
            // snackbar, and the stored update preferences are reset.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                activity.logUpdateEvent("appUpdateInfo: InstallStatus.DOWNLOADED");
                MainActivity.showAppReadySnackbar(activity);
                MainActivity.resetAppUpdatePrefs(activity);
            } else {
                activity.logUpdateEvent("appUpdateInfo: Else : " + appUpdateInfo.installStatus());
            }
        }

    }
}
