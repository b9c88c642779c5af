/*
 * Handles a tap on a color item, taking a pair whose ColorModel carries the color value; the Int
 * part is not used. The caseIndex fixed at construction picks the action: 0 copies the color to
 * the clipboard, and 1 saves it to favorites under the default-colors type. In both cases, the
 * activity's isHexColorFormat flag decides whether the value is used as is or first turned into an
 * RGB string by convertHexColor. Any exception from the casts, the null checks or the helpers is
 * caught and reported through printStackTraceAndToast.
 */
package com.evtefen.zeroone.raincolors.listeners

import app.helpers.addHexColorToFavorites
import app.helpers.addRgbColorToFavorites
import app.color.convertHexColor
import app.model.ColorModel
import app.util.copyToClipboard
import app.util.printStackTraceAndToast
import app.util.removeSpaces
import com.evtefen.zeroone.raincolors.activity.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * Arity 1 is passed to Lambda to match Function1; activity must be a MainActivity when invoked,
 * since each branch casts it.
 */
public class ColorItemClickHandler(@JvmField val caseIndex: Int, @JvmField val activity: Any) : Lambda<Unit>(1), Function1<Pair<Int, ColorModel>, Unit> {
    override fun invoke(data: Pair<Int, ColorModel>) {
        when(caseIndex) {
            0 -> {
                try {
                    val (first, second) = data
                    val colorValue = second.value!!
                    // A null isHexColorFormat throws at !! and lands in the catch below, so
                    // nothing is copied.
                    if ((activity as MainActivity).isHexColorFormat!!) {
                        activity.copyToClipboard(
                            "RA_HEX_COLOR",
                            colorValue.trim()
                        )
                    } else {
                        val rgbString =
                            convertHexColor(activity,
                                colorValue,
                                false
                            ) as String
                        activity.copyToClipboard(
                            "RA_RGB_COLOR",
                            rgbString.trim()
                        )
                    }
                } catch (e: Exception) {
                    (activity as MainActivity).printStackTraceAndToast(e)
                }
            }
            1 -> {
                try {
                    val (first, second) = data
                    val colorValue = second.value!!
                    // The RGB string is computed before the format check, so a conversion failure
                    // is caught and no favorite is added, even in hex mode.
                    val rgbString =
                        convertHexColor(activity as MainActivity,
                            colorValue,
                            false
                        ) as String
                    if ((activity as MainActivity).isHexColorFormat!!) {
                        // Spaces are stripped before saving, while the clipboard path only trims
                        // the ends.
                        activity.addHexColorToFavorites(
                            colorValue.removeSpaces(),
                            "fav_type_default_colors"
                        )
                    } else {
                        activity.addRgbColorToFavorites(
                            rgbString.removeSpaces(),
                            "fav_type_default_colors"
                        )
                    }
                } catch (e: Exception) {
                    (activity as MainActivity).printStackTraceAndToast(e)
                }
            }
            else -> throw NullPointerException()
        }
    }


}
