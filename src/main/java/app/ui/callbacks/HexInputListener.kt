/*
 * Handles a hex-entry dialog for CreateColorActivity: on save it parses the text into alpha, red,
 * green and blue, stores them on the activity, closes the dialog and asks the activity to refresh
 * its colour views and seek bars. Any exception inside onSave, including Color.parseColor
 * rejecting the text, becomes an invalid-colour toast with the dialog left open.
 */
package app.ui.callbacks

import app.color.parseHexColor
import app.dialog.DialogCallback
import app.dialog.EditFieldDialog
import app.util.isValidHEXColorWithAlphaUsingLength
import app.util.printStackTraceAndToast
import app.util.removeSpaces
import app.util.showToast
import com.evtefen.zeroone.raincolors.R
import com.evtefen.zeroone.raincolors.activity.CreateColorActivity

class HexInputListener(
    val dialog: EditFieldDialog,
    val activity: CreateColorActivity
) : DialogCallback {

    override fun onSave(data: Pair<String, Any?>) {
        try {
            val color: String = data.second as String
            val s = color.removeSpaces()
            // The length check runs only under isAlphaOn, while the parse below branches on
            // isAlphaEnabled, a separate property.
            if (activity.isAlphaOn) {
                if (!activity.isValidHEXColorWithAlphaUsingLength(s)) {
                    val message = activity.getString(R.string.invalid_color)
                    activity.showToast(message)
                    return
                }
            }
            if (activity.isAlphaEnabled) {
                // For example, "#80FF8000" gives alpha 128, red 255, green 128 and blue 0.
                val argb = activity.parseHexColor(s) as Array<Int>
                activity.alpha = argb[0]
                activity.red = argb[1]
                activity.green = argb[2]
                activity.blue = argb[3]
            } else {
                // Without alpha only the red, green and blue parts are returned
                val argb = activity.parseHexColor(s, true) as Array<Int>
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
