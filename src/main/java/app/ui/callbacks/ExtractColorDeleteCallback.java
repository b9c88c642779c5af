/*
 * Handles the buttons of the confirmation dialog shown for a recent image. Dismiss and cancel only
 * close the dialog. Save closes it and deletes the file: on success the entry at the stored
 * position is removed from the recent adapter, and on failure a toast appears and the list is
 * unchanged.
 */
package app.ui.callbacks;

import app.dialog.DialogCallback;
import app.dialog.EditFieldDialog;
import android.widget.Toast;

import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.activity.ExtractColorActivity;

import java.io.File;

import kotlin.Pair;

/**
 * Dialog callback that deletes the selected recent image
 */
public final class ExtractColorDeleteCallback implements DialogCallback {

    public final EditFieldDialog dialog;
    public final ExtractColorDeleteDialogHandler deleteHandler;
    public final File file;
    public final int position;

    public ExtractColorDeleteCallback(EditFieldDialog dialog,
                                      ExtractColorDeleteDialogHandler deleteHandler,
                                      File file,
                                      int position) {
        this.dialog = dialog;
        this.deleteHandler = deleteHandler;
        this.file = file;
        // The position is captured when the dialog opens and must still be the file's index in
        // imagePaths when save is pressed.
        this.position = position;
    }

    @Override
    public void onDismiss() {
        dialog.dismiss();
    }

    @Override
    public void onSave(Pair<String, ?> data) {
        dialog.dismiss();
        try {
            if (!file.delete()) {
                ExtractColorActivity activity = deleteHandler.activity;
                String string = deleteHandler.activity.getString(R.string.something_went_wrong);
                AppUtilsKt.toast(activity, string, Toast.LENGTH_SHORT);
                return;
            } else {
                ExtractColorActivity.RecentImagesAdapter recentAdapter = deleteHandler.activity.recentAdapter;
                // This removes by index; a position out of range throws, and the exception is only
                // logged.
                recentAdapter.imagePaths.remove(position);
                recentAdapter.notifyItemRemoved(position);
            }
        } catch (Exception ex) {
            AppUtilsKt.logStackTrace(ex);
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
