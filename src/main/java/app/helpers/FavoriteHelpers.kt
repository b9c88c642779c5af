@file:JvmName("FavoriteHelpers")

package app.helpers

import android.content.Context
import android.graphics.Color
import app.color.convertHexColor
import app.color.rgbToHex
import app.favorites.FavoritesStore
import app.model.FavoritesModel
import app.util.toast
import com.evtefen.zeroone.raincolors.R
import java.util.Locale

/**
 * Adds "#RRGGBB" (or "#AARRGGBB") to the favourites, stored upper case with its "r,g,b", once.
 */
fun Context.addHexColorToFavorites(hex: String, type: String) {
    // Upper-casing makes "#ff0000" and "#FF0000" build the same model.
    val color = hex.trim().uppercase(Locale.ENGLISH)
    // Length 9 means "#AARRGGBB", so alpha is kept. For example, "#80FF0000" gives "128,255,0,0".
    val rgb = (convertHexColor(this, color, color.length == 9) as String).replace(" ", "")
    val favorite = FavoritesModel(color, rgb, type)
    if (FavoritesStore.companion.isFavorite(favorite)) {
        toast(getString(R.string.already_in_favorites))
    } else {
        FavoritesStore.companion.addFavorite(favorite)
        toast(getString(R.string.added_to_favorites))
    }
}

/** Adds "r,g,b" (or "a,r,g,b") to the favourites under its hex value. */
fun Context.addRgbColorToFavorites(rgb: String, type: String) {
    // toInt throws NumberFormatException on a non-number. Values are not range-checked.
    val values = rgb.replace(" ", "").split(",").map { it.toInt() }
    // For example, (128, 255, 0, 0) gives "#80FF0000". Any size but 4 uses the first three values,
    // and fewer than three throws.
    val hex = if (values.size == 4) String.format(Locale.ENGLISH, "#%08X", Color.argb(values[0], values[1], values[2], values[3]))
    else rgbToHex(this, values[0], values[1], values[2])
    addHexColorToFavorites(hex, type)
}
