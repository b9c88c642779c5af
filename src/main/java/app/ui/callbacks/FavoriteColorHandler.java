/*
 * Handles a tap on a favourite color given as a triple of an unused integer, the color text and a
 * flag. In selection mode the tap only refreshes the selection toolbar; otherwise the text is
 * copied to the clipboard when it validates as hex (flag true) or as RGB (flag false).
 */
package app.ui.callbacks;

import app.color.ColorUtils;
import app.util.AppUtilsKt;

import com.evtefen.zeroone.raincolors.activity.FavoritesActivity;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class FavoriteColorHandler extends Lambda<Unit> implements Function1<Triple<? extends Integer, ? extends String, ? extends Boolean>, Unit> {
    public final FavoritesActivity activity;

    public FavoriteColorHandler(FavoritesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Triple<? extends Integer, ? extends String, ? extends Boolean> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        String str = data.getSecond();
        Boolean f = data.getThird();
        if (this.activity.selectionMode) {
            this.activity.refreshToolbarSelectionViews();
        } else if (f != null) {
            if (f) {
                // Text that fails validation is skipped without any message, so nothing reaches
                // the clipboard.
                if (ColorUtils.isValidHexColor(this.activity, str)) {
                    AppUtilsKt.copyToClipboard(this.activity, "RA_HEX_COLOR", str);
                }
            } else if (ColorUtils.isValidRgbColor(this.activity, str)) {
                AppUtilsKt.copyToClipboard(this.activity, "RA_RGB_COLOR", str);
            }
        }
        return Unit.INSTANCE;
    }
}
