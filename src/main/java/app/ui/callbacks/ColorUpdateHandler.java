package app.ui.callbacks;

import app.model.FavoritesModel;

import com.evtefen.zeroone.raincolors.activity.FavoritesActivity;

import f.c;
import f.i;
import f.l.b.l;
import f.l.c.g;
import f.l.c.h;

/**
 * Reacts to a favourite color update given as a position and model.
 */
final public class ColorUpdateHandler extends h implements l<c<? extends Integer, ? extends FavoritesModel>, i> {
    public final FavoritesActivity activity;

    public ColorUpdateHandler(FavoritesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public i a(c<? extends Integer, ? extends FavoritesModel> cVar) {
        c<? extends Integer, ? extends FavoritesModel> cVar2 = cVar;
        g.d(cVar2, "data");
        // Position and model are read but unused; only selection mode matters here.
        int intValue = ((Number) cVar2.d).intValue();
        FavoritesModel favoritesModel = (FavoritesModel) cVar2.e;
        // Outside selection mode the update does nothing.
        if (this.activity.selectionMode) {
            this.activity.refreshToolbarSelectionViews();
        }
        return i.a;
    }
}
