/*
 * Shows a picked image together with colors taken from it. When the shared view model's `label`
 * emits a path, the fragment loads that path as a bitmap and gives it to the adapter for the top
 * row. It then runs an asynchronous Palette pass whose results go to `SwatchesCallback`.
 * `ColorsAdapter` draws row 0 as the image and every later row as a color swatch with hex and RGB
 * text. Taps and long presses on rows send `Triple`s to `CopyColorHandler` and
 * `FavoriteColorHandler`, which both receive this fragment.
 */
package app.color.convert

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.base.BaseFragment
import app.model.ColorModel
import app.color.convertHexColor
import app.util.getBitmapFromPath
import app.util.getDp14Px
import app.color.getTextColorForBackground
import app.util.gone
import app.util.isGone
import app.util.isVisible
import app.util.logStackTrace
import app.util.printContextStackTrace
import app.util.setClickListeners
import app.util.visible
import com.evtefen.zeroone.raincolors.R
import app.binding.FragmentExtractColorAutomaticBinding
import app.binding.ItemExtractColorBinding
import app.binding.ItemExtractColorImageBinding
import app.viewmodel.ColorViewModel
import ui.decoration.TopEdgeSpacingDecoration

class ExtractColorFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned only in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var colorsAdapter: ColorsAdapter
    /**
     * Scoped to the activity, so this fragment observes the same `ColorViewModel` instance as any
     * other screen in that activity that writes `label`.
     */
    private val viewModel: ColorViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ColorViewModel::class.java)
    }
    lateinit var binding: FragmentExtractColorAutomaticBinding
    private lateinit var mContext: Context

    /**
     * `contextOf` gives helper classes the context stored in onAttach; calling it before onAttach
     * throws because `mContext` is lateinit.
     */
    companion object {
        @JvmStatic
        fun contextOf(fragment: ExtractColorFragment): Context = fragment.mContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = arguments

        bundle?.getInt("adapter_position")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentExtractColorAutomaticBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An empty view list is registered, so `onClick` is never hooked to any view here.
        setClickListeners(this, listOf())
        // Starting state: the list is hidden and the guide text is shown until the first image
        // path arrives.
        binding.colorsRecyclerView.gone()
        binding.guideTextLL.visible()
        val arrayList = ArrayList<ColorModel>()
        // The adapter starts with an empty list; row 0 is only drawn once the list holds at least
        // one entry, because `getItemCount` is just the list size.
        val colorsAdapter2 = ColorsAdapter(mContext, arrayList)
        colorsAdapter = colorsAdapter2
        colorsAdapter2.onColorClickListener = CopyColorHandler(this)
        colorsAdapter.onColorLongClickListener = FavoriteColorHandler(this)
        binding.colorsRecyclerView.apply {
            // The value 1 is `RecyclerView.VERTICAL`, so rows stack top to bottom without
            // reversal.
            layoutManager = LinearLayoutManager(mContext, 1, false)
            addItemDecoration(TopEdgeSpacingDecoration(getDp14Px(mContext), true))
            adapter = colorsAdapter
        }
        // Each emission swaps the guide text for the list; the visibility checks make repeated
        // emissions leave the views unchanged.
        viewModel.label.observe(viewLifecycleOwner, Observer {
            if (binding.colorsRecyclerView.isGone) {
                binding.colorsRecyclerView.visible()
            }
            if (binding.guideTextLL.isVisible) {
                binding.guideTextLL.gone()
            }
            // The path must be non-null and must decode to a bitmap, or the `!!` throws inside the
            // observer.
            val bitmapFromPath = mContext.getBitmapFromPath(it!!)!!
            // Set before the palette runs, so the image row can show the bitmap whenever the list
            // is refreshed later.
            colorsAdapter.previewBitmap = bitmapFromPath
            // `generate` with a listener runs asynchronously and reports back to
            // `SwatchesCallback`, which gets this fragment to reach its adapter.
            Palette.from(bitmapFromPath).generate(SwatchesCallback(this))
        })
    }

    override fun onClick(view: View?) {

    }

    override fun onViewDestroyed() {

    }

    override fun onDetach() {
        super.onDetach()
    }

    class ColorsAdapter(
        private val context: Context,
        var listOfColors: ArrayList<ColorModel>
    ) : RecyclerView.Adapter<ViewHolder>() {
        /**
         * The type depends only on position: 0 is the image row, and every other position is a
         * color row.
         */
        companion object {
            private const val VIEW_TYPE_COLOR = 1
            private const val VIEW_TYPE_IMAGE = 0
        }

        /**
         * Replaces the list reference instead of copying it, then redraws every row.
         */
        fun setColors(colors: ArrayList<ColorModel>) {
            listOfColors = colors
            notifyDataSetChanged()
        }

        private val inflater: LayoutInflater = LayoutInflater.from(context)
        /**
         * Long-press payload: position, raw hex string, and that hex converted to RGB text.
         */
        var onColorLongClickListener: ((Triple<Int, String, String>) -> Unit)? = null
        var previewBitmap: Bitmap? = null
        /**
         * Tap payload: position, the text to act on, and a flag that is true for hex, false for
         * RGB and null for the image row.
         */
        var onColorClickListener: ((Triple<Int, String, Boolean?>) -> Unit)? = null
        inner class ColorViewHolder(binding: ItemExtractColorBinding) : ViewHolder(binding.root) {
            val preview: CardView = binding.colorsPreview
            val hexText: TextView = binding.hexColor
            val rgbText: TextView = binding.rgbColor

            init {
                // Converts the stored hex to RGB text before sending; a null value or a non-String
                // result throws and is only logged.
                rgbText.setOnClickListener {
                    val currentPosition = adapterPosition
                    // -1 is `RecyclerView.NO_POSITION`, seen while a row is being removed or
                    // before layout; such taps are ignored.
                    if (currentPosition != -1) {
                        try {
                            val convertedRgb = convertHexColor(context, listOfColors[currentPosition].value!!, false) as String
                            onColorClickListener?.invoke(Triple(adapterPosition, convertedRgb, false))
                        } catch (e: Exception) {
                            printContextStackTrace(context, cause = e)
                        }
                    }
                }
                // Sends the stored hex string unchanged, flagged true.
                hexText.setOnClickListener {
                    val currentPosition = adapterPosition
                    if (currentPosition != -1) {
                        try {
                            onColorClickListener?.invoke(
                                Triple(
                                    adapterPosition,
                                    listOfColors[currentPosition].value!!,
                                    true
                                )
                            )
                        } catch (e2: Exception) {
                            printContextStackTrace(context, cause = e2)
                        }
                    }
                }
                // Both long-press handlers return true so the press is consumed and no tap follows
                // it.
                rgbText.setOnLongClickListener {
                    if (adapterPosition == -1) return@setOnLongClickListener true
                    dispatchColorLongPress(adapterPosition, listOfColors[adapterPosition].value)
                    true
                }
                hexText.setOnLongClickListener {
                    if (adapterPosition == -1) return@setOnLongClickListener true
                    dispatchColorLongPress(adapterPosition, listOfColors[adapterPosition].value)
                    true
                }
            }

            /**
             * A conversion failure or a null `text` is logged, and the long-press listener is then
             * not called.
             */
            private fun dispatchColorLongPress(currentPosition: Int, text: String?) {
                if (currentPosition != -1) {
                    try {
                        val convertedRgb = convertHexColor(context, text!!, false) as String
                        onColorLongClickListener?.invoke(Triple(currentPosition, text, convertedRgb))
                    } catch (e: Exception) {
                        printContextStackTrace(context, cause = e)
                    }
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) VIEW_TYPE_IMAGE else VIEW_TYPE_COLOR
        }

        inner class ImageViewHolder(binding: ItemExtractColorImageBinding) : ViewHolder(binding.root) {
            val imageView: ImageView = binding.image

            init {
                // The whole image row is the tap target; it sends the value stored at list index 0
                // with a null flag.
                itemView.setOnClickListener {
                    val currentPosition = adapterPosition
                    if (currentPosition != -1) {
                        try {
                            onColorClickListener?.invoke(
                                Triple(
                                    adapterPosition,
                                    listOfColors[currentPosition].value!!,
                                    null
                                )
                            )
                        } catch (e: Exception) {
                            printContextStackTrace(context, cause = e)
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return if (viewType == VIEW_TYPE_IMAGE) {
                ImageViewHolder(ItemExtractColorImageBinding.inflate(inflater, parent, false))
            } else {
                ColorViewHolder(ItemExtractColorBinding.inflate(inflater, parent, false))
            }
        }

        /**
         * Row 0 still reads `listOfColors[0]`, so the list's first entry is tied to the image row,
         * and its color value is never drawn as a swatch.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val color = listOfColors[position]

            if (position == 0) {
                val imageHolder = holder as ImageViewHolder
                // With no bitmap yet, the ImageView keeps whatever image it already showed, since
                // nothing is cleared.
                previewBitmap?.let {
                    imageHolder.imageView.setImageBitmap(it)
                }
            } else {
                val colorHolder = holder as ColorViewHolder
                try {
                    val hex = color.value!!
                    // The same hex drives the RGB text, the contrasting text color and the card
                    // fill, so one bad value sends the whole row to the fallback below.
                    val rgb = convertHexColor(context, hex, false) as String
                    val textColor = getTextColorForBackground(context, hex)!!
                    colorHolder.rgbText.text = rgb
                    colorHolder.rgbText.setTextColor(textColor)
                    colorHolder.hexText.text = hex
                    colorHolder.hexText.setTextColor(textColor)
                    colorHolder.preview.setCardBackgroundColor(Color.parseColor(hex))
                } catch (e: Exception) {
                    logStackTrace(cause = e)
                    // Set default values on error
                    val defaultColor = Color.parseColor("#000000")
                    colorHolder.rgbText.text = colorHolder.rgbText.context.getString(R.string.error)
                    colorHolder.rgbText.setTextColor(defaultColor)
                    colorHolder.hexText.text = colorHolder.hexText.context.getString(R.string.error)
                    colorHolder.hexText.setTextColor(defaultColor)
                    colorHolder.preview.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                }
            }
        }

        /**
         * Counts the image row as well, so N entries show one image and N−1 swatches.
         */
        override fun getItemCount(): Int {
            return listOfColors.size
        }
    }


}
