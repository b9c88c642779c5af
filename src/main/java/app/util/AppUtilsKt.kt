/*
 * Collects top-level helpers shared across the app: toasts and error logging, preference reads and
 * writes, clipboard access, view visibility and backgrounds, email, share and store intents, and
 * bitmap loading and saving. Error paths meet in logStackTrace, which sends the full stack trace
 * to Log.e under one fixed tag. printStackTraceAndToast logs the same way and then adds a toast
 * for the user. Image display runs loadImage → loadScaledBitmap → rotateBitmap, so a picked image
 * is first sampled down and then turned upright by its EXIF orientation. Every preference helper
 * goes through the single App.prefs instance, so a value written with putSharedInt under a key is
 * read back by getSharedInt under the same key.
 */
@file:JvmName("AppUtilsKt")

package app.util

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment

import com.evtefen.zeroone.raincolors.R
import com.evtefen.zeroone.raincolors.base.App

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

// A file belongs to the app when it is a PNG whose name starts with the app's prefix
fun Context.isAppImageFile(file: File): Boolean {
    // The extension is taken after the last '.' of the file name (none when it has no dot).
    val extension: String = "." + file.extension
    val fileStartName = file.name
    return extension == ".png" && fileStartName.startsWith("Raincolors_", true)
}

fun String.toAllCaps(): String{
    // A fixed locale from App is used instead of the device default, so the same input gives the
    // same result whatever the phone's language is.
    return this.uppercase(App.englishLocale)
}

/**
 * Only changes case; no '#' is added and nothing is padded, e.g. "#ff00aa" becomes "#FF00AA".
 */
fun String.formatHex(): String = toAllCaps()

fun <T> singletonListOf(item: T): List<T> = listOf(item)

/**
 * Only the plain space character is removed from the middle, e.g. " #FF 00 " becomes "#FF00"; a
 * tab between digits stays.
 */
fun String.removeSpaces(): String = this.trim().replace(" ", "")

// "#AARRGGBB" has 9 characters; the digits themselves are checked when the colour is parsed
fun Context.isValidHEXColorWithAlphaUsingLength(color: String): Boolean = color.startsWith("#") && color.length == 9

fun Context.toast(text: String = "toast", duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}

fun Context.showToast(text: String) = toast(text)

fun showFragmentToast(fragment: Fragment, text: String = "toast", duration: Int = Toast.LENGTH_SHORT) {
    // When the fragment is detached, activity is null and no toast is shown.
    fragment.activity?.toast(text, duration)
}

// Debug logging is disabled in this build
fun Any.logd(msg: Any?){
}

/**
 * Forwards to logd, whose body is empty, so nothing is written.
 */
fun Context.logDebug(msg: String) = logd(msg)

fun Any.logError(tag: String, msg: String){
    Log.e(tag, msg)
}

fun logException(e: Exception) = logStackTrace(e)

fun printStackTrace(e: Exception) = logStackTrace(e)

fun logStackTrace(cause: Throwable){
    // The throwable is only the receiver that logError needs; the fixed tag lets every error from
    // these helpers be filtered together.
    cause.logError("RN0CO1LR2_ERROR", Log.getStackTraceString(cause))
}

// Truncates toward zero, e.g. 864.9 gives 864
fun toInt(value: Double): Int = value.toInt()

fun Context.dpToPx(dp: Int): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel for positive values, e.g. 3 dp at
    // density 1.5 gives 4.5 + 0.5 = 5.0, so 5.
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}

val Context.appVersionName: String
    get() = "1.1.15"

val Context.isDebug: Boolean
    get() = false

/**
 * The default message comes from Fragment.getString, which needs the fragment to be attached when
 * no msg is passed.
 */
fun Fragment.printStackTraceWithToast(e: Exception, msg: String = getString(R.string.something_went_wrong)){
    this.activity?.printStackTraceAndToast(e, msg)
}

fun Fragment.showError(e: Exception) = printStackTraceWithToast(e)

/**
 * With a null context the safe call skips both the logging and the toast.
 */
fun printContextStackTrace(context: Context?, cause: Exception) = context?.printStackTraceAndToast(cause)

fun Context.handleException(e: Exception) = printStackTraceAndToast(e)

/**
 * Logs the stack trace first and then shows msg; the default is the generic "something went wrong"
 * string.
 */
