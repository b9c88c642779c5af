package app.ui.callbacks;

import android.graphics.BitmapFactory;

import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.activity.ExtractColorActivity;

import java.io.File;

/**
 * Passes a selected recent image to the view model, or reloads the list if the file is gone
 */
public final class ExtractColorLoadHandler extends f.l.c.h
        implements f.l.b.l<f.c<? extends Integer, ? extends String>, f.i> {

    public final ExtractColorActivity activity;

    public ExtractColorLoadHandler(ExtractColorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public f.i a(f.c<? extends Integer, ? extends String> data) {
        // Any exception, including a null path, is logged and the callback still returns normally.
        try {
            data.d.intValue();
            String imagePath = data.e;
            // A file that has disappeared triggers a reload of the recent list instead of a
            // selection. The decode result is discarded.
            if (new File(imagePath).exists()) {
                BitmapFactory.decodeFile(imagePath);
                // Count 0 goes to the label and 1 to the description; other counts do nothing.
                if (ExtractColorActivity.accessViewModel(activity).getCount() == 0) {
                    activity.getViewModel().label.a(imagePath);
                } else if (activity.getViewModel().getCount() == 1) {
                    activity.getViewModel().description.a(imagePath);
                }

            } else {
                AppUtilsKt.showToast(activity, "Image does not exist", 0, 2);
                ExtractColorActivity.reloadRecentImages(activity);
            }

        } catch (Exception ex) {
            AppUtilsKt.printContextStackTrace(activity, ex, null, 2);
        }
        return f.i.a;
    }

}
