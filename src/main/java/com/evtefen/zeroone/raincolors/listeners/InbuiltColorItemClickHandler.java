/*
 * Handles a tap on an inbuilt color entry, given a pair whose second element is the color's hex
 * text and whose first element is unused. The stored kind picks what happens, and any exception
 * inside either branch is reported through printContextStackTrace rather than thrown.
 */
package com.evtefen.zeroone.raincolors.listeners;

import android.graphics.Color;

import app.helpers.FavoriteHelpers;
import app.util.AppUtilsKt;

import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.activity.InbuiltColorsActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// kind 0 puts the color's hex and RGB values under "RA_COLOR", kind 1 stores the color as an inbuilt favourite
public final class InbuiltColorItemClickHandler extends Lambda<Unit> implements Function1<Pair<? extends Integer, ? extends String>, Unit> {
    /**
     * Fixed at construction; any value other than 0 or 1 makes invoke throw.
     */
    public final int kind;
    /**
     * Cast to InbuiltColorsActivity each time it is used.
     */
    public final Object activity;

    @Override
    public final Unit invoke(Pair<? extends Integer, ? extends String> data) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                Intrinsics.checkNotNullParameter(data, "data");
                try {
                    String colorHexFull = data.getSecond();
                    FavoriteHelpers.addHexColorToFavorites((InbuiltColorsActivity) this.activity, AppUtilsKt.removeSpaces(colorHexFull), "fav_type_inbuilt_colors");
                } catch (Exception e) {
                    AppUtilsKt.printContextStackTrace((InbuiltColorsActivity) this.activity, e);
                }
                return Unit.INSTANCE;
            }
            // Throwing null raises a NullPointerException for unsupported kinds.
            throw null;
        }
        // A null pair throws here, before the try, so it is not caught below.
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            String colorHexFull = data.getSecond();
            // For example "#FF8000" gives "255,128,0"; unparseable text throws
            // IllegalArgumentException, so nothing is copied.
            String colorRGB = Color.red(Color.parseColor(colorHexFull)) + "," + Color.green(Color.parseColor(colorHexFull)) + "," + Color.blue(Color.parseColor(colorHexFull));
            // The clipboard text is the formatted hex and the RGB triple, joined by "  &  ".
            AppUtilsKt.copyToClipboard((InbuiltColorsActivity) this.activity, "RA_COLOR", AppUtilsKt.formatHex(colorHexFull) + "  &  " + colorRGB);
        } catch (Exception e) {
            AppUtilsKt.printContextStackTrace((InbuiltColorsActivity) this.activity, e);
        }
        return Unit.INSTANCE;
    }

    public InbuiltColorItemClickHandler(int kind, Object activity) {
        // Declares an arity of one to the Kotlin Lambda base.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }
}
