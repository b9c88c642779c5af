package app.ui.callbacks;

import app.model.FavoritesModel;

import com.evtefen.zeroone.raincolors.activity.FavoritesActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reacts to a long press on a favourite color given as a position and model.
 */
final public class FavoriteLongClickHandler extends Lambda<Unit> implements Function1<Pair<? extends Integer, ? extends FavoritesModel>, Unit> {
    public final FavoritesActivity activity;

    /**
     * super(1) is the lambda's arity, matching the single pair argument.
     */
    public FavoriteLongClickHandler(FavoritesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Pair<? extends Integer, ? extends FavoritesModel> data) {
        // A null pair throws here, before selection mode is read.
        Intrinsics.checkNotNullParameter(data, "data");
        // Position and model are unused; only selection mode matters here.
        // Outside selection mode the update does nothing.
        if (this.activity.selectionMode) {
            this.activity.refreshToolbarSelectionViews();
        }
        return Unit.INSTANCE;
    }
}
