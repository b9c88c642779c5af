/*
 * Runs when a palette is chosen in a bottom sheet. It looks up the palette's colors by the chosen
 * model's name, appends a placeholder entry, and swaps the list into the main color adapter in
 * place of the current colors. The first color becomes the accent color, and the list scrolls to
 * the top using the layout manager that matches the adapter's first view type. A null name, an
 * empty palette or an unknown view type is reported by toast or stack trace, and the sheet is
 * dismissed in every case.
 */
package app.ui.callbacks;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DialogColorsBinding;
import app.favorites.MaterialPalettes;
import app.model.ColorModel;
import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.activity.MainActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a palette selection: loads its colors into the color list and dismisses the dialog
 */
public final class PaletteSelectionHandler extends Lambda<Unit>
        implements Function1<Pair<? extends Integer, ? extends ColorModel>, Unit> {

    public final BottomSheetDialog dialog;
    public final MainActivity activity;

    public PaletteSelectionHandler(BottomSheetDialog dialog, MainActivity activity, DialogColorsBinding binding) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Pair<? extends Integer, ? extends ColorModel> data) {
        try {
            String name = data.getSecond().name;
            if (name == null) {
                // Sends a missing name to the catch, which logs it; the dialog is still dismissed
                // below.
                throw new NullPointerException();
            }
            ArrayList<ColorModel> paletteColors = MaterialPalettes.paletteFor(name);
            // A null or empty palette leaves the current colors untouched and shows an error
            // toast.
            if (paletteColors == null || paletteColors.isEmpty()) {
                String string = activity.getString(R.string.error);
                AppUtilsKt.toast(activity, string, Toast.LENGTH_SHORT);
            } else {
                // The placeholder row is added before the list is handed to the adapter, so the adapter
                // sees the complete list.
                MainActivity.appendPlaceholderColor(activity, paletteColors);
                MainActivity.ColorAdapter colorAdapter = MainActivity.accessColorAdapter(activity);
                // The adapter's previous list is emptied before the palette list takes its place.
                colorAdapter.getColors().clear();
                colorAdapter.setColors(paletteColors);
                colorAdapter.notifyDataSetChanged();
                // Index 0 exists because the list was checked as non-empty above.
                String value = paletteColors.get(0).value;
                if (value == null) {
                    throw new NullPointerException();
                }
                // A null first value throws into the catch before the accent color or the scroll
                // is applied.
                activity.applyAccentColor(value);
                // view types: 1 = two-column grid, 2 = three-column grid, 3 = linear list
                switch (MainActivity.accessColorAdapter(activity).getItemViewType(0)) {
                    case 1: {
                        RecyclerView colorRecyclerView = activity.binding.appBarMain.contentMain.recyclerView;
                        // Each case differs only in its layout manager, and each scrolls only when
                        // the adapter reports at least one item.
                        if (MainActivity.accessColorAdapter(activity).getItemCount() > 0) {
                            LinearLayoutManager manager = activity.getTwoColumnLayoutManager();
                            manager.smoothScrollToPosition(colorRecyclerView, null, 0);
                        }
                        break;
                    }
                    case 2: {
                        RecyclerView colorRecyclerView = activity.binding.appBarMain.contentMain.recyclerView;
                        if (MainActivity.accessColorAdapter(activity).getItemCount() > 0) {
                            LinearLayoutManager manager = activity.getThreeColumnLayoutManager();
                            manager.smoothScrollToPosition(colorRecyclerView, null, 0);
                        }
                        break;
                    }
                    case 3: {
                        RecyclerView colorRecyclerView = activity.binding.appBarMain.contentMain.recyclerView;
                        if (MainActivity.accessColorAdapter(activity).getItemCount() > 0) {
                            LinearLayoutManager manager = activity.getLinearLayoutManager();
                            manager.smoothScrollToPosition(colorRecyclerView, null, 0);
                        }
                        break;
                    }
                    default: {
                        // A view type outside 1 to 3 skips the scroll and shows a toast, although
                        // the colors have already been replaced.
                        String string = activity.getString(R.string.something_went_wrong);
                        AppUtilsKt.toast(activity, string, Toast.LENGTH_SHORT);
                    }

                }
            }
        } catch (Exception ex) {
            AppUtilsKt.printContextStackTrace(activity, ex);
        }
        // This is outside the try, so the sheet closes after both success and failure.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
