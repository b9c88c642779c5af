/*
 * Click listener that asks the system for the camera permission on behalf of the given
 * ExtractColorActivity.
 */
package app.ui.callbacks;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.evtefen.zeroone.raincolors.activity.ExtractColorActivity;

final public class CameraPermissionClickListener implements View.OnClickListener {
    public final ExtractColorActivity activity;

    public CameraPermissionClickListener(ExtractColorActivity activity) {
        this.activity = activity;
    }

    /**
     * The answer reaches the activity's onRequestPermissionsResult with code 111, so the activity
     * must check that same code.
     */
    @Override
    public final void onClick(View view) {
        // Ask for camera access, 111 is the request code
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 111);
    }
}
