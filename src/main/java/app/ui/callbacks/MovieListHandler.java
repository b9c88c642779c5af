package app.ui.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerSheetBinding;
import app.favorites.MaterialPalettes;
import app.model.ColorModel;
import app.util.AppUtilsKt;
import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.activity.MainActivity;

import java.util.ArrayList;

/**
 * Handles a palette selection: loads its colors into the color list and dismisses the dialog
 */
public final class MovieListHandler extends f.l.c.h
        implements f.l.b.l<f.c<? extends Integer, ? extends ColorModel>, f.i> {

    public final b.d.b.b.n.b_2 dialog;
    public final MainActivity activity;

    public MovieListHandler(b.d.b.b.n.b_2 dialog, MainActivity activity, RecyclerSheetBinding binding) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public f.i a(f.c<? extends Integer, ? extends ColorModel> data) {
        try {
            data.d.intValue();
            String name = data.e.name;
            // A null name is thrown as an exception so that the catch below logs it instead of
            // looking it up.
            if (name == null) {
                throw new NullPointerException();
            }
            ArrayList<ColorModel> listOfMovies = MaterialPalettes.paletteFor(name);
            if (listOfMovies == null || listOfMovies.isEmpty()) {
                String string = activity.getString(R.string.error);
                AppUtilsKt.showToast(activity, string, 0, 2);
            } else {
                // The separator is added before the list is handed to the adapter, so the adapter
                // sees the complete list.
                MainActivity.addSeparator(activity, listOfMovies);
                MainActivity.ColorAdapter colorAdapter = MainActivity.accessColorAdapter(activity);
                colorAdapter.items.clear();
                // Clearing the old list before replacing it also empties any other holder of that
                // same list instance.
                colorAdapter.items = listOfMovies;
                colorAdapter.notifyDataSetChanged();
                // The first item's value sets the accent colour, so a non-empty list whose first
                // value is null ends up in the catch block.
                String value = listOfMovies.get(0).value;
                if (value == null) {
                    throw new NullPointerException();
                }
                activity.applyAccentColor(value);
                // view types: 1 = color palette, 2 = material palette, 3 = normal color
                switch (MainActivity.accessColorAdapter(activity).getItemViewType(0)) {
                    case 1: {
                        RecyclerView colorRecyclerView = MainActivity.accessBinding(activity).appBarMain.contentMain.colorRecyclerView;
                        if (MainActivity.accessColorAdapter(activity).getItemCount() > 0) {
                            LinearLayoutManager manager = activity.getPaletteGridLayoutManager();
                            manager.smoothScrollToPosition(colorRecyclerView, null, 0);
                        }
                        break;
                    }
                    case 2: {
                        RecyclerView colorRecyclerView = MainActivity.accessBinding(activity).appBarMain.contentMain.colorRecyclerView;
                        if (MainActivity.accessColorAdapter(activity).getItemCount() > 0) {
                            LinearLayoutManager manager = activity.getMaterialGridLayoutManager();
                            manager.smoothScrollToPosition(colorRecyclerView, null, 0);
                        }
                        break;
                    }
                    case 3: {
                        RecyclerView colorRecyclerView = MainActivity.accessBinding(activity).appBarMain.contentMain.colorRecyclerView;
                        if (MainActivity.accessColorAdapter(activity).getItemCount() > 0) {
                            LinearLayoutManager manager = activity.getLinearLayoutManager();
                            manager.smoothScrollToPosition(colorRecyclerView, null, 0);
                        }
                        break;
                    }
                    default: {
                        String string = activity.getString(R.string.something_went_wrong);
                        AppUtilsKt.showToast(activity, string, 0, 2);
                    }

                }
            }
        } catch (Exception ex) {
            AppUtilsKt.printContextStackTrace(activity, ex, null, 2);
        }
        dialog.dismiss();
        return f.i.a;
    }
}
