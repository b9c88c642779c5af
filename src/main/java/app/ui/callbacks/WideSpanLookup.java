package app.ui.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evtefen.zeroone.raincolors.activity.MainActivity;

/**
 * Gives items of view type 4 three spans, all other items one.
 */
final public class WideSpanLookup extends GridLayoutManager.c {
    public final GridColumnsHolder outer;

    public WideSpanLookup(GridColumnsHolder gridColumnsHolder) {
        this.outer = gridColumnsHolder;
    }

    @Override
    public int a(int position) {
        // A full row needs this to match the grid's span count of 3.
        return MainActivity.getColorAdapter(outer.activity).b(position) != 4 ? 1 : 3;
    }
}
