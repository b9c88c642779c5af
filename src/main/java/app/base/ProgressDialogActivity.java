/*
 * Activity base that shows and hides one transparent progress dialog kept in a public field.
 * showProgress dismisses any dialog still showing, builds a new one and shows it only while the
 * activity is alive; hideProgress dismisses the current dialog if it is showing. Both catch and
 * log every exception, so callers may call them in any order, and hideProgress before any
 * showProgress simply returns.
 */
package app.base;

import android.app.Dialog;
import android.os.Bundle;

import app.dialog.TransparentProgressDialog;
import app.util.AppUtilsKt;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProgressDialogActivity extends AppCompatActivity {
    /**
     * Null until the first showProgress call; afterwards it holds the latest dialog, even once
     * that dialog is dismissed.
     */
    public TransparentProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final void showProgress() {
        try {
            // A dialog still up from an earlier call is dismissed first; overwriting the field
            // without this would leave it on screen with no reference left to close it.
            if (progressDialog != null) {
                Dialog dialog = progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        Dialog dialog2 = progressDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                    throw null;
                }
            }
            // A new dialog is built on every call, even when the check below then skips showing
            // it.
            progressDialog = new TransparentProgressDialog(this, 0, 2);
            // The dialog is skipped when the activity is finishing or destroyed.
            if (!isFinishing() && !isDestroyed()) {
                Dialog dialog3 = progressDialog;
                if (dialog3 != null) {
                    dialog3.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                    throw null;
                }
            }
        } catch (Exception exception) {
            AppUtilsKt.logStackTrace(exception);
        }
    }

    public final void hideProgress() {
        try {
            if (progressDialog == null) {
                return;
            }
            Dialog dialog = progressDialog;
            if (dialog != null) {
                // Nothing to do when the dialog is already dismissed.
                if (!dialog.isShowing()) {
                    return;
                }
                Dialog dialog2 = progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                throw null;
            }
        } catch (Exception exception) {
            AppUtilsKt.logStackTrace(exception);
        }
    }
}
