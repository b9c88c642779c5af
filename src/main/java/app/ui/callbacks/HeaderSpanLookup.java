package app.ui.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evtefen.zeroone.raincolors.activity.MainActivity;

/**
 * Gives items of view type 4 two spans, all other items one.
 */
final public class HeaderSpanLookup extends GridLayoutManager.c {
    public final GridRowsHolder outer;

    public HeaderSpanLookup(GridRowsHolder gridRowsHolder) {
        this.outer = gridRowsHolder;
    }

    @Override
    public int a(int position) {
        // A full row needs this to match the grid's span count of 2.
        return MainActivity.getColorAdapter(outer.activity).b(position) != 4 ? 1 : 2;
    }
}
