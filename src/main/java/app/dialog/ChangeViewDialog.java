/*
 * Lets the user pick one of three list layouts, marks the current one with a check image, and
 * reports the pick to a callback. The constructor inflates the layout, sizes the window to 80% of
 * the screen width, and reads a saved layout code from shared preferences to preselect a row.
 * Codes 1, 2 and 3 stand for two-column grid, three-column grid and linear list; setViewType and
 * onClick both use this mapping. A click updates the check image at once, then after 200 ms sends
 * the code to the listener and dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtefen.zeroone.raincolors.R;

import app.callback.MapCallback;
import app.util.AppUtilsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog for choosing the list view type: two-column grid,
 * three-column grid or linear list.
 */
public final class ChangeViewDialog extends Dialog implements View.OnClickListener {

    public LinearLayout grid2Layout;
    public LinearLayout grid3Layout;
    public LinearLayout linearLayout;
    public ImageView grid2Checkbox;
    public ImageView grid3Checkbox;
    public ImageView linearCheckbox;
    public View rootView;
    /**
     * Optional; when null, a choice still closes the dialog but nothing receives the code.
     */
    public MapCallback listener;

    public ChangeViewDialog(Context context) {
        super(context, R.style.DialogSlideAnimation);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change_view, null);
        setContentView(view);

        rootView = findViewById(R.id.root_view);
        grid2Layout = findViewById(R.id.itemGrid2LL);
        grid3Layout = findViewById(R.id.itemGrid3LL);
        linearLayout = findViewById(R.id.itemLinearLL);
        grid2Checkbox = findViewById(R.id.alignGrid2Checkbox);
        grid3Checkbox = findViewById(R.id.alignGrid3Checkbox);
        linearCheckbox = findViewById(R.id.alignLinearCheckbox);

        grid2Layout.setOnClickListener(this);
        grid3Layout.setOnClickListener(this);
        linearLayout.setOnClickListener(this);

        AppUtilsKt.setRoundedDialogBackground(rootView);

//      DIALOG LAYOUT PROPERTIES
        // Get width of screen
        Display display = null;
        Window w = getWindow();
        if (w != null) {
            WindowManager wm = w.getWindowManager();
            if (wm != null) {
                // Without a window or window manager, display stays null and size remains 0 by 0,
                // so the width applied below becomes 0.
                display = wm.getDefaultDisplay();
            }
        }
        Point size = new Point();
        if (display != null) {
            display.getSize(size);
        }
        int width = size.x;
        int height = size.y;
        // Set the width as a function of screen width
        width = AppUtilsKt.toInt(width * 0.8);
        // Height is computed but not applied; the window wraps its content (-2)
        height = AppUtilsKt.toInt(height * 0.4);
        Window layoutWindow = getWindow();
        if (layoutWindow != null) {
            // Only the width is applied; a 1080-pixel-wide screen gives a dialog 864 pixels wide.
            layoutWindow.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // Get saved state
        int viewType = AppUtilsKt.getSharedInt(context, "sp_ma_view_type", -1);
        // -1 means no stored value, so the three-column grid (code 2) is preselected; this dialog
        // only reads the key and never writes the choice back.
        if (viewType == -1) viewType = 2;
        setViewType(viewType);

    }

    public void setListener(MapCallback listener) {
        this.listener = listener;
    }

    /**
     * Shows exactly one check image for codes 1 to 3; any other code leaves all three images as
     * they were.
     */
    public final void setViewType(int viewType) {
        switch (viewType) {
            case 1: {
                AppUtilsKt.setVisible(grid2Checkbox);
                AppUtilsKt.setGone(grid3Checkbox);
                AppUtilsKt.setGone(linearCheckbox);
                break;
            }
            case 2: {
                AppUtilsKt.setGone(grid2Checkbox);
                AppUtilsKt.setVisible(grid3Checkbox);
                AppUtilsKt.setGone(linearCheckbox);
                break;
            }
            case 3: {
                AppUtilsKt.setGone(grid2Checkbox);
                AppUtilsKt.setGone(grid3Checkbox);
                AppUtilsKt.setVisible(linearCheckbox);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {

        Context context;
        if (grid2Layout.equals(v)) {
            setViewType(1);
            context = getContext();
            // The 200 ms delay leaves the updated check image on screen before the result is sent
            // and the dialog closes.
            AppUtilsKt.runWithDelay(context, 200L, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // The pair carries the fixed tag "change_view_dialog" and the layout code,
                    // here 1 for the two-column grid.
                    if (listener != null) listener.onResult(new Pair<>("change_view_dialog", 1));
                    dismiss();
                    return Unit.INSTANCE;
                }
            });
        } else if (grid3Layout.equals(v)) {
            setViewType(2);
            context = getContext();
            AppUtilsKt.runWithDelay(context, 200L, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (listener != null) listener.onResult(new Pair<>("change_view_dialog", 2));
                    dismiss();
                    return Unit.INSTANCE;
                }
            });
        } else if (linearLayout.equals(v)) {
            // Code 3 marks the linear list and is the value sent below.
            setViewType(3);
            context = getContext();
            AppUtilsKt.runWithDelay(context, 200L, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (listener != null) listener.onResult(new Pair<>("change_view_dialog", 3));
                    dismiss();
                    return Unit.INSTANCE;
                }
            });
        }

    }

}
