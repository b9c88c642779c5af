/*
 * Shows the saved favorite colors in a list under a banner ad, and lets the user enter a
 * multi-select mode to pick and delete entries. onCreate wires the toolbar buttons, the ad and the
 * adapter, then fills the list with FavoritesStore's entries in reverse of their stored order. The
 * shared selectionMode flag is set by long clicks and cleared by back, cancel and delete. It
 * decides which toolbar fades out and whether rows draw checkboxes. The adapter tracks selected
 * rows by position, and deleting writes the remaining favorites as JSON to App.prefs, reloads the
 * list and leaves selection mode.
 */
package com.evtefen.zeroone.raincolors.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ProgressDialogActivity
import app.binding.ActivityFavoritesBinding
import app.binding.ItemFavoriteColorBinding
import app.ui.callbacks.FavoriteLongClickHandler
import app.ui.callbacks.DefaultToolbarAnimationListener
import app.ui.callbacks.FavoriteColorHandler
import app.ui.callbacks.FavoritesBannerAdListener
import app.ui.callbacks.SelectionToolbarAnimationListener
import app.favorites.FavoritesStore
import app.model.FavoritesModel
import app.util.getDp14Px
import app.util.gone
import app.util.logStackTrace
import app.util.logd
import app.util.visible
import app.color.getTextColorForBackground
import com.evtefen.zeroone.raincolors.ads.getAdRequest
import com.evtefen.zeroone.raincolors.ads.getAdaptiveAdSize
import com.evtefen.zeroone.raincolors.ads.setOnClickListeners
import com.evtefen.zeroone.raincolors.ads.setStatusBarColor
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.evtefen.zeroone.raincolors.R
import com.evtefen.zeroone.raincolors.base.App
import androidx.recyclerview.widget.ListAdapter
import ui.decoration.TopEdgeSpacingDecoration

class FavoritesActivity : ProgressDialogActivity(), View.OnClickListener {

    private lateinit var binding: ActivityFavoritesBinding
    /**
     * Created in onCreate; the lifecycle overrides use safe calls so they do nothing if it was
     * never made.
     */
    private var adView: AdView? = null
    private lateinit var favoritesAdapter: FavoritesAdapter

    /**
     * Exposed as a plain Java field. The adapter reads it on every bind, so after changing it a
     * full rebind (clearSelection, setAllSelected or a long click) is needed before rows show or
     * hide their checkboxes.
     */
    @JvmField
    var selectionMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(this, "#FFFFFF")

        // Inflate view
        binding = ActivityFavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set clickable views
        setOnClickListeners(
            this,
            listOf(
                binding.toolbarBackIcon,
                binding.selectionCancel,
                binding.selectionSelectAll,
                binding.selectionDelete
            )
        )

        // Set banner ad view
        adView = AdView(this)
        // The ad view is added to adViewLL before its size is set, and getAdaptiveAdSize is given
        // that same container.
        binding.adViewLL.addView(adView)
        adView!!.adListener = FavoritesBannerAdListener(this)
        adView!!.adUnitId = getString(R.string.favorite_banner_id)
        adView!!.adSize = getAdaptiveAdSize(this, binding.adViewLL)
        adView!!.loadAd(getAdRequest(this))

        // Set saved Colors recycler view
        favoritesAdapter = FavoritesAdapter(this)
        // Both handlers get this activity, so they can reach its state and
        // refreshToolbarSelectionViews.
        favoritesAdapter.onItemClick = FavoriteColorHandler(this@FavoritesActivity)
        favoritesAdapter.onItemLongClick = FavoriteLongClickHandler(this@FavoritesActivity)

        binding.recyclerView.addItemDecoration(TopEdgeSpacingDecoration(getDp14Px(this), true))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = favoritesAdapter

        // Fill recycler view with data from storage
        favoritesAdapter.submitList(loadFavoriteColors())

