/*
 * Provides a configurable prompt dialog with a title, a description, an edit field and three
 * buttons whose results go to a DialogCallback. Callers construct it, then use the setters for
 * texts, input limits, focus and which buttons show before displaying it. Cancel and dismiss
 * clicks call the matching callback; save passes the trimmed field text under the key "Text". No
 * click closes the dialog itself, so the listener decides when to dismiss it; without a listener a
 * click only shows a toast.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evtefen.zeroone.raincolors.R;

import app.util.AppUtilsKt;
import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * A generic dialog with a title, a description, an edit field
 * and cancel, dismiss and save buttons.
 */
public final class EditFieldDialog extends Dialog implements View.OnClickListener {

    public TextView titleView;
    public TextView descriptionView;
    public View titleBottomBorder;
    public Button btnDismiss;
    public Button btnCancel;
    public Button btnSave;
    public RelativeLayout btnLayout;
    public EditText editField;
    public View rootView;
    public DialogCallback listener;

    public EditFieldDialog(Context context) {
        super(context, R.style.DialogSlideAnimation);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_field, null);
        setContentView(view);

        rootView = findViewById(R.id.root_view);
        titleView = findViewById(R.id.title);
        titleBottomBorder = findViewById(R.id.titleBottomBorder);
        descriptionView = findViewById(R.id.description);
        editField = findViewById(R.id.editText);

        btnCancel = findViewById(R.id.btn_cancel);
        btnDismiss = findViewById(R.id.btn_dismiss);
        btnSave = findViewById(R.id.btn_save);
        btnLayout = findViewById(R.id.btn_ll);

        // Set button click listeners
        btnCancel.setOnClickListener(this);
        btnDismiss.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        AppUtilsKt.setRoundedDialogBackground(rootView);

    }

    public void setSingleLine() {
        editField.setSingleLine();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDismissText(String text) {
        btnDismiss.setText(text);
    }

    public static void setDescription(EditFieldDialog dialog, String description, boolean showHtml, int mask) {
        // Bit 2 of mask means showHtml was omitted and defaults to false
        if ((mask & 2) != 0) {
            showHtml = false;
        }

        CharSequence formattedDescription;
        if (showHtml) {
            // HTML is parsed into styled text, using compact mode (single line breaks between
            // block elements) on Android N and later and the one-argument call before that.
            formattedDescription = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(description);
            dialog.descriptionView.setText(formattedDescription);
        } else {
            dialog.descriptionView.setText(description);
        }

    }

    public void setDescription(String description) {
        // Passing mask 2 means this overload always shows the description as plain text, even if
        // it contains HTML tags.
        setDescription(this, description, false, 2);
    }

    public void setEditText(String text) {
        editField.setText(text);
    }

    public void moveCursorToEnd() {
        // Places the caret after the last character, e.g. at index 5 for "hello"; call it after
        // setEditText so the length covers the new text.
        editField.setSelection(editField.getText().length());
    }

    public void setMaxLength(int length) {
        // The new array replaces any filters already on the field, so this length filter becomes
        // the only one.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(length);
        editField.setFilters(filters);
    }

    public void focusEditField() {
        // Let the window take focus and resize for the soft keyboard
        Window window = this.getWindow();
        if (window != null) {
            // With FLAG_ALT_FOCUSABLE_IM cleared along with FLAG_NOT_FOCUSABLE, the window counts
            // as able to receive text input.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        Window w = this.getWindow();
        if (w != null) {
            // ADJUST_RESIZE shrinks the window's content area when the keyboard opens instead of
            // letting the keyboard cover the field.
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Focus the edit field
        editField.requestFocus();
    }

    public void hideEditField() {
        editField.setVisibility(View.GONE);
    }

    /**
     * Hidden buttons use GONE, so they take no space in the button row.
     */
    public void setButtonsVisible(boolean shouldShowCancel, boolean shouldShowDismiss, boolean shouldShowSave) {
        btnCancel.setVisibility(shouldShowCancel ? View.VISIBLE : View.GONE);
        btnDismiss.setVisibility(shouldShowDismiss ? View.VISIBLE : View.GONE);
        btnSave.setVisibility(shouldShowSave ? View.VISIBLE : View.GONE);
    }

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        String editText;
        if (btnCancel.equals(v)) {
            if (listener != null) {
                listener.onCancel();
                // Returning here skips the toast below; each button branch reaches the toast only
                // when listener is null.
                return;
            }
        } else if (btnDismiss.equals(v)) {
            if (listener != null) {
                listener.onDismiss();
                return;
            }
        } else if (btnSave.equals(v)) {
            // Leading and trailing whitespace is removed, so "  name " is sent as "name" and an
            // all-space entry as an empty string.
            editText = StringsKt.trim(editField.getText()).toString();
            if (listener != null) {
                listener.onSave(new Pair<>("Text", editText));
                return;
            }
        } else {
            // Clicks from any other view are ignored without a toast.
            return;
        }

        // A known button was clicked but no listener is set
        Toast.makeText(
                getContext(),
                "Must implement DialogButtonCallback",
                Toast.LENGTH_SHORT)
        .show();

    }

}