fun Context.printStackTraceAndToast(e: Exception, msg: String = getString(R.string.something_went_wrong)){
    val stackTrace: String = Log.getStackTraceString(e)
    logError("RN0CO1LR2_ERROR", stackTrace)
    toast(msg)
}

fun putSharedBoolean(value: Boolean, key: String) {
    // apply() updates the in-memory value at once and writes to disk in the background.
    App.prefs.edit().putBoolean(key, value).apply()
}

/**
 * The receiver is not used; the read goes through App.prefs.
 */
fun Context.getSharedBoolean(key: String, default: Boolean = false): Boolean {
    return App.prefs.getBoolean(key, default)
}

fun putSharedInt(value: Int, key: String) {
    App.prefs.edit().putInt(key, value).apply()
}

/**
 * The default of -1 lets callers tell a missing key apart from a stored zero or a positive value.
 */
fun Context.getSharedInt(key: String, default: Int = -1): Int {
    return App.prefs.getInt(key, default)
}

fun putSharedLong(value: Long, key: String) {
    App.prefs.edit().putLong(key, value).apply()
}

fun Context.getTextFromClipboard(): String {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    try {
        // With no clip at all, an empty string is returned before the description is read.
        if (!clipboardManager.hasPrimaryClip()) {
            return ""
        }
        // Clips that are not plain text give an empty string; a null description makes the !!
        // throw, and the catch below turns that into an empty string too.
        if (!clipboardManager.primaryClipDescription?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)!!) {
            return ""
        }
        val item: ClipData.Item? = clipboardManager.primaryClip?.getItemAt(0)
        // Only the first item of the clip is read; a missing item or text gives an empty string.
        return item?.text?.toString() ?: ""
    } catch (e: Exception) {
        // Any failure while reading the clipboard is logged and reported as an empty string, so
        // callers only need to check for "".
        logStackTrace(e)
        return ""
    }
}

fun rotateBitmap(bitmap: Bitmap, degree: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(degree) }
    // Filtering is on, so angles other than multiples of 90 are smoothed.
    val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    // The input bitmap is recycled, so callers must use only the returned bitmap afterwards.
    bitmap.recycle()
    return rotatedBitmap
}

fun loadScaledBitmap(context: Context, selectedImage: Uri, targetW: Int = 1024, targetH: Int = 1024): Bitmap {
    val options = BitmapFactory.Options().apply {
        // The first pass reads only the width and height, without allocating pixels.
        inJustDecodeBounds = true
    }
    var `is`: InputStream? = context.contentResolver.openInputStream(selectedImage)
    BitmapFactory.decodeStream(`is`, null, options)
    `is`?.close()
    val photoW: Int = options.outWidth
    val photoH: Int = options.outHeight
    var scaleFactor = 1
    if (photoH > targetH || photoW > targetW) {
        val scaleFactorForHeight = Math.round(photoH.toFloat() / targetH.toFloat())
        val scaleFactorForWidth = Math.round(photoW.toFloat() / targetW.toFloat())
        // Taking the smaller of the two ratios keeps the image close to the target size. For
        // example, 8000x1000 with a 1024 target gives a height ratio of 1 and a width ratio of 8,
        // so 1 is picked.
        scaleFactor = if (scaleFactorForHeight < scaleFactorForWidth) {
            scaleFactorForHeight
        } else {
            scaleFactorForWidth
        }
        val totalPixels = photoW.toFloat() * photoH.toFloat()
        val totalReqPixelsCap = (targetW * targetH) * 2
        // Caps the decoded size at twice the target's pixel count. In the 8000x1000 case,
        // 8,000,000 pixels is above 2,097,152, so the factor rises to 2, which gives 2,000,000.
        while (totalPixels / (scaleFactor * scaleFactor).toFloat() > totalReqPixelsCap.toFloat()) {
            scaleFactor++
        }
    }
    options.inSampleSize = scaleFactor
    options.inJustDecodeBounds = false
    `is` = context.contentResolver.openInputStream(selectedImage)
    // The stream is opened again because the first pass used it up. The !! throws when decoding
    // fails, and loadImage catches that.
    var bitmap: Bitmap = BitmapFactory.decodeStream(`is`, null, options)!!
    `is`?.close()
    val inputStream: InputStream? = context.contentResolver.openInputStream(selectedImage)
    // A third stream is opened because EXIF has to be read from the start of the data.
    val exif: ExifInterface = ExifInterface(inputStream!!)
    inputStream?.close()
    // A missing tag defaults to 1 (normal), which falls to the else branch.
    val orientation: Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
    val degree: Float
    // Only the three pure rotations are handled; flipped or transposed orientations return the
    // bitmap as decoded.
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270f
        else -> return bitmap
    }
    bitmap = rotateBitmap(bitmap, degree)
    return bitmap
}


