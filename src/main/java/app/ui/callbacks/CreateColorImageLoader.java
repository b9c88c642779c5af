/*
 * Decodes an image URI on a background thread into a bitmap scaled within 1024 by 1024 bounds and
 * shows it as the create-color screen's background image. Before the work, the content scroll view
 * is hidden and progress is shown. Afterwards both are restored whether or not the load succeeded.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.activity.CreateColorActivity;

/**
 * Task to perform heavy operation of loading image
 */
@SuppressWarnings("deprecation")
public final class CreateColorImageLoader extends AsyncTask<Void, Void, Bitmap> {

    public final CreateColorActivity activity;
    public final Uri uri;

    public CreateColorImageLoader(CreateColorActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public Bitmap doInBackground(Void... params) {
        try {
            return AppUtilsKt.loadScaledBitmap(activity, uri, 1024, 1024);
        } catch (Exception e) {
            // Any failure becomes null, which onPostExecute turns into a toast instead of an error
            // on the background thread.
            return null;
        }
    }


    @Override
    public void onPreExecute() {
        View scrollView = CreateColorActivity.accessBinding(activity).mainContentScrollView;
        scrollView.setVisibility(View.GONE);
        activity.showProgress();
        // Scrolling to the top means the content starts at its beginning when it becomes visible
        // again.
        CreateColorActivity.accessBinding(activity).mainContentScrollView.fullScroll(View.FOCUS_UP);
    }


    @Override
    public void onPostExecute(Bitmap result) {
        if (result != null) {
            CreateColorActivity.bindingOf(activity).alphaBgImageView.setImageBitmap(result);
        } else {
            Activity context = activity;
            String string = context.getString(R.string.something_went_wrong);
            AppUtilsKt.toast(context, string, Toast.LENGTH_SHORT);
        }
        // Runs on both outcomes, so the screen does not stay hidden after a failed load.
        View scrollView = CreateColorActivity.accessBinding(activity).mainContentScrollView;
        scrollView.setVisibility(View.VISIBLE);
        activity.hideProgress();
    }
}
