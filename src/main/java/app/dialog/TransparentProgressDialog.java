package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evtefen.zeroone.raincolors.R;

/**
 * Non-cancelable dialog showing a transparent progress indicator.
 */
public final class TransparentProgressDialog extends Dialog {

    /**
     * When bit 2 of mask is set, the theme argument is ignored and R.style.MyTheme is used.
     */
    public TransparentProgressDialog(Context context, final int theme, int mask) {
        // Bit 2 of mask means theme was omitted; fall back to MyTheme
        super(context, (mask & 0x02) != 0 ? R.style.MyTheme : theme);

        // Center the window horizontally
        WindowManager.LayoutParams lp;
        Window w = getWindow();
        // A dialog without a window throws a NullPointerException here instead of going on.
        if (w == null) throw null;
        lp = w.getAttributes();
        // Only horizontal centering is set; the vertical position comes from the theme.
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        w = getWindow();
        if (w == null) throw null;
        w.setAttributes(lp);

        // Clear the title
        setTitle(null);

        // Disable the back button to make dialog modal
        setCancelable(false);

        // No cancel listener
        setOnCancelListener(null);

        View custom = LayoutInflater.from(context).inflate(R.layout.dialog_transparent_progress, null);
        // The layout is set last, after the window attributes and the non-cancelable setting.
        setContentView(custom);

    }

}
