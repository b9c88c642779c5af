/*
 * Stateless helpers that act on a passed Activity or Context. The listener helpers cast the
 * activity itself to the listener interface, so it must implement View.OnClickListener or
 * View.OnLongClickListener. The snackbar attaches to the activity's content view, and the banner
 * size follows the container's measured width.
 */
@file:JvmName("AdsHelper")

package com.evtefen.zeroone.raincolors.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.graphics.ColorUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.material.snackbar.Snackbar

/**
 * Screen helpers shared by the activities: status bar colour, click wiring, snackbar, banner size
 * and request.
 */
fun setStatusBarColor(activity: Activity, color: String) {
    // Color.parseColor throws IllegalArgumentException on unparsable text before the window is
    // touched.
    val parsed = Color.parseColor(color)
    val window = activity.window
    // The window draws the status bar colour only while this flag is set.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = parsed
    // A light bar gets dark icons so they stay visible.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ColorUtils.calculateLuminance(parsed) > 0.5) {
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun setOnClickListeners(activity: Activity, views: List<View>) {
    // The cast runs once per view, so an empty list never checks the activity's type.
    views.forEach { it.setOnClickListener(activity as View.OnClickListener) }
}

fun setOnLongClickListeners(activity: Activity, views: List<View>) {
    views.forEach { it.setOnLongClickListener(activity as View.OnLongClickListener) }
}

fun setOnSeekBarChangeListeners(activity: Activity, seekBars: List<SeekBar>, listener: SeekBar.OnSeekBarChangeListener) {
    seekBars.forEach { it.setOnSeekBarChangeListener(listener) }
}

@JvmOverloads
fun showSnackbar(
    activity: Activity,
    message: String,
    actionText: String,
    listener: View.OnClickListener,
    duration: Int = Snackbar.LENGTH_INDEFINITE
) {
    // android.R.id.content is the activity's content frame; !! throws if findViewById finds no
    // such view.
    Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, message, duration)
        .setAction(actionText, listener)
        .show()
}

/** Anchored adaptive banner as wide as the container, or the screen while it has no width yet. */
fun getAdaptiveAdSize(activity: Activity, container: ViewGroup): AdSize {
    val metrics = activity.resources.displayMetrics
    val widthPixels = if (container.width > 0) container.width else metrics.widthPixels
    // Pixels divided by density give dp, truncated by toInt: 1080 px at density 2.625 is 411.43,
    // so the banner is 411 dp wide.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (widthPixels / metrics.density).toInt())
}

fun getAdRequest(context: Context): AdRequest = AdRequest.Builder().build()
