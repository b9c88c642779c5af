package app.color.convert;

import b.d.b.a.b.l.d;

import app.util.AppUtilsKt;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores a color under "fav_type_extracted_colors" with its spaces removed first.
 */
public final class FavoriteColorHandler extends Lambda implements Function1<Triple<? extends Integer, ? extends String, ? extends String>, Unit> {
    public final ExtractColorFragment owner;

    @Override
    public Unit invoke(Triple<? extends Integer, ? extends String, ? extends String> data) {
        // Failures are printed and swallowed, so the callback always returns Unit and never throws
        // to its caller.
        try {
            data.getFirst().intValue();
            String color = data.getSecond();
            String colorCode = data.getThird();
            d.a(ExtractColorFragment.contextOf(this.owner), AppUtilsKt.removeSpaces(color), "fav_type_extracted_colors", false);
        } catch (Exception ex) {
            AppUtilsKt.printFragmentStackTrace(this.owner, ex, null, 2);
        }
        return Unit.INSTANCE;
    }

    public FavoriteColorHandler(ExtractColorFragment extractColorFragment) {
        super(1);
        this.owner = extractColorFragment;
    }
}
