/*
 * Runs the home screen of a color app: a drawer of links to other screens, a list of color
 * swatches shown as a two-column grid, a three-column grid or a single column, a banner ad and an
 * in-app update prompt. Saved preferences pick the first layout and the hex or RGB text format.
 * The options menu and ChangeViewDialog change them, and setViewType swaps layout manager and
 * spacing together while ColorAdapter picks the matching item layout. An update check started in
 * onCreate feeds the update banner and snackbars, installStateListener follows the download and
 * clears the saved update flags when it ends, and the store's consent result returns to
 * onActivityResult under one request code. Two nested adapters bind ColorModel lists: ColorAdapter
 * for the main list and SquareColorAdapter for the palette sheet opened by the floating button.
 */
package com.evtefen.zeroone.raincolors.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.evtefen.zeroone.raincolors.R
import com.evtefen.zeroone.raincolors.base.App
import app.callback.MapCallback
import app.favorites.MaterialPalettes
import app.util.*
import com.evtefen.zeroone.raincolors.ads.*
import app.color.convertHexColor
import app.color.getContrastTextColor
import app.favorites.colors.ColorPalettes
import com.evtefen.zeroone.raincolors.commons.utils.viewUtils.GridSpacingItemDecoration
import ui.decoration.TopEdgeSpacingDecoration
import com.evtefen.zeroone.raincolors.commons.utils.viewUtils.SquareCardView
import app.binding.ActivityMainBinding
import app.binding.DialogColorsBinding
import app.binding.ItemColorBinding
import app.binding.ItemColorDetailedBinding
import app.binding.ItemColorDetailedLinearBinding
import app.binding.ItemCopyFavoriteTextBinding
import app.dialog.ChangeViewDialog
import app.dialog.DialogCallback
import app.dialog.EditFieldDialog
import app.ui.callbacks.AppUpdateClickListener
import app.ui.callbacks.AppUpdateInfoListener
import com.evtefen.zeroone.raincolors.listeners.ColorItemClickHandler
import app.ui.callbacks.TwoColumnSpanLookup
import app.ui.callbacks.MainBannerAdListener
import app.ui.callbacks.PaletteSelectionHandler
import app.ui.callbacks.ThreeColumnSpanLookup
import app.model.ColorModel
import app.base.ProgressDialogActivity
import java.util.ArrayList

/**
 * Acts as the click listener for every view registered in onCreate, and as the MapCallback that
 * gets the layout choice from ChangeViewDialog through onDataReceived.
 */
class MainActivity : ProgressDialogActivity(), MapCallback, View.OnClickListener {

    companion object {
        // Static entry points for the Java callbacks.
        @JvmStatic
        fun accessColorAdapter(activity: MainActivity) = activity.colorAdapter

        @JvmStatic
        fun appendPlaceholderColor(activity: MainActivity, list: MutableList<ColorModel>) = activity.addPlaceholderColor(list)

        @JvmStatic
        fun showAppReadySnackbar(activity: MainActivity) = activity.showUpdateDownloadedSnackbar()

        @JvmStatic
        fun resetAppUpdatePrefs(activity: MainActivity) = activity.clearAppUpdateState()
    }

    /**
     * Set in onCreate before any view is touched; every click, menu and view-type path reads it,
     * so none of them may run before onCreate.
     */
    lateinit var binding: ActivityMainBinding
    private lateinit var adView: AdView
    /**
     * Public JVM fields so Java callbacks can reach them. appUpdateManager is assigned in
     * onCreate; appUpdateInfo is not assigned in this class, and the download button starts the
     * flow only when both are non-null.
     */
    @JvmField
    var appUpdateManager: AppUpdateManager? = null
    @JvmField
    var appUpdateInfo: AppUpdateInfo? = null
    /**
     * Lazy, so each layout manager is built once and reused whenever setViewType switches back to
     * it, instead of building a new one on each switch.
     */
    val linearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * The span size lookups receive the activity; how each position is sized is decided inside
     * TwoColumnSpanLookup and ThreeColumnSpanLookup.
     */
    private val gridLayoutManager2 by lazy {
        val gridLayoutManager = GridLayoutManager(this, 2)
        gridLayoutManager.spanSizeLookup = TwoColumnSpanLookup(this@MainActivity)
        gridLayoutManager
    }

    private val gridLayoutManager3 by lazy {
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.spanSizeLookup = ThreeColumnSpanLookup(this@MainActivity)
        gridLayoutManager
    }

    /**
     * These getters return the same lazy instances that setViewType attaches, so outside code
     * works on the manager actually in use.
     */
    val twoColumnLayoutManager: GridLayoutManager get() = gridLayoutManager2

    val threeColumnLayoutManager: GridLayoutManager get() = gridLayoutManager3

    /**
     * Each layout has its own decoration instance, so clearItemDecorations can remove exactly the
     * ones this class may have added. All three use the same getDp14Px spacing.
     */
    private val gridDecoration2 by lazy {
        GridSpacingItemDecoration(2, getDp14Px(this), true)
    }

