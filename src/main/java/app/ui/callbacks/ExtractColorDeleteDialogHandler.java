/*
 * Takes a recent image's list position and path and, if the file still exists, shows an edit-field
 * dialog used as a yes/no confirmation with its text field hidden. The dialog's listener is an
 * ExtractColorDeleteCallback built from this handler, the file and the position, and it does the
 * deletion on confirm. A missing file opens nothing.
 */
package app.ui.callbacks;

import android.widget.Button;

import app.dialog.EditFieldDialog;
import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.activity.ExtractColorActivity;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Asks for confirmation before deleting a recent image
 */
public final class ExtractColorDeleteDialogHandler extends Lambda<Unit>
        implements Function1<Pair<? extends Integer, ? extends String>, Unit> {

    public final ExtractColorActivity activity;

    public ExtractColorDeleteDialogHandler(ExtractColorActivity activity) {
        // The Kotlin Lambda base takes the arity, and 1 matches Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Pair<? extends Integer, ? extends String> data) {
        int position = data.getFirst().intValue();
        String filepath = data.getSecond();
        try {
            File file = new File(filepath);
            if (file.exists()) {
                EditFieldDialog dialog = new EditFieldDialog(activity);
                dialog.setTitle("Delete?");
                EditFieldDialog.setDescription(dialog, "Are you sure you want to delete the selected image from recent?", false, 2);
                dialog.hideEditField();
                dialog.setButtonsVisible(true, false, true);
                Button btnSave = dialog.btnSave;
                // The save button is relabelled so that it acts as the confirm-delete action
                // handled by the callback's onSave.
                btnSave.setText("Delete");
                // This handler is passed so the callback can reach the activity for its toast and
                // recent adapter.
                dialog.setListener(new ExtractColorDeleteCallback(dialog, this, file,
                        position
                ));
                dialog.show();
            }
        } catch (Exception ex) {
            AppUtilsKt.printContextStackTrace(activity, ex);
        }
        return Unit.INSTANCE;
    }
}
