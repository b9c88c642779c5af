/*
 * Span lookup for a three-column grid: items whose view type is 4 fill a whole row, and every
 * other item takes one column.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evtefen.zeroone.raincolors.activity.MainActivity;

final public class ThreeColumnSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final MainActivity activity;

    public ThreeColumnSpanLookup(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return activity.colorAdapter.getItemViewType(position) != 4 ? 1 : 3;
    }
}
