/*
 * Opens the system's application-details settings screen for this app when a view is clicked. The
 * activity kept from construction supplies both the context that starts the intent and the package
 * name. A failure to start the screen is reported through the activity's stack-trace helper
 * instead of being thrown.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.activity.ExtractColorActivity;

/**
 * Opens the app's settings page on click
 */
public final class AppSettingsClickListener implements View.OnClickListener {

    public final ExtractColorActivity activity;

    public AppSettingsClickListener(ExtractColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The data is a "package" scheme URI whose specific part is the app package, which
            // tells the details screen which app to show.
            intent.setData(Uri.fromParts("package", AppUtilsKt.getAppPackage(activity), null));
            activity.startActivity(intent);
        } catch (Exception ex) {
            AppUtilsKt.printContextStackTrace(activity, ex);
        }
    }
}
