/*
 * Deletes each regular file in the activity's image directory on a background thread, then empties
 * the recent-images adapter on the main thread, with progress shown in between. Subdirectories are
 * skipped. A failure while listing is only logged, and the adapter list is cleared in either case.
 */
package app.ui.callbacks;

import android.os.AsyncTask;

import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.activity.ExtractColorActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Task that deletes the saved images and clears the recent list
 */
@SuppressWarnings("deprecation")
public final class ExtractColorCleanupTask extends AsyncTask<Void, Void, Void> {

    public final ExtractColorActivity activity;

    public ExtractColorCleanupTask(ExtractColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... params) {
        try {
            // a missing directory or listing throws and is logged below
            File[] files = new File(activity.imageDirectory).listFiles();
            for (File file : files) {
                if (file.isFile() && file.exists()) {
                    // The result of delete is not checked, so a file that cannot be removed stays
                    // on disk even though the list is cleared.
                    file.delete();
                }
            }
        } catch (Exception ex) {
            AppUtilsKt.logStackTrace(ex);
        }

        return null;
    }

    @Override
    public void onPreExecute() {
        ExtractColorActivity.setProgressVisible(activity, true);
    }

    @Override
    public void onPostExecute(Void result) {
        ExtractColorActivity.setProgressVisible(activity, false);
        ArrayList<String> paths = new ArrayList<>();
        ExtractColorActivity.RecentImagesAdapter recentAdapter = activity.recentAdapter;
        // The old list is emptied before it is replaced, so any other holder of that same list
        // also sees it empty.
        recentAdapter.imagePaths.clear();
        recentAdapter.imagePaths = paths;
        recentAdapter.notifyDataSetChanged();
    }
}
