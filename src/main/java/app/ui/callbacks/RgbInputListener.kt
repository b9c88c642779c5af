/*
 * Handles an RGB-entry dialog for CreateColorActivity, turning comma-separated channel text into
 * the activity's alpha, red, green and blue before closing the dialog and refreshing its views and
 * seek bars.
 */
package app.ui.callbacks

import app.color.parseArgb
import app.color.parseRgb
import app.dialog.DialogCallback
import app.dialog.EditFieldDialog
import app.util.printStackTraceAndToast
import app.util.removeSpaces
import com.evtefen.zeroone.raincolors.R
import com.evtefen.zeroone.raincolors.activity.CreateColorActivity

class RgbInputListener(
    val dialog: EditFieldDialog,
    val activity: CreateColorActivity
) : DialogCallback {

    override fun onSave(data: Pair<String, Any?>) {
        try {
            val color: String = data.second as String
            val s = color.removeSpaces()
            if (activity.isAlphaOn) {
                // parseArgb returns null unless there are exactly four values in 0..255, and !!
                // turns that into a NullPointerException caught below, so "10,20,30" with alpha on
                // shows the invalid toast and keeps the dialog open.
                val argb = activity.parseArgb(s)!!
                activity.alpha = argb[0]
                activity.red = argb[1]
                activity.green = argb[2]
                activity.blue = argb[3]
            } else {
                val argb = activity.parseRgb(s)!!
                // Three-channel input is treated as fully opaque.
                activity.alpha = 255
                activity.red = argb[0]
                activity.green = argb[1]
                activity.blue = argb[2]
            }
            dialog.dismiss()

            activity.updateColorViews()
            activity.updateSeekBars()
        } catch (e: Exception) {
            val message = activity.getString(R.string.invalid_color)
            activity.printStackTraceAndToast(e, message)
        }
    }

    override fun onDismiss() {
        dialog.setEditText("")
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
