/*
 * Handles the save, dismiss and cancel events of an edit-field dialog by writing the entered text,
 * trimmed, into CreateColorActivity's alphaBgTextView.
 */
package app.ui.callbacks

import app.dialog.DialogCallback
import app.dialog.EditFieldDialog
import app.util.showToast
import com.evtefen.zeroone.raincolors.R
import com.evtefen.zeroone.raincolors.activity.CreateColorActivity

class AlphaBgTextInputListener(
    val dialog: EditFieldDialog,
    val activity: CreateColorActivity
) : DialogCallback {

    override fun onSave(data: Pair<String, Any?>) {
        val (title, text) = data
        val newText = text as String
        if (newText.trim().isNotEmpty() && newText != "") {
            activity.binding.alphaBgTextView.text = newText.trim()
            // Dismissing only on success keeps the dialog open after the blank-input toast so the
            // user can retry; onDismiss then clears the field for the next opening.
            dialog.dismiss()
        } else {
            val message = activity.getString(R.string.cannot_be_blank)
            activity.showToast(message)
        }
    }

    override fun onDismiss() {
        dialog.setEditText("")
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
