/*
 * Builds an untitled, borderless dialog from the about layout, shows a version label and makes the
 * contact e-mail text act as a link. The constructor does all the setup, so the dialog is ready to
 * show once created; clicking the e-mail view opens an e-mail app and closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evtefen.zeroone.raincolors.R;

import app.util.AppUtilsKt;

/**
 * Dialog showing the app version and a contact e-mail link.
 */
public final class AboutDialog extends Dialog implements View.OnClickListener {

    public View rootView;
    public TextView contactEmail;
    public TextView versionText;

    public AboutDialog(Context context) {
        super(context, R.style.DialogSlideAnimation);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the rounded background applied to the root view
            // become the dialog's visible shape.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_about_us, null);
        setContentView(view);

        rootView = findViewById(R.id.root_view);
        versionText = findViewById(R.id.app_version_number);
        contactEmail = findViewById(R.id.contact_email);

        AppUtilsKt.setRoundedDialogBackground(rootView);

        contactEmail.setOnClickListener(this);
        // The underline flag is OR-ed into the existing paint flags so the other text flags stay
        // as they were.
        contactEmail.setPaintFlags(contactEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        Context appContext = getContext();
        AppUtilsKt.isDebug(appContext);
        AppUtilsKt.getAppVersionName(appContext);
        versionText.setText("v1.1.15");

    }

    @Override
    public void onClick(View v) {
        Context context;
        if (contactEmail.equals(v)) {
            context = getContext();
            // The dialog is dismissed right after the e-mail app is asked to open.
            AppUtilsKt.launchEmailApp(context);
            dismiss();
        }
    }

}
