package app.ui.callbacks;

import app.dialog.DialogCallback;
import app.dialog.EditFieldDialog;

import com.evtefen.zeroone.raincolors.activity.ExtractColorActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog callback for the "Delete All?" dialog of recent images; every outcome closes the dialog,
 * and only the delete button goes on to clear the recent images.
 */
final public class DeleteRecentImagesListener implements DialogCallback {
    public final EditFieldDialog dialog;
    public final ExtractColorActivity activity;

    /**
     * Both references are stored as given. Each of the three outcomes closes this dialog, and only
     * onSave uses the activity.
     */
    public DeleteRecentImagesListener(EditFieldDialog dialog, ExtractColorActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * Dismissing and cancelling both close the dialog without touching the recent images.
     */
    @Override
    public void onDismiss() {
        dialog.dismiss();
    }

    @Override
    public void onSave(Pair<String, ?> data) {
        // Rejects a null payload before the dialog is closed; the payload itself is otherwise
        // unused.
        Intrinsics.checkNotNullParameter(data, "data");
        dialog.dismiss();
        // Runs after dismiss so the load starts with the dialog already gone.
        ExtractColorActivity.clearRecentImages(activity);
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
