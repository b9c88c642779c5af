@file:JvmName("ColorUtils")

package app.color

import android.content.Context
import android.graphics.Color
import java.util.Locale

/** Colour parsing, validation and conversion shared by the screens. */

private fun channels(text: String, count: Int): Array<Int>? {
    // Only spaces are removed, so "10, 20, 30" parses but a tab does not. Empty text splits into
    // one part and fails the count check.
    val parts = text.replace(" ", "").split(",")
    if (parts.size != count) return null
    // The return inside map leaves channels itself, so one non-integer part makes the whole result
    // null.
    val values = parts.map { it.toIntOrNull() ?: return null }
    // For example, "255,0,0" gives [255, 0, 0], while "256,0,0" gives null.
    if (values.any { it !in 0..255 }) return null
    return values.toTypedArray()
}

/** "r,g,b" to [r, g, b], or null when the text is not three values from 0 to 255. */
fun Context.parseRgb(text: String): Array<Int>? = channels(text, 3)

/** "a,r,g,b" to [a, r, g, b], or null when the text is not four values from 0 to 255. */
fun Context.parseArgb(text: String): Array<Int>? = channels(text, 4)

/** "#AARRGGBB" to [a, r, g, b], or with [rgbOnly] "#RRGGBB" to [r, g, b]; throws on bad input. */
fun Context.parseHexColor(text: String, rgbOnly: Boolean = false): Any {
    // This throws IllegalArgumentException on an unknown colour. A "#RRGGBB" input reads with
    // alpha 255.
    val color = Color.parseColor(text)
    return if (rgbOnly) arrayOf(Color.red(color), Color.green(color), Color.blue(color))
    else arrayOf(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color))
}

/**
 * This must match the whole text, so " #FFFFFF" with a leading space fails.
 */
fun isValidHexColor(context: Context, text: String): Boolean =
    Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})").matches(text)

fun isValidRgbColor(context: Context, text: String): Boolean = context.parseRgb(text) != null

/** Upper-case "#RRGGBB". */
fun rgbToHex(context: Context, red: Int, green: Int, blue: Int): String =
    String.format(Locale.ENGLISH, "#%02X%02X%02X", red, green, blue)

/** "#RRGGBB" or "#AARRGGBB" to "R, G, B" (with [withAlpha], "A, R, G, B"); throws on bad input. */
fun convertHexColor(context: Context, hex: String, withAlpha: Boolean): Any {
    val color = Color.parseColor(hex.trim())
    // For example, "#80FF0000" gives "255, 0, 0", or "128, 255, 0, 0" with withAlpha.
    val rgb = "${Color.red(color)}, ${Color.green(color)}, ${Color.blue(color)}"
    return if (withAlpha) "${Color.alpha(color)}, $rgb" else rgb
}

/** Black on a light background, white on a dark one. */
fun getContrastTextColor(context: Context, red: Int, green: Int, blue: Int): Int? =
    if ((0.299 * red + 0.587 * green + 0.114 * blue) / 255 > 0.5) Color.BLACK else Color.WHITE

/** The readable text colour on [hex], or null when it is not a colour. */
fun getTextColorForBackground(context: Context, hex: String): Int? = try {
    val color = Color.parseColor(hex.trim())
    // For "#FFFF00", (0.299·255 + 0.587·255 + 0.114·0)/255 ≈ 0.886, which is above 0.5, so the
    // result is black.
    getContrastTextColor(context, Color.red(color), Color.green(color), Color.blue(color))
} catch (e: IllegalArgumentException) {
    // Only IllegalArgumentException is turned into null.
    null
}
