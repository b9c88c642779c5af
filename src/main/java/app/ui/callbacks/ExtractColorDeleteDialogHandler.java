package app.ui.callbacks;

import android.widget.Button;

import app.dialog.EditFieldDialog;
import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.activity.ExtractColorActivity;

import java.io.File;

/**
 * Asks for confirmation before deleting a recent image
 */
public final class ExtractColorDeleteDialogHandler extends f.l.c.h
        implements f.l.b.l<f.c<? extends Integer, ? extends String>, f.i> {

    public final ExtractColorActivity activity;

    public ExtractColorDeleteDialogHandler(ExtractColorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public f.i a(f.c<? extends Integer, ? extends String> data) {
        // Unboxing and reading the path happen outside the try block, so a null there is not
        // caught here.
        int position = data.d.intValue();
        String filepath = data.e;
        try {
            File file = new File(filepath);
            // If the file is already gone, nothing happens and no dialog is shown.
            if (file.exists()) {
                EditFieldDialog dialog = new EditFieldDialog(activity);
                dialog.setTitle("Delete?");
                EditFieldDialog.setDescription(dialog, "Are you sure you want to delete the selected image from recent?", false, 2);
                dialog.hideEditField();
                // Shows the save button, relabelled "Delete", and the cancel button, and hides the
                // middle one.
                dialog.setButtonsVisible(true, false, true);
                Button btnSave = dialog.btnSave;
                btnSave.setText("Delete");
                dialog.setListener(new ExtractColorDeleteCallback(dialog, this, file,
                        position
                ));
                dialog.show();
            }
        } catch (Exception ex) {
            AppUtilsKt.printContextStackTrace(activity, ex, null, 2);
        }
        return f.i.a;
    }
}