    private val gridDecoration3 by lazy {
        GridSpacingItemDecoration(3, getDp14Px(this), true)
    }

    private val linearDecoration by lazy {
        TopEdgeSpacingDecoration(getDp14Px(this), true)
    }

    /**
     * Registered on the drawer in onCreate; every callback is empty.
     */
    private val drawerListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        }

        override fun onDrawerOpened(drawerView: View) {
        }

        override fun onDrawerClosed(drawerView: View) {
        }

        override fun onDrawerStateChanged(newState: Int) {
        }
    }

    /**
     * Follows the flexible update download. DOWNLOADING only logs progress. DOWNLOADED shows the
     * install snackbar, and INSTALLED unregisters this listener; both then fall through to
     * clearAppUpdateState. Any other status is logged with its name and returns, leaving the saved
     * update flags unchanged.
     */
    private var installStateListener: InstallStateUpdatedListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            val status = state.installStatus()
            if (status == InstallStatus.DOWNLOADING) {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytesToDownload = state.totalBytesToDownload()
                // The store may report DOWNLOADING before it knows the total (0): there is no
                // progress to log yet.
                if (totalBytesToDownload == 0L) return
                // Multiplying by 100 first, in Long, keeps whole-percent precision: 3,000,000 of
                // 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25.
                val progress = (100L * bytesDownloaded / totalBytesToDownload).toInt()
                val downloadedSize = Formatter.formatShortFileSize(this@MainActivity, bytesDownloaded)
                logUpdateEvent(
                    "InstallStateUpdatedListener: InstallStatus.DOWNLOADING: " + bytesDownloaded + "/" + totalBytesToDownload +
                            "  -  " + downloadedSize + "/" + Formatter.formatShortFileSize(this@MainActivity, totalBytesToDownload) +
                            "  -  Progress-" + progress
                )
            } else {
                if (status == InstallStatus.DOWNLOADED) {
                    logUpdateEvent("InstallStateUpdatedListener: InstallStatus.DOWNLOADED")
                    showUpdateDownloadedSnackbar()
                } else {
                    if (status != InstallStatus.INSTALLED) {
                        logUpdateEvent(
                            "InstallStateUpdatedListener: InstallStatus: " + state.installStatus() +
                                    " - (" + getInstallStatusName(state) + ")"
                        )
                        return
                    }
                    logUpdateEvent("InstallStateUpdatedListener: InstallStatus.INSTALLED")
                    // Once installed there is nothing more to follow, so the listener removes
                    // itself; onStart registers it again on the next start.
                    appUpdateManager?.unregisterListener(this)
                }
                clearAppUpdateState()
            }
        }
    }

    /**
     * Created in onCreate before setViewType runs, because setViewType calls
     * colorAdapter.setViewType and reads its itemCount.
     */
    lateinit var colorAdapter: ColorAdapter
    /**
     * Time of the last back press that only showed the exit hint. It starts at 0, so the first
     * press never exits.
     */
    private var lastBackPressTime = 0L
    private val backPressIntervalMillis = 2 * 1000

    /**
     * Only the change_view_dialog key is handled, and only an Int of 1, 2 or 3 is applied and
     * saved. Any other key or value is ignored, so a bad payload never reaches setViewType or the
     * stored preference.
     */
    override fun onDataReceived(data: Pair<String, Any?>) {
        when (data.first) {
            "change_view_dialog" -> {
                val viewType = data.second
                if (viewType is Int) {
                    if (viewType == 1 || viewType == 2 || viewType == 3) {
                        setViewType(viewType)
                        putSharedInt(viewType, "sp_ma_view_type")
                    }
                }
            }
        }
    }

    /**
     * Appends the same placeholder value that onCreate adds at the end of the first list.
     * ColorAdapter always draws its last position with the copy/favorite layout, so a list that
     * keeps this item last keeps real colors out of that slot.
     */
    fun addPlaceholderColor(list: MutableList<ColorModel>) {
        list.add(ColorModel("######"))
    }

    /**
     * Maps the stored format code to true for hex (1, or -1, which is first saved as 1), false for
     * RGB (2) and null for any other code. Reading this property can therefore write to
     * preferences.
     */
    val isHexColorFormat: Boolean?
        get() {
            return when (getSharedInt("sp_ma_show_color_format")) {
                -1 -> {
                    putSharedInt(1, "sp_ma_show_color_format")
                    true
                }
                1 -> true
                2 -> false
                else -> null
            }
        }

    /**
     * Resets the three saved update flags (available false, timestamp -1, dismissed false) and
     * hides the update banner. installStateListener calls it once a download has finished or
     * installed.
     */
    private fun clearAppUpdateState() {
        putSharedBoolean(false, "sp_ma_app_update_available")
        putSharedLong(-1L, "sp_ma_app_update_available_timestamp")
        putSharedBoolean(false, "sp_ma_app_update_view_dismissed")
        binding.appBarMain.contentMain.appUpdateViewLL.visibility = View.GONE
    }

    /**
     * Stays on screen until acted on. The action text is colored by reaching into the first child
     * of the snackbar view as a SnackbarContentLayout, so it depends on that layout. The Install
     * action is handled by AppUpdateClickListener.
     */
    private fun showUpdateDownloadedSnackbar() {
        val snackbar = Snackbar.make(
            findViewById<View>(android.R.id.content)!!,
            "New app is ready!",
            Snackbar.LENGTH_INDEFINITE
        )
        val snackColor = ContextCompat.getColor(this, R.color.md_yellow_500)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(snackColor)
        snackbar.setAction("Install", AppUpdateClickListener(this))
        snackbar.show()
    }

    /**
     * An open drawer is closed by a posted CloseDrawerRunnable instead of leaving the activity.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            Handler().post(CloseDrawerRunnable(binding.drawerLayout))
        } else {
            // Exits only when the press falls within backPressIntervalMillis of the last hint. A
            // hint at 10,000 ms gives 12,000, so a press at 11,500 exits, while one at 12,500
            // shows the hint again and restarts the window.
            val backPress = lastBackPressTime + backPressIntervalMillis
            if (backPress > System.currentTimeMillis()) {
                super.onBackPressed()
            } else {
                showToast(getString(R.string.press_again_exit))
                lastBackPressTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Dispatches by identity against the views registered in onCreate; a view not in that list
     * falls through with no effect.
     */
    override fun onClick(view: View?) {
        when (view) {

            binding.appBarMain.fab -> {
                try {
                    val sheetBinding = DialogColorsBinding.inflate(layoutInflater)
                    val dialog =
                        BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
                    dialog.setContentView(sheetBinding.root)
                    // Converts the box dimension from pixels to dp so it can be compared with the
                    // screen width in dp.
                    val colorBoxWidth = resources.getDimension(R.dimen.dp_forty) / resources.displayMetrics.density
                    val displayMetrics = resources.displayMetrics
                    // Rounds the number of boxes that fit across the screen to the nearest whole
                    // number: a 360dp-wide screen with 48dp boxes gives 7.5 + 0.5 = 8 columns. The
                    // same count goes to the spacing decoration so its columns match the grid.
                    val spanCount = (displayMetrics.widthPixels / displayMetrics.density / colorBoxWidth + .5).toInt()
                    sheetBinding.recyclerView.layoutManager =
                        GridLayoutManager(dialog.context, spanCount)
                    val edgeSpacing = GridSpacingItemDecoration(
                        spanCount,
                        getDp14Px(this),
                        true
                    )
                    sheetBinding.recyclerView.addItemDecoration(edgeSpacing)
                    val adapter =
                        SquareColorAdapter(
                            dialog.context,
                            MaterialPalettes.primaryColors().toMutableList()
                        )
                    // PaletteSelectionHandler receives the dialog, the activity and the sheet
                    // binding, so what a tap on a palette color does is decided there.
                    adapter.onItemClickListener = PaletteSelectionHandler(dialog, this, sheetBinding)
                    sheetBinding.recyclerView.adapter = adapter
                    dialog.show()
                } catch (e: Exception) {
                    handleException(e)
                }
            }
            binding.appBarMain.toolbar.toolbarBackIcon -> binding.drawerLayout.openDrawer(GravityCompat.START)
            // Each drawer row passes its own screen class to closeAndLaunch on the drawer.
            binding.navCreateColorLL -> binding.drawerLayout.closeAndLaunch(CreateColorActivity::class.java)
            binding.navCreateGradientLL -> binding.drawerLayout.closeAndLaunch(CreateGradientActivity::class.java)
            binding.navInbuiltColorLL -> binding.drawerLayout.closeAndLaunch(InbuiltColorsActivity::class.java)
            binding.navExtractColorLL -> binding.drawerLayout.closeAndLaunch(ExtractColorActivity::class.java)
            binding.navConvertColorLL -> binding.drawerLayout.closeAndLaunch(ConvertColorActivity::class.java)
            binding.navFavoritesLL -> binding.drawerLayout.closeAndLaunch(FavoritesActivity::class.java)
            binding.navSettingsLL -> binding.drawerLayout.closeAndLaunch(SettingsActivity::class.java)
            // Later only hides the banner and saves the dismissed flag; clearAppUpdateState resets
            // that flag once a download finishes or installs.
            binding.appBarMain.contentMain.btnAppUpdateLater -> {
                binding.appBarMain.contentMain.appUpdateViewLL.visibility = View.GONE
                putSharedBoolean(true,
                    "sp_ma_app_update_view_dismissed"
                )
            }
            binding.appBarMain.contentMain.btnAppUpdateDownload -> {
                // The banner is hidden before the flow starts, so it stays hidden even when the
                // start throws and handleException runs.
                binding.appBarMain.contentMain.appUpdateViewLL.visibility = View.GONE
                try {
                    if (appUpdateManager != null && appUpdateInfo != null) {
                        startUpdateFlow(appUpdateManager!!, appUpdateInfo!!)
                    }
                } catch (e: Exception) {
                    handleException(e)
                }
            }
        }
    }

    /**
     * Order matters here. The binding and content view come first, then click listeners and the
     * ad, then the update check, then the adapter, whose format and layout are applied before it
     * is attached to the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, "#FFFFFF")
        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)
        val toolbar = binding.appBarMain.toolbar
        setSupportActionBar(toolbar.toolbar)
        toolbar.toolbarBackIcon.setImageResource(R.drawable.ic_drawer)
        toolbar.toolbarBackIcon.setPadding(getDp18Px(this), getDp18Px(this), getDp18Px(this), getDp18Px(this))
        toolbar.toolbarTitle.text = getString(R.string.app_name)

        val listeners = listOf(
            binding.appBarMain.fab,
            binding.appBarMain.toolbar.toolbarBackIcon,
            binding.navCreateColorLL,
            binding.navCreateGradientLL,
            binding.navInbuiltColorLL,
            binding.navExtractColorLL,
            binding.navConvertColorLL,
            binding.navFavoritesLL,
            binding.navSettingsLL,
            binding.appBarMain.contentMain.btnAppUpdateLater,
            binding.appBarMain.contentMain.btnAppUpdateDownload
        )
        setOnClickListeners(this, listeners)
        // The update banner starts hidden whatever the saved update flags say.
        binding.appBarMain.contentMain.appUpdateViewLL.visibility = View.GONE
        adView = AdView(this)
        binding.appBarMain.adViewLL.addView(adView)
        // The listener, unit id and adaptive size are all set before loadAd; getAdaptiveAdSize is
        // given the container the view was just added to.
        adView.adListener = MainBannerAdListener(this)
        adView.adUnitId = getString(R.string.main_act_banner_id)
        adView.adSize = getAdaptiveAdSize(
            this,
            binding.appBarMain.adViewLL
        )
        adView.loadAd(getAdRequest(this))

        // A failure to create the manager or register the check is only logged. Every later use of
        // appUpdateManager goes through a null check.
        try {
            val manager = AppUpdateManagerFactory.create(this)
            appUpdateManager = manager
            manager.registerListener(installStateListener)
            val appUpdateInfoTask: Task<AppUpdateInfo> = manager.appUpdateInfo
            // The success listener runs on the main thread so it may touch views; no failure
            // listener is attached to the task.
            appUpdateInfoTask.addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                AppUpdateInfoListener(this)
            )
        } catch (e: Exception) {
            logUpdateEvent("initInAppUpdatesException : " + e.message)
        }

        applyAccentColor("#F44336")

        // The first list is ColorPalettes.redShades() followed by the placeholder, so the
        // copy/favorite layout lands on the last position.
        val initialColors = ColorPalettes.redShades().toMutableList()
        val placeholderColor = ColorModel("######")
        initialColors.add(placeholderColor)

        colorAdapter = ColorAdapter(this, initialColors)
        // The same handler class serves both gestures, created with 0 for taps and 1 for long
        // presses.
        colorAdapter.onItemClickListener = ColorItemClickHandler(0, this)
        colorAdapter.onItemLongClickListener = ColorItemClickHandler(1, this)

        // Applies the saved color format using the same codes as isHexColorFormat: -1 is stored as 1
        // (hex), 1 is hex and 2 is RGB. For other values the adapter keeps its default, which is
        // hex.
        when (getSharedInt("sp_ma_show_color_format")) {
            -1 -> {
                putSharedInt(1, "sp_ma_show_color_format")
                colorAdapter.setHexFormat(true)
            }
            1 -> colorAdapter.setHexFormat(true)
            2 -> colorAdapter.setHexFormat(false)
        }

        // Applies the saved layout, storing 1 when it is unset (-1); stored values 1 to 3 go
        // straight to setViewType.
        when (getSharedInt("sp_ma_view_type")) {
            -1 -> {
                putSharedInt(1, "sp_ma_view_type")
                setViewType(1)
            }
            1 -> setViewType(1)
            2 -> setViewType(2)
            3 -> setViewType(3)
        }

        // The adapter is attached after its format and view type are set, so the first layout pass
        // already uses them.
        binding.appBarMain.contentMain.recyclerView.adapter = colorAdapter

        binding.drawerLayout.addDrawerListener(drawerListener)

        binding.appVersionText.text = "v1.1.15"
        try {
            // Counts launches for the rate prompt, which shows on the 20th, 40th and later
            // multiples of 20. A stored -1 means Never or Rate now was chosen and stops both the
            // prompt and the counting. The count is written before the dialog is answered, so the
            // answer overwrites it: on launch 20 it becomes 21, then -1 after Never or 0 after No
            // thanks.
            val launchCount = App.getPrefs().getInt("sp_ma_launch_count", 0)
            if (launchCount > 0 && launchCount % 20 == 0) showRateDialog()
            if (launchCount != -1) putSharedInt(launchCount + 1, "sp_ma_launch_count")
        } catch (e: Exception) {
            printStackTrace(e)
            // If reading or writing the count fails, the counter restarts at 0.
            putSharedInt(0, "sp_ma_launch_count")
        }
    }

    /**
     * The three buttons map onto the launch counter. Never (dismiss) and Rate now (save) store -1.
     * No thanks (cancel) stores 0, so the prompt returns after another 20 launches.
     */
    fun showRateDialog() {
        val rateDialog = EditFieldDialog(this).apply {
            setTitle(getString(R.string.rate_us) + "!")
            setDescription(getString(R.string.rate_us_desc))
            hideEditField()
            setButtonsVisible(true, true, true)
            btnDismiss.text = getString(R.string.never)
            btnCancel.text = getString(R.string.no_thanks)
            btnSave.text = getString(R.string.rate_now)
            setListener(object : DialogCallback {
                override fun onDismiss() {
                    putSharedInt(-1, "sp_ma_launch_count")
                    this@apply.dismiss()
                }

                override fun onSave(data: Pair<String, Any?>) {
                    putSharedInt(-1, "sp_ma_launch_count")
                    this@apply.dismiss()
                    try {
                        // startActivity throws when nothing can handle the link; the catch falls
                        // back to openAppPageInBrowser.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getAppLinkForPlaystore())))
                    } catch (e: Exception) {
                        this@MainActivity.openAppPageInBrowser()
                    }
                }

                override fun onCancel() {
                    putSharedInt(0, "sp_ma_launch_count")
                    this@apply.dismiss()
                }
            })
        }
        rateDialog.show()
    }

    /**
     * Detaches the layout manager and removes every decoration this class adds, so the next
     * setViewType starts clean rather than stacking spacing on each switch. Removing a decoration
     * that is not attached has no effect.
     */
    fun clearItemDecorations() {
        binding.appBarMain.contentMain.recyclerView.apply {
            layoutManager = null
            removeItemDecoration(gridDecoration2)
            removeItemDecoration(gridDecoration3)
            removeItemDecoration(linearDecoration)
        }
    }

    /**
     * Gives a readable status name for log lines. The -C suffix is part of each name, and statuses
     * not listed map to NoConditionMatched-C.
     */
    private fun getInstallStatusName(state: InstallState): String {
        return when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> "DOWNLOADED-C"
            InstallStatus.UNKNOWN -> "UNKNOWN-C"
            InstallStatus.PENDING -> "PENDING-C"
            InstallStatus.DOWNLOADING -> "DOWNLOADING-C"
            InstallStatus.INSTALLING -> "INSTALLING-C"
            InstallStatus.INSTALLED -> "INSTALLED-C"
            InstallStatus.FAILED -> "FAILED-C"
            InstallStatus.CANCELED -> "CANCELED-C"
            else -> "NoConditionMatched-C"
        }
    }

    /**
     * 1 is the two-column grid, 2 the three-column grid and 3 the single column. Each branch
     * clears first, attaches its own manager and decoration, and passes the same number to the
     * adapter so it inflates the matching item layout. It then scrolls to the top if there are
     * items. Any other value only shows an error toast and leaves the list as it was.
     */
    fun setViewType(int: Int) {
        when (int) {
            1 -> {
                clearItemDecorations()
                binding.appBarMain.contentMain.recyclerView.apply {
                    layoutManager = gridLayoutManager2
                    addItemDecoration(gridDecoration2)
                }
                colorAdapter.setViewType(1)
                if (colorAdapter.itemCount > 0) {
                    gridLayoutManager2.smoothScrollToPosition(binding.appBarMain.contentMain.recyclerView, null, 0)
                }
            }
            2 -> {
                clearItemDecorations()
                binding.appBarMain.contentMain.recyclerView.apply {
                    layoutManager = gridLayoutManager3
                    addItemDecoration(gridDecoration3)
                }
                colorAdapter.setViewType(2)
                if (colorAdapter.itemCount > 0) {
                    gridLayoutManager3.smoothScrollToPosition(binding.appBarMain.contentMain.recyclerView, null, 0)
                }
            }
            3 -> {
                clearItemDecorations()
                binding.appBarMain.contentMain.recyclerView.apply {
                    layoutManager = linearLayoutManager
                    addItemDecoration(linearDecoration)
                }
                colorAdapter.setViewType(3)
                if (colorAdapter.itemCount > 0) {
                    linearLayoutManager.smoothScrollToPosition(binding.appBarMain.contentMain.recyclerView, null, 0)
                }
            }
            else -> showToast(getString(R.string.something_went_wrong))
        }
    }

    fun applyAccentColor(stringColor: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; only the
        // overflow tint below is inside the try.
        val color = Color.parseColor(stringColor)
        binding.appBarMain.toolbar.toolbarBackIcon.setColorFilter(color)
        binding.appBarMain.toolbar.toolbarTitle.setTextColor(color)
        val toolbarView = binding.appBarMain.toolbar.toolbar
        try {
            // overflowIcon is null when the toolbar has no overflow icon, and then nothing is
            // tinted.
            toolbarView.overflowIcon?.setTint(color)
        } catch (e: Exception) {
            printStackTrace(e)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.main_activity_menu, menu)
        return true
    }

    /**
     * Hex and RGB save their code (1 or 2) and reformat the list at once; onPrepareOptionsMenu
     * refreshes the checked item from storage. Change view opens ChangeViewDialog with this
     * activity as listener, and the choice comes back through onDataReceived.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.change_view -> ChangeViewDialog(this).apply {
                setListener(this@MainActivity)
                show()
            }
            R.id.hex_format -> {
                item.isChecked = true
                putSharedInt(1, "sp_ma_show_color_format")
                colorAdapter.setHexFormat(true)
            }
            R.id.rgb_format -> {
                item.isChecked = true
                putSharedInt(2, "sp_ma_show_color_format")
                colorAdapter.setHexFormat(false)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Keeps the checked menu item in step with the stored format. An unset value (-1) is saved
        // as hex here too, so the menu, the adapter and isHexColorFormat all agree.
        when (getSharedInt("sp_ma_show_color_format")) {
            -1 -> {
                menu?.findItem(R.id.hex_format)?.isChecked = true
                putSharedInt(1, "sp_ma_show_color_format")
            }
            1 -> menu?.findItem(R.id.hex_format)?.isChecked = true
            2 -> menu?.findItem(R.id.rgb_format)?.isChecked = true
        }
        return true
    }

    /**
     * 6485 is the request code passed in startUpdateFlow, so only results of the update dialog are
     * handled here. Each result code becomes one log line, and the accepted and unrecognised cases
     * also show a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            6485 -> {
                val log = when (resultCode) {
                    RESULT_OK -> {
                        showToast("Updating App...")
                        "onActivityResult: Updating App...The user has accepted the update"
                    }

                    RESULT_CANCELED -> "onActivityResult: The user has denied or cancelled the update"
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> "onActivityResult: Some other error prevented either the user from providing consent or the update to proceed"
                    else -> {
                        showToast("App Update : Something went wrong")
                        "onActivityResult: Else"
                    }
                }
                logUpdateEvent(log)
            }
        }
    }

    override fun onDestroy() {
        // The isInitialized checks cover lifecycle calls after an onCreate that failed before
        // adView was set. The ad is paused and destroyed before super and resumed after it.
        if (::adView.isInitialized) {
            adView.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        if (::adView.isInitialized) {
            adView.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::adView.isInitialized) {
            adView.resume()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStop drops the install listener, so it is registered again when the activity returns.
        appUpdateManager?.registerListener(installStateListener)
    }

    override fun onStop() {
        super.onStop()
        // While stopped, no install event reaches the listener, so its snackbar and banner changes
        // only happen while the activity is started.
        appUpdateManager?.unregisterListener(installStateListener)
    }

    /**
     * Short-lived prompt whose Update action starts the flexible flow with the manager and info
     * given as arguments, not with the activity fields.
     */
    fun showUpdateSnackbar(appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo) {
        logUpdateEvent("appUpdateInfo: showingUpdateSnackbar")
        val snackbar = Snackbar.make(
            findViewById<View>(android.R.id.content)!!,
            "New version available!",
            Snackbar.LENGTH_LONG
        )
        val snackColor = ContextCompat.getColor(this, R.color.md_yellow_500)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(snackColor)
        snackbar.setAction("Update") {
            startUpdateFlow(appUpdateManager, appUpdateInfo)
        }
        snackbar.show()
    }

    /**
     * A flexible update downloads in the background while the app stays usable. Progress reaches
     * installStateListener, and the consent result reaches onActivityResult under request code
     * 6485.
     */
    private fun startUpdateFlow(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo
    ) {
        logUpdateEvent("appUpdateInfo: showingUpdateGooglePlayDialog")
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.FLEXIBLE,
            this@MainActivity,
            6485
        )
    }

    /**
     * All update logging goes through one tag and is filtered by device in logErrorMyDevices.
     */
    fun logUpdateEvent(string: String) = logErrorMyDevices("RN0CO1LR2_INAPPUPDATES", string)

    // Logs only when running on one of the listed test devices
    private fun logErrorMyDevices(tag: String, string: String) {
        // Falls back to error if reading the build fields throws. Otherwise the id is
        // manufacturer, model, SDK level and release joined with underscores.
        var id = "error"
        try {
            id = Build.MANUFACTURER + "_" + Build.MODEL + "_SDK" + Build.VERSION.SDK_INT + "_" + Build.VERSION.RELEASE
        } catch (e: Exception) {
            printStackTrace(e)
        }
        // The device id and whether it matched are logged on every device; only the message under
        // the given tag depends on the match.
        logError("RN0CO1LR2_LOGS", "isMyDevice : currentDeviceID: $id")
        val myDevices = ArrayList<String>()
        myDevices.add("samsung_SM-J710F_SDK27_8.1.0")
        myDevices.add("Xiaomi_POCO F1_SDK29_10")
        logError("RN0CO1LR2_LOGS", "isMyDevice : " + myDevices.contains(id))
        if (myDevices.contains(id)) {
            logError(tag, string)
        }
    }

    /**
     * Binds the main color list. The item layout follows the view type set by the activity, except
     * at the last position, which always uses the copy/favorite layout and binds nothing. Position
     * 0 shows only the uppercase color name; other positions show shade and value.
     */
    class ColorAdapter(context: Context, list: MutableList<ColorModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val inflater = LayoutInflater.from(context)
        /**
         * A cast, not a copy: the adapter works on the list passed in, which must really be an
         * ArrayList or construction throws ClassCastException.
         */
        var colors: ArrayList<ColorModel> = list as ArrayList<ColorModel>
        var onItemClickListener: ((Pair<Int, ColorModel>) -> Unit)? = null
        var onItemLongClickListener: ((Pair<Int, ColorModel>) -> Unit)? = null
        /**
         * Stays 2 until the activity calls setViewType; it is returned as the view type for every
         * position except the last.
         */
        private var viewType: Int = 2
        private var hexFormat: Boolean = true
        private val context = context

        /**
         * Both setters redraw the whole list, since the change affects every bound item.
         */
        fun setHexFormat(boolean: Boolean) {
            hexFormat = boolean
            notifyDataSetChanged()
        }

        fun setViewType(int: Int) {
            viewType = int
            notifyDataSetChanged()
        }

        /**
         * Type 3 gets the linear layout and 4 the copy/favorite layout. 1, 2 or any other value
         * gets the detailed layout, so both grids share one holder type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                3 -> LinearColorViewHolder(
                    ItemColorDetailedLinearBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
                4 -> CopyFavoriteViewHolder(
                    ItemCopyFavoriteTextBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
                else -> ColorDetailedViewHolder(
                    ItemColorDetailedBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

        override fun getItemCount(): Int = colors.size

        // The last item is always shown with the copy/favorite layout
        override fun getItemViewType(position: Int): Int {
            // With an empty list, itemCount - 1 is -1 and no position matches. With one item, that
            // item is at position 0 and still gets type 4.
            return if (position == itemCount - 1) 4
            else viewType
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The type is read again by position; onCreateViewHolder built the holder from the
            // same value, so the casts below hold.
            val viewType = getItemViewType(position)
            val color = colors[position]
            when (viewType) {
                1, 2 -> {
                    holder as ColorDetailedViewHolder
                    try {

                        // A value Color.parseColor rejects ends in the catch, which draws a white
                        // card with black error text and hides shade and value.
                        val intColor = Color.parseColor(color.value)
                        holder.colorPreview.setCardBackgroundColor(intColor)
                        val red = Color.red(intColor)
                        val green = Color.green(intColor)
                        val blue = Color.blue(intColor)
                        // The text color is picked from the swatch's red, green and blue channels.
                        // A null result is turned into an exception so it takes the same fallback
                        // as a bad color.
                        val contrastColor: Int? = getContrastTextColor(
                            context,
                            red,
                            green,
                            blue
                        )
                        if (contrastColor != null) {
                            holder.mainColorName.setTextColor(contrastColor)
                            holder.shade.setTextColor(contrastColor)
                            holder.colorValue.setTextColor(contrastColor)
                            if (color.shade.isNullOrEmpty()) {
                                setGone(holder.shade)
                            } else {
                                setVisible(holder.shade)
                                holder.shade.text = color.shade?.toAllCaps()
                            }
                            if (color.value.isNullOrEmpty()) {
                                setGone(holder.colorValue)
                            } else {
                                setVisible(holder.colorValue)
                                // In RGB mode the hex value goes through convertHexColor. A
                                // failure there only replaces this label with the generic error
                                // string and keeps the swatch.
                                if (hexFormat){
                                    holder.colorValue.text = color.value
                                } else {
                                    try {
                                        holder.colorValue.text =
                                            convertHexColor(context, color.value!!, false) as String
                                    } catch (e: Exception) {
                                        holder.colorValue.text = context.getString(R.string.something_went_wrong)
                                    }
                                }
                            }

                            // Position 0 overrides the visibility set above and shows only the
                            // uppercase name; other positions hide the name.
                            if (position == 0) {
                                setGone(holder.shade)
                                setGone(holder.colorValue)
                                setVisible(holder.mainColorName)
                                holder.mainColorName.text = color.name?.toAllCaps()
                            } else {
                                setVisible(holder.shade)
                                setVisible(holder.colorValue)
                                setGone(holder.mainColorName)
                            }
                        } else throw java.lang.NullPointerException()
                    } catch (e: Exception) {
                        holder.colorPreview.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                        val defaultColor = Color.parseColor("#000000")
                        holder.mainColorName.apply {
                            setTextColor(defaultColor)
                            text = this@ColorAdapter.context.getString(R.string.error)
                        }.also {
                            setGone(holder.shade)
                            setGone(holder.colorValue)
                        }
                    }
                }
                // Same steps as the grid branch, bound to the linear holder.
                3 -> {
                    holder as LinearColorViewHolder
                    try {
                        val intColor = Color.parseColor(color.value)
                        holder.colorPreview.setCardBackgroundColor(intColor)
                        val red = Color.red(intColor)
                        val green = Color.green(intColor)
                        val blue = Color.blue(intColor)
                        val contrastColor: Int? = getContrastTextColor(
                            context,
                            red,
                            green,
                            blue
                        )
                        if (contrastColor != null) {
                            holder.mainColorName.setTextColor(contrastColor)
                            holder.shade.setTextColor(contrastColor)
                            holder.colorValue.setTextColor(contrastColor)
                            if (color.shade.isNullOrEmpty()) {
                                setGone(holder.shade)
                            } else {
                                setVisible(holder.shade)
                                holder.shade.text = color.shade?.toAllCaps()
                            }
                            if (color.value.isNullOrEmpty()) {
                                setGone(holder.colorValue)
                            } else {
                                setVisible(holder.colorValue)
                                if (hexFormat) {
                                    holder.colorValue.text = color.value
                                } else {
                                    try {
                                        holder.colorValue.text =
                                            convertHexColor(context, color.value!!, false) as String
                                    } catch (e: Exception) {
                                        holder.colorValue.text = context.getString(R.string.something_went_wrong)
                                    }
                                }
                            }

                            if (position == 0) {
                                setGone(holder.shade)
                                setGone(holder.colorValue)
                                setVisible(holder.mainColorName)
                                holder.mainColorName.text = color.name?.toAllCaps()
                            } else {
                                setVisible(holder.shade)
                                setVisible(holder.colorValue)
                                setGone(holder.mainColorName)
                            }
                        } else throw java.lang.NullPointerException()
                    } catch (e: Exception) {
                        holder.colorPreview.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                        val defaultColor = Color.parseColor("#000000")
                        holder.mainColorName.apply {
                            setTextColor(defaultColor)
                            text = this@ColorAdapter.context.getString(R.string.error)
                        }.also {
                            setGone(holder.shade)
                            setGone(holder.colorValue)
                        }
                    }
                }
                // The copy/favorite item has no data to bind; the cast only checks the holder
                // type.
                4 -> holder as CopyFavoriteViewHolder
            }
        }

        /**
         * Holds the views of the detailed grid item. Clicks read adapterPosition at the moment of
         * the click and skip NO_POSITION, which a holder reports while being removed or before
         * layout, so colors is never indexed with -1.
         */
        inner class ColorDetailedViewHolder(itemBinding: ItemColorDetailedBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            val mainColorName: TextView = itemBinding.mainColorName
            val colorPreview: CardView = itemBinding.colorPreview
            val shade: TextView = itemBinding.shade
            val colorValue: TextView = itemBinding.colorValue

            init {
                itemView.setOnClickListener {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        onItemClickListener?.invoke(Pair(adapterPosition, colors[pos]))
                    }
                }
                // Returning true consumes the long press, so no ordinary click follows it, even
                // when the position was NO_POSITION.
                itemView.setOnLongClickListener {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        onItemLongClickListener?.invoke(Pair(adapterPosition, colors[pos]))
                    }
                    true
                }
            }
        }

        /**
         * Same click and long-press wiring as ColorDetailedViewHolder, for the single-column
         * layout.
         */
        inner class LinearColorViewHolder(itemBinding: ItemColorDetailedLinearBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            val mainColorName: TextView = itemBinding.mainColorName
            val colorPreview: CardView = itemBinding.colorPreview
            val shade: TextView = itemBinding.shade
            val colorValue: TextView = itemBinding.colorValue

            init {
                itemView.setOnClickListener {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        onItemClickListener?.invoke(Pair(adapterPosition, colors[pos]))
                    }
                }
                itemView.setOnLongClickListener {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        onItemLongClickListener?.invoke(Pair(adapterPosition, colors[pos]))
                    }
                    true
                }
            }
        }

        /**
         * Has no click listeners, so taps on the last item never reach the adapter's listeners.
         */
        inner class CopyFavoriteViewHolder(itemBinding: ItemCopyFavoriteTextBinding) :
            RecyclerView.ViewHolder(itemBinding.root)
    }

    /**
     * Binds the palette grid in the floating button's bottom sheet. Each item is a square card
     * filled with the color's value, and a tap passes the position and color to
     * onItemClickListener.
     */
    class SquareColorAdapter(context: Context, list: List<ColorModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val inflater = LayoutInflater.from(context)
        var colors: ArrayList<ColorModel> = list as ArrayList<ColorModel>
        var onItemClickListener: ((Pair<Int, ColorModel>) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemColorBinding.inflate(inflater, parent, false)
            return SquareColorViewHolder(binding)
        }

        override fun getItemCount(): Int = colors.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as SquareColorViewHolder
            val color = colors[position]
            // Not inside a try: a value Color.parseColor rejects throws during binding, so every
            // color in this list must parse.
            holder.previewCard.setCardBackgroundColor(Color.parseColor(color.value))
            // The 1-based position is written to the label, which is then hidden, so it never
            // shows.
            holder.positionText.text = (position + 1).toString()
            setGone(holder.positionText)
        }

        inner class SquareColorViewHolder(binding: ItemColorBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val previewCard: SquareCardView = binding.colorPreview
            val positionText: TextView = binding.positionText

            init {
                itemView.setOnClickListener {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        onItemClickListener?.invoke(Pair(adapterPosition, colors[pos]))
                    }
                }
            }
        }
    }

}
