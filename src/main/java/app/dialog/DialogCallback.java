/*
 * Receives the outcome of a dialog's save, dismiss or cancel buttons.
 */
package app.dialog;

import kotlin.Pair;

public interface DialogCallback {
    void onSave(Pair<String, ?> data);
    void onDismiss();
    void onCancel();
}
