/*
 * Copies a color string to the clipboard from a callback of the owning extraction fragment,
 * tagging the copy as hex or RGB according to the triple's boolean.
 */
package app.color.convert;

import app.util.AppUtilsKt;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CopyColorHandler extends Lambda<Unit> implements Function1<Triple<? extends Integer, ? extends String, ? extends Boolean>, Unit> {
    public final ExtractColorFragment owner;

    @Override
    public Unit invoke(Triple<? extends Integer, ? extends String, ? extends Boolean> data) {
        int isExtraction = data.getFirst().intValue();
        String color = data.getSecond();
        Boolean isHexColor = data.getThird();
        // Nothing is copied when the first value is 0 or the flag is null; for example (1,
        // "#FF0000", true) copies under the hex tag, while (0, "#FF0000", true) does nothing.
        if (!(isExtraction == 0 || isHexColor == null)) {
            if (isHexColor.booleanValue()) {
                AppUtilsKt.copyToClipboard(ExtractColorFragment.contextOf(this.owner), "RA_HEX_COLOR", color);
            } else {
                AppUtilsKt.copyToClipboard(ExtractColorFragment.contextOf(this.owner), "RA_RGB_COLOR", color);
            }
        }
        return Unit.INSTANCE;
    }

    public CopyColorHandler(ExtractColorFragment extractColorFragment) {
        super(1);
        this.owner = extractColorFragment;
    }
}
