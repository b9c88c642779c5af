/*
 * Passes a tapped recent image's path to the activity's view model if the file still exists;
 * otherwise it shows a toast and reloads the recent list. The view-model count decides the target:
 * at 0 the path goes to label, at 1 to description, and at any other count neither is changed.
 * Exceptions are reported through the activity's stack-trace helper and never thrown.
 */
package app.ui.callbacks;

import android.graphics.BitmapFactory;
import android.widget.Toast;

import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.activity.ExtractColorActivity;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a selected recent image to the view model, or reloads the list if the file is gone
 */
public final class ExtractColorLoadHandler extends Lambda<Unit>
        implements Function1<Pair<? extends Integer, ? extends String>, Unit> {

    public final ExtractColorActivity activity;

    public ExtractColorLoadHandler(ExtractColorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Pair<? extends Integer, ? extends String> data) {
        try {
            String imagePath = data.getSecond();
            if (new File(imagePath).exists()) {
                BitmapFactory.decodeFile(imagePath);
                if (ExtractColorActivity.viewModelOf(activity).getCount() == 0) {
                    activity.getViewModel().label.setValue(imagePath);
                } else if (activity.getViewModel().getCount() == 1) {
                    activity.getViewModel().description.setValue(imagePath);
                }

            } else {
                AppUtilsKt.toast(activity, "Image does not exist", Toast.LENGTH_SHORT);
                // The list is reloaded because it still holds an entry for a file that is gone.
                ExtractColorActivity.reloadRecentImages(activity);
            }

        } catch (Exception ex) {
            AppUtilsKt.printContextStackTrace(activity, ex);
        }
        return Unit.INSTANCE;
    }

}
