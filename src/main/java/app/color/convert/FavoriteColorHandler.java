/*
 * Saves a color chosen in the extraction fragment to favorites under the extracted-colors type,
 * and reports any failure with a toast shown through the same fragment.
 */
package app.color.convert;

import app.helpers.FavoriteHelpers;

import com.evtefen.zeroone.raincolors.R;

import app.util.AppUtilsKt;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteColorHandler extends Lambda<Unit> implements Function1<Triple<? extends Integer, ? extends String, ? extends String>, Unit> {
    public final ExtractColorFragment owner;

    @Override
    public Unit invoke(Triple<? extends Integer, ? extends String, ? extends String> data) {
        try {
            data.getFirst().intValue();
            String color = data.getSecond();
            String colorCode = data.getThird();
            // The color passes through removeSpaces before it is stored, and the fragment's
            // context is what the favorites helper receives.
            FavoriteHelpers.addHexColorToFavorites(ExtractColorFragment.contextOf(this.owner), AppUtilsKt.removeSpaces(color), "fav_type_extracted_colors");
        } catch (Exception ex) {
            // Every exception from saving is caught here, so the callback still returns Unit and
            // the user sees the generic failure string instead of a crash.
            AppUtilsKt.printStackTraceWithToast(this.owner, ex, this.owner.getString(R.string.something_went_wrong));
        }
        return Unit.INSTANCE;
    }

    public FavoriteColorHandler(ExtractColorFragment extractColorFragment) {
        super(1);
        this.owner = extractColorFragment;
    }
}