        // Set default toolbar
        binding.defaultToolbarMain.visible()
        // Start in normal mode, with only the default toolbar shown.
        binding.selectionToolbarMain.gone()
    }


    /**
     * Needed for the full-list notifyDataSetChanged calls in clearSelection, setAllSelected and
     * handleLongClick.
     */
    @SuppressLint("NotifyDataSetChanged")
    inner class FavoritesAdapter(private val context: Context) :
        ListAdapter<FavoritesModel, FavoritesAdapter.ColorViewHolder>(FavoritesModel.DIFF_CALLBACK) {

        /**
         * Triple of position, the code text that was tapped, and true for hex, false for RGB, or
         * null with an empty string for a checkbox tap.
         */
        var onItemClick: ((Triple<Int, String, Boolean?>) -> Unit)? = null
        var onItemLongClick: ((Pair<Int, FavoritesModel>) -> Unit)? = null

        /**
         * Keyed by adapter position, not by item, so it must be cleared whenever the list contents
         * change; a position stored as false counts the same as a missing one.
         */
        private val selectedItems = SparseBooleanArray()
        private val inflater = LayoutInflater.from(context)
        private val errorMessage = getString(R.string.error)

        /**
         * Scans only positions 0 until the list size, so stale keys past the end are ignored. For
         * example, with 5 items and positions 1 and 3 selected, it returns items 1 and 3 in list
         * order.
         */
        fun getSelectedColors(): ArrayList<FavoritesModel> {
            val selectedColors = ArrayList<FavoritesModel>()

            for (i in 0 until currentList.size) {
                if (selectedItems.get(i, false)) {
                    selectedColors.add(getItem(i))
                }
            }

            return selectedColors
        }

        fun clearSelection() {
            selectedItems.clear()
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            val colorModel = getItem(position)

            try {
                holder.colorPreview.setBackgroundColor(Color.parseColor(colorModel.hexCode))
                // If the hex code fails to parse or no text color comes back, the
                // NullPointerException from !! is caught like any other failure, and the row shows
                // the error text on white.
                val readable = getTextColorForBackground(context, colorModel.hexCode)!!

                holder.hexColor.text = colorModel.hexCode
                holder.hexColor.setTextColor(readable)

                holder.rgbColor.text = colorModel.rgbCode
                holder.rgbColor.setTextColor(readable)

            } catch (e: Exception) {
                logStackTrace(e)

                val black = Color.parseColor("#000000")

                holder.colorPreview.setBackgroundColor(Color.parseColor("#FFFFFF"))

                holder.hexColor.text = errorMessage
                holder.hexColor.setTextColor(black)

                holder.rgbColor.text = errorMessage
                holder.rgbColor.setTextColor(black)
            }

            // Outside selection mode the border is removed and the checkbox hidden, so recycled
            // rows never keep a stale check.
            if (selectionMode) {
                if (!selectedItems.get(position, false)) {
                    holder.cardBorder.setBackgroundResource(0)
                    holder.selectionIcon.setImageResource(R.drawable.ic_checkbox_uncheck)
                } else {
                    holder.cardBorder.setBackgroundResource(R.drawable.corners_border)
                    holder.selectionIcon.setImageResource(R.drawable.ic_checkbox_check)
                }

                holder.selectionIcon.visible()

            } else {
                holder.cardBorder.setBackgroundResource(0)
                holder.selectionIcon.gone()
            }
        }

        inner class ColorViewHolder(binding: ItemFavoriteColorBinding) : RecyclerView.ViewHolder(binding.root) {
            val cardBorder = binding.cardBorder
            val rgbColor = binding.rgbColor
            val hexColor = binding.hexColor
            val colorPreview = binding.colorPreview
            val selectionIcon = binding.imageSelectUnSelect

            init {
                // Toggle selection and report the hex code click
                hexColor.setOnClickListener {
                    // The position is NO_POSITION while the row is being removed or laid out, so
                    // the tap is ignored.
                    val pos = adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    // Toggling first means the selection is already updated when onItemClick runs.
                    toggleSelection(pos)
                    onItemClick?.invoke(Triple(pos, getItem(pos).hexCode, true))
                }

                // Toggle selection and report the RGB code click
                rgbColor.setOnClickListener {
                    val pos = adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    toggleSelection(pos)
                    onItemClick?.invoke(Triple(pos, getItem(pos).rgbCode, false))
                }

                // User select this list item
                selectionIcon.setOnClickListener {
                    // The empty string and null let the handler tell a checkbox tap apart from a
                    // label tap.
                    val pos = adapterPosition
                    toggleSelection(pos)
                    onItemClick?.invoke(Triple(pos, "", null))
                }

                // Handle long click listeners on both hexCode and rgbCode labels
                hexColor.setOnLongClickListener { handleLongClick(adapterPosition) }
                // Returning false leaves the long press unconsumed, so when selection mode is
                // already on the press ends as an ordinary click and toggles the row instead.
                rgbColor.setOnLongClickListener { handleLongClick(adapterPosition) }
            }

            // Common long click logic
            private fun handleLongClick(position: Int): Boolean {
                // Only enters selection mode from normal mode, with the pressed row as the first
                // selection.
                if (!selectionMode && position != RecyclerView.NO_POSITION) {
                    selectionMode = true
                    selectedItems.put(position, true)
                    cardBorder.setBackgroundResource(R.drawable.corners_border)
                    selectionIcon.setImageResource(R.drawable.ic_checkbox_check)
                    notifyItemRangeChanged(position, 1, null)
                    // The full rebind is what makes every other row show its unchecked checkbox
                    // now that selectionMode is true.
                    notifyDataSetChanged()
                    // Called after the state change, so the handler sees selection mode on and one
                    // item selected.
                    onItemLongClick?.invoke(Pair(position, getItem(position)))
                    return true
                }
                return false
            }

            /**
             * Does nothing in normal mode, so there a label tap only reports the click.
             */
            private fun toggleSelection(position: Int) {
                if (selectionMode && position != RecyclerView.NO_POSITION) {
                    if (selectedItems.get(position, false)) {
                        selectedItems.put(position, false)
                        cardBorder.setBackgroundResource(0)
                        selectionIcon.setImageResource(R.drawable.ic_checkbox_uncheck)
                    } else {
                        selectedItems.put(position, true)
                        cardBorder.setBackgroundResource(R.drawable.corners_border)
                        selectionIcon.setImageResource(R.drawable.ic_checkbox_check)
                    }
                    // Rebinds just this row so it redraws from selectedItems.
                    notifyItemRangeChanged(position, 1, null)
                }
            }

        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
            return ColorViewHolder(ItemFavoriteColorBinding.inflate(inflater, parent, false))
        }

        /**
         * With 4 items, selecting all puts positions 0 to 3 as true. Unselecting leaves nothing
         * selected, and the refresh below then counts zero and leaves selection mode.
         */
        fun setAllSelected(selectAll: Boolean) {
            if (selectAll) {
                selectedItems.clear()
                for (i in 0 until currentList.size) {
                    selectedItems.put(i, true)
                }
            } else {
                selectedItems.clear()
            }
            notifyDataSetChanged()
            refreshToolbarSelectionViews()
        }

    }


    // Load saved favorite colors from storage
    private fun loadFavoriteColors(): ArrayList<FavoritesModel> {
        // Get favorites and reverse them
        val favorite = FavoritesStore.getFavorites()
        // Reverses in place the list returned by the store; the reversed list is what the adapter
        // shows.
        favorite.reverse()

        logd("CurrentFavoriteCount = ${favorite.size}")

        // Show message if no favorites
        if (favorite.isEmpty()) binding.noFavoriteAvailable.visible() else binding.noFavoriteAvailable.gone()

        // Also shows or hides the empty-list message as a side effect, so each reload keeps that
        // message in step.
        return favorite
    }


    // Make changes to toolbar on item selections and unselections
    fun refreshToolbarSelectionViews() {
        // Fades out the default toolbar when entering selection mode, or the selection toolbar
        // when leaving it; the listeners receive the activity and can reach its views through
        // getBinding.
        logd("funCall - refreshToolbarSelectionViews")

        // Animate toolbar changes
        (if (selectionMode) binding.defaultToolbarMain.animate().alpha(0f).setDuration(100)
            .setListener(SelectionToolbarAnimationListener(this))
        else binding.selectionToolbarMain.animate().alpha(0f).setDuration(100)
                .setListener(DefaultToolbarAnimationListener(this)))

        when {
            (selectionMode) -> {
                // All items unselected
                val selectedCount = favoritesAdapter.getSelectedColors().size
                // With no rows left selected, the flag is cleared and the method recurses once.
                // The second call takes the else branch, fading out the selection toolbar and
                // clearing the selection.
                if (selectedCount == 0) {
                    selectionMode = false
                    refreshToolbarSelectionViews()
                } else {
                    // All items selected
                    if (favoritesAdapter.getSelectedColors().size == favoritesAdapter.itemCount) {
                        binding.selectionSelectAll.text = "Unselect All"
                    } else {
                        binding.selectionSelectAll.text = "Select All"
                    }
                    binding.selectionCounter.text = selectedCount.toString()
                }
            }
            else -> {
                // Leaving the mode clears the selection and rebinds every row so the checkboxes
                // disappear.
                favoritesAdapter.clearSelection()
            }
        }
    }


    /**
     * The flag is cleared before the refresh so that it takes the exit branch.
     */
    override fun onBackPressed() {
        if (selectionMode) {
            // Handle selection related toolBar changes and adapter list changes when pressed back
            selectionMode = false
            refreshToolbarSelectionViews()
            favoritesAdapter.clearSelection()
        } else {
            // Perform default back pressed if not in selection mode
            super.onBackPressed()
        }
    }


    override fun onClick(view: View) {
        when (view) {
            binding.toolbarBackIcon -> {
                onBackPressed()
            }
            binding.selectionCancel -> {
                // Stop selection on user request
                selectionMode = false
                refreshToolbarSelectionViews()
                favoritesAdapter.clearSelection()
            }
            binding.selectionSelectAll -> {
                val selection = binding.selectionSelectAll.text.toString()
                // Decides by the button's current label, which refreshToolbarSelectionViews keeps
                // in step with the selection count.
                if (selection == "Select All") {
                    // Select all
                    favoritesAdapter.setAllSelected(true)
                } else if (selection == "Unselect All") {
                    // unselect all
                    favoritesAdapter.setAllSelected(false)
                }
            }
            binding.selectionDelete -> {
                val selectedColors = favoritesAdapter.getSelectedColors()

                // A fresh read from the store, not the reversed list the adapter shows.
                val storedFavorites = FavoritesStore.getFavorites()
                // Remove selected elements from favorite
                val remainingFavorites = (storedFavorites - selectedColors) as ArrayList<FavoritesModel>

                // Put updated set
                val json = Gson().toJson(remainingFavorites)
                val editor = App.prefs.edit()
                // The remaining list replaces the whole saved value as one JSON string.
                editor.putString("sp_al_favorites", json)
                editor.apply()

                // Refill recyclerView's adapter to refresh data
                favoritesAdapter.submitList(loadFavoriteColors())

                // Disable selection related changes
                selectionMode = false
                // Clearing before the refresh leaves no stale positions from the old list, and the
                // refresh then takes the exit branch and swaps the toolbars back.
                favoritesAdapter.clearSelection()
                refreshToolbarSelectionViews()
            }
        }
    }


    override fun onPause() {
        // The ad is paused before the activity pauses.
        adView?.pause()
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        // The ad resumes only after the activity has resumed.
        adView?.resume()
    }


    override fun onDestroy() {
        // The ad view is destroyed before the activity is torn down.
        adView?.destroy()
        super.onDestroy()
    }

    companion object {
        // The toolbar animation listeners reach the private binding through this.
        @JvmStatic
        fun getBinding(activity: FavoritesActivity) = activity.binding
    }
}
