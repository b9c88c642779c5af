package unnamed;

import android.graphics.Color;

import app.util.AppUtilsKt;

import b.d.b.a.b.l.d;

import com.evtefen.zeroone.raincolors.activity.InbuiltColorsActivity;

import f.c;
import f.i;
import f.l.b.l;
import f.l.c.g;
import f.l.c.h;

// kind 0 puts the color's hex and RGB values under "RA_COLOR", kind 1 stores the color as an inbuilt favourite
public final class ColorActionLambda extends h implements l<c<? extends Integer, ? extends String>, i> {
    public final int kind;
    public final Object activity;

    @Override
    public final Object a(Object data) {
        // Only kinds 0 and 1 are handled; any other value reaches the throw and fails on every
        // call.
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                c pair = (c) data;
                g.d(pair, "data");
                try {
                    ((Number) pair.d).intValue();
                    String colorHexFull = (String) pair.e;
                    // Any failure in parsing or storing is caught and shown through showError in
                    // the activity.
                    d.a((InbuiltColorsActivity) this.activity, AppUtilsKt.toFavoriteValue(colorHexFull), "fav_type_inbuilt_colors", false);
                } catch (Exception e) {
                    AppUtilsKt.showError((InbuiltColorsActivity) this.activity, e, null, 2);
                }
                return i.a;
            }
            throw null;
        }
        c pair = (c) data;
        g.d(pair, "data");
        try {
            ((Number) pair.d).intValue();
            String colorHexFull = (String) pair.e;
            // The hex string is parsed once per channel, so "#FF8000" yields "255,128,0".
            String colorRGB = Color.red(Color.parseColor(colorHexFull)) + "," + Color.green(Color.parseColor(colorHexFull)) + "," + Color.blue(Color.parseColor(colorHexFull));
            // The clipboard text joins the formatted hex and the RGB triple with two spaces around
            // "&".
            AppUtilsKt.copyToClipboard((InbuiltColorsActivity) this.activity, "RA_COLOR", AppUtilsKt.formatHex(colorHexFull) + "  &  " + colorRGB);
        } catch (Exception e) {
            AppUtilsKt.showError((InbuiltColorsActivity) this.activity, e, null, 2);
        }
        return i.a;
    }

    /**
     * The value 1 passed to the superclass is the lambda's arity, matching the single pair
     * argument.
     */
    public ColorActionLambda(int i, Object obj) {
        super(1);
        this.kind = i;
        this.activity = obj;
    }
}
