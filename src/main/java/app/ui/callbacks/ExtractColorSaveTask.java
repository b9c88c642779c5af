/*
 * Loads a picked image URI on a background thread, scales it within 1024 by 1024 bounds and saves
 * it as a PNG in the activity's image directory. On success, the main thread adds the saved path
 * to the recent-images list, scrolls to it, records it as the pending image, and passes it to the
 * view model as label or description depending on the count. A temporary camera file, if there is
 * one, is deleted once the copy is saved. Any failure returns null, which hides progress and shows
 * a toast.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.activity.ExtractColorActivity;

import java.io.File;

import kotlin.Pair;

/**
 * Task that saves the picked image in the images folder
 */
@SuppressWarnings("deprecation")
public final class ExtractColorSaveTask extends AsyncTask<Void, Void, Pair<String, Bitmap>> {

    public final ExtractColorActivity activity;
    public final Uri uri;

    public ExtractColorSaveTask(ExtractColorActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onPreExecute() {
        // Cleared first so that a failed save leaves no earlier path pending.
        activity.pendingImagePath = null;
        activity.showProgress();
    }

    @Override
    public Pair<String, Bitmap> doInBackground(Void... params) {
        try {
            Bitmap bitmap = AppUtilsKt.loadScaledBitmap(activity, uri, 1024, 1024);
            if (bitmap == null) {
                // These NullPointerExceptions send each null value to the shared catch, which logs
                // it and returns null.
                throw new NullPointerException();
            }
            String imagesDirectory = activity.imageDirectory;
            if (imagesDirectory == null) {
                throw new NullPointerException();
            }
            String filePath = AppUtilsKt.saveBitmapAndGetPath(activity, bitmap, imagesDirectory,
                    "Raincolors_" + System.currentTimeMillis() + ".png");
            if (filePath != null) {
                String cameraImagePath = activity.cameraImagePath;
                if (cameraImagePath != null) {
                    File file = new File(cameraImagePath);
                    // The camera fields are cleared only when the file was really deleted. They
                    // are written from the background thread.
                    if (file.exists() && file.delete()) {
                        activity.cameraImageUri = null;
                        activity.cameraImagePath = null;
                    }
                }
                return new Pair<>(filePath, bitmap);
            } else {
                throw new NullPointerException();
            }
        } catch (Exception ex) {
            AppUtilsKt.logStackTrace(ex);
            return null;
        }
    }

    @Override
    public void onPostExecute(Pair<String, Bitmap> result) {
        if (result != null) {
            String path = result.getFirst();
            Bitmap bitmap = result.getSecond();
            if (bitmap != null) {
                // The path is recorded as pending whenever a bitmap came back.
                activity.pendingImagePath = path;
                if (path != null) {
                    ExtractColorActivity.RecentImagesAdapter recentAdapter = activity.recentAdapter;
                    recentAdapter.imagePaths.add(path);
                    int lastIndex = recentAdapter.imagePaths.size() - 1;
                    if (lastIndex != -1) {
                        recentAdapter.notifyItemInserted(lastIndex);
                    }

                    RecyclerView recyclerView = activity.binding.recyclerView;
                    // Scrolls to the adapter's last position so that the new entry is visible.
                    recyclerView.scrollToPosition(activity.recentAdapter.getItemCount() - 1);

                    // A count of 0 sets label and 1 sets description; for any other count the path
                    // is still added to the list but not passed to the view model.
                    switch (activity.getViewModel().getCount()) {
                        case 0:
                            activity.getViewModel().label.setValue(path);
                            break;
                        case 1:
                            activity.getViewModel().description.setValue(path);
                            break;
                    }

                }

                ExtractColorActivity.setProgressVisible(activity, false);
                // Returning here means the failure toast below runs only when the result or its
                // bitmap is null.
                return;
            }
        }
        // The progress dialog shown in onPreExecute is hidden on failure too.
        ExtractColorActivity.setProgressVisible(activity, false);
        Activity context = activity;
        String string = context.getString(R.string.something_went_wrong);
        AppUtilsKt.toast(context, string, Toast.LENGTH_SHORT);
    }
}
