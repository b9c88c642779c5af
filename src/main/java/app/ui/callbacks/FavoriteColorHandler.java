package app.ui.callbacks;

import app.util.AppUtilsKt;

import com.evtefen.zeroone.raincolors.activity.FavoritesActivity;

import f.e_2;
import f.i;
import f.l.b.l;
import f.l.c.g;
import f.l.c.h;

/**
 * Handles a tapped favourite color given as position, color text and a format flag.
 */
final public class FavoriteColorHandler extends h implements l<e_2<? extends Integer, ? extends String, ? extends Boolean>, i> {
    public final FavoritesActivity activity;

    public FavoriteColorHandler(FavoritesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public i a(e_2<? extends Integer, ? extends String, ? extends Boolean> eVar) {
        e_2<? extends Integer, ? extends String, ? extends Boolean> eVar2 = eVar;
        g.d(eVar2, "data");
        int intValue = ((Number) eVar2.d).intValue();
        String str = (String) eVar2.e;
        Boolean f = (Boolean) eVar2.f_4;
        // In selection mode a tap only updates the selection toolbar and never copies.
        if (this.activity.selectionMode) {
            this.activity.refreshToolbarSelectionViews();
        } else if (f != null) {
            if (f) {
                // True copies under the hex label, false under the RGB label, each only when its
                // check on the text passes.
                if (b.d.b.a.b.l.d.d(this.activity, str)) {
                    AppUtilsKt.copyToClipboard(this.activity, "RA_HEX_COLOR", str);
                }
            } else if (b.d.b.a.b.l.d.e(this.activity, str)) {
                AppUtilsKt.copyToClipboard(this.activity, "RA_RGB_COLOR", str);
            }
        }
        return i.a;
    }
}