/**
 * Sets each view in the list to GONE, one at a time.
 */
fun List<View>.setAllGone() {
    for (view in this) {
        view.gone()
    }
}

fun List<View>.setAllVisible() {
    for (view in this) {
        view.visible()
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun setGone(view: View) = view.gone()

fun setVisible(view: View) = view.visible()

fun Context.runWithDelay(delay: Long, runnable: () -> Unit) {
    // The no-argument Handler uses the current thread's Looper, so this must be called on a looper
    // thread, usually the main one; the lambda then runs on that thread after delay ms.
    Handler().postDelayed(runnable, delay)
}

/**
 * getDimension already returns pixels for the current density; toInt drops the fraction.
 */
fun getDp8Px(context: Context): Int =
    context.resources.getDimension(R.dimen.dp_eight).toInt()

fun getDp14Px(context: Context): Int =
    context.resources.getDimension(R.dimen.dp_fourteen).toInt()

fun getDp18Px(context: Context): Int =
    context.resources.getDimension(R.dimen.dp_eighteen).toInt()

    fun Context.launchEmailApp() {
        val emailId = getString(R.string.dev_email)
        val emailSubject = "${getString(R.string.app_name)} - Feedback"
        val emailTypeIntent = Intent(Intent.ACTION_SENDTO).apply {
            this.data = Uri.parse("mailto:")
        }
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            this.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailId))
            this.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            this.putExtra(Intent.EXTRA_TEXT, "Please mention your queries/feedback:\n\n")
            // The SENDTO "mailto:" selector limits the apps that can resolve to email clients,
            // while the SEND intent carries the address, subject and body extras.
            this.selector = emailTypeIntent
        }
        // When no app resolves, a toast is shown instead of starting the chooser.
        if (emailIntent.resolveActivity(packageManager) != null) {
            val chooser = Intent.createChooser(emailIntent, "Send email using")
            startActivity(chooser)
        } else {
            toast("Email application not found")
        }
    }

    /**
     * The view's background must already be a GradientDrawable, and color must be a string that
     * Color.parseColor accepts.
     */
    fun View.setBackgroundTint(color: String) {
        (this.background as GradientDrawable).setColor(Color.parseColor(color))
    }

    /**
     * Only GONE counts; an INVISIBLE view is neither isGone nor isVisible.
     */
    inline val View.isGone: Boolean get() = visibility == View.GONE

    inline val View.isVisible: Boolean get() = visibility == View.VISIBLE


    fun Toolbar.setOverflowIconColor(color: String) {
        // A null overflow icon is skipped, and a colour string that cannot be parsed is caught and
        // logged, leaving the icon as it was.
        try {
            overflowIcon?.setTint(Color.parseColor(color))
        } catch (e: Exception) {
            logStackTrace(e)
        }
    }

    fun Context.shareText(subject: String, body: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, body)
        // The chooser title comes from the share_using string resource.
        startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share_using)))
    }

    fun Context.getAppPackage(): String = this.applicationContext.packageName



    fun View.setRoundedDialogBackground() {
        val dialogCorners = context.resources.getDimension(R.dimen.dialog_corners)
        val colorCode = "#FFFFFF"
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        // The array holds x and y radius pairs for the four corners, starting top-left and going
        // clockwise, so all corners get the same round radius.
        gradientDrawable.cornerRadii = floatArrayOf(
                dialogCorners,
                dialogCorners,
                dialogCorners,
                dialogCorners,
                dialogCorners,
                dialogCorners,
                dialogCorners,
                dialogCorners
        )
        gradientDrawable.setColor(Color.parseColor(colorCode))
        background = gradientDrawable
    }

    /**
     * The colours are ARGB ints, strokeWidth is in pixels, and cornerRadius applies to all four
     * corners.
     */
    fun View.setBackgroundWithStroke(colorCode: Int, strokeColorCode: Int, strokeWidth: Int, cornerRadius: Float) {
        val drawable = GradientDrawable()
        drawable.setColor(colorCode)
        drawable.cornerRadius = cornerRadius
        drawable.setStroke(strokeWidth, strokeColorCode)
        background = drawable
    }

    /**
     * Returns the absolute path of the written PNG, or null when any step fails. PNG is lossless,
     * so the quality value 100 has no effect.
     */
    fun Context.saveBitmapAndGetPath(bitmap: Bitmap, directory: String, fileName: String): String? {
        var path: String? = null
        try {
            val file = File(directory)
            if (!file.exists()) {
                file.mkdirs()
            }
            val outFilePath = File(directory, fileName)
            val outStream = FileOutputStream(outFilePath)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
            outStream.flush()
            outStream.close()
            path = outFilePath.absolutePath
        } catch (e: Exception) {
            logStackTrace(e)
        }
        return path
    }

    fun setClickListeners(fragment: Fragment, views: List<View>) {
        for (item in views) {
            // The fragment must implement View.OnClickListener; otherwise the cast throws for the
            // first view.
            item.setOnClickListener(fragment as View.OnClickListener)
        }
    }

    /**
     * The market scheme is handled by an installed store app rather than a browser.
     */
    fun Context.getAppLinkForPlaystore(): String = "market://details?id=" + this.getAppPackage()

    fun Context.openAppPageInBrowser() {
        // Uses the https store link from getAppLink, so any browser can open it; without one a
        // toast is shown.
        val appLink = this.getAppLink()
        val webPage = Uri.parse(appLink)
        val intent = Intent(Intent.ACTION_VIEW, webPage)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            val errorMsg = getString(R.string.browser_app_not_found)
            toast(errorMsg)
        }
    }

    fun Context.getExtractColorsPath(): String? {
        // getExternalFilesDir creates this app-specific folder when needed and gives null when
        // external storage is unavailable.
        return this.getExternalFilesDir(
                "Extract Colors"
        )?.absolutePath
    }

    fun Context.getExternalCachePath(): String? = this.externalCacheDir?.absolutePath

    /**
     * Returns null, with no toast, when the file exists but cannot be decoded; a missing file
     * shows a toast and also returns null.
     */
    fun Context.getBitmapFromPath(path: String): Bitmap? {
        val bitmapOptions = BitmapFactory.Options()
        val imgBitmap: Bitmap?
        val imgFile = File(path)
        if (imgFile.exists()) {
            imgBitmap = BitmapFactory.decodeFile(imgFile.absolutePath, bitmapOptions)
        } else {
            this.toast(getString(R.string.something_went_wrong))
            imgBitmap = null
        }
        return imgBitmap
    }

    /**
     * The string is used directly as a file-system path, so it has to be a plain path and not a
     * content URI string.
     */
    fun Context.getBitmapFromUri(uri: String): Bitmap? = getBitmapFromPath(uri)

    /**
     * Shows the image file at [path] scaled to about width x height; sizes of 0 (a view not laid
     * out yet) fall back to a 200 px thumbnail.
     */
    fun loadImage(imageView: ImageView, path: String, width: Int, height: Int) {
        try {
            // Any failure, such as a missing file or an image that cannot be decoded, is logged
            // and leaves the ImageView unchanged.
            imageView.setImageBitmap(loadScaledBitmap(imageView.context, Uri.fromFile(File(path)),
                if (width > 0) width else 200, if (height > 0) height else 200))
        } catch (e: Exception) {
            logStackTrace(e)
        }
    }

    fun Context.copyToClipboard(label: String, text: String) {
        val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        // The toast text is the copied string formatted with the text that was copied.
        val copyMessage = getString(R.string.copied, text)
        toast(copyMessage)
    }

    fun Context.getAppLink(): String = "https://play.google.com/store/apps/details?id=" + this.getAppPackage()
    
    

    fun DrawerLayout.closeAndLaunch(className: Class<*>) {
        // The drawer close and the activity launch both run together after 100 ms, not one before
        // the other.
        context.runWithDelay(100) {
            closeDrawer(GravityCompat.START)
            context.startActivity(Intent(context, className))
        }
    }
