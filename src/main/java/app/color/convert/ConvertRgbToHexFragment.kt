/*
 * Converts typed RGB values to a hex colour on one screen. onAttach keeps the context,
 * onCreateView inflates and binds the layout, and onViewCreated registers the buttons, hides the
 * result panels, styles the two cards and attaches an RgbInputWatcher to the input field. The
 * watcher reads the binding and context through the companion getters, so those lateinit fields
 * must already be set when it fires. onClick handles clear, paste, copy and share using only the
 * input field and the "HEX  -  " result label.
 */
package app.color.convert

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.FragmentConvertColorRgbToHexBinding
import app.util.copyToClipboard
import app.util.getTextFromClipboard
import app.util.gone
import app.util.setBackgroundWithStroke
import app.util.setClickListeners
import app.util.shareText
import app.util.showFragmentToast
import androidx.core.content.ContextCompat
import com.evtefen.zeroone.raincolors.R

class ConvertRgbToHexFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentConvertColorRgbToHexBinding
    private lateinit var mContext: Context

    override fun onResume() {
        super.onResume()
        // Runs after onCreateView, so the binding exists; the input field regains focus every time
        // the fragment resumes.
        binding.enterRgbHexColorEdt.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val adapterPosition = it.getInt("adapter_position")
        }
    }


    override fun onClick(view: View?) {
        if (view == binding.clearCode) {
            binding.enterRgbHexColorEdt.text.clear()
            // With the label emptied, copy and share no longer find the "HEX  -  " prefix and show
            // the invalid toast instead.
            binding.showConvertedColorTxt.setText("")
        } else if (view == binding.pasteCode) {
            val textFromClipboard = mContext.getTextFromClipboard()
            binding.enterRgbHexColorEdt.setText(textFromClipboard)
            // Places the caret after the pasted text, for example at index 10 after pasting "26,
            // 43, 60".
            binding.enterRgbHexColorEdt.setSelection(binding.enterRgbHexColorEdt.text.length)

        } else if (view == binding.copyCode) {
            val convertedText = binding.showConvertedColorTxt.text.toString()
            // Only text holding the "HEX  -  " prefix is copied, under the clip label
            // "RA_HEX_COLOR"; anything else shows an "Invalid Color" toast.
            if (convertedText.contains("HEX  -  ")) {
                // Splits on the hyphen and keeps element 1; for "HEX  -  #1A2B3C" this yields
                // "#1A2B3C".
                val convertedValue = convertedText.split("-")[1].trim()
                mContext.copyToClipboard("RA_HEX_COLOR", convertedValue)
            }else{
                showFragmentToast(this,"Invalid Color")
            }
        } else if (view == binding.shareCode) {
            val convertedText = binding.showConvertedColorTxt.text.toString()
            // Uses the same prefix test and extraction as the copy branch, then shares the value
            // with an empty first argument.
            if (convertedText.contains("HEX  -  ")) {
                val convertedValue = convertedText.split("-")[1].trim()
                mContext.shareText("", convertedValue)
            }else{
                showFragmentToast(this,"Invalid Color")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.fragment_convert_color_rgb_to_hex,
            container, false
        )

        // View using binding
        binding = FragmentConvertColorRgbToHexBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers this fragment as the click listener for these five views; onClick then matches
        // the clicked view against each binding field to choose the action.
        setClickListeners(
            this@ConvertRgbToHexFragment,
            listOf(
                binding.showConvertedColorTxt,
                binding.clearCode,
                binding.pasteCode,
                binding.copyCode,
                binding.shareCode,
            )
        )

        // The result panel and the invalid message are hidden until something later shows them.
        binding.convertedColorLL.gone()
        binding.invalidColorTxt.gone()


        val backgroundColor = ContextCompat.getColor(mContext, R.color.card_solid)
        val strokeColor = ContextCompat.getColor(mContext, R.color.card_stroke)
        val radius = resources.getDimension(R.dimen.cardview_corners)
        // The stroke width is truncated to whole pixels, so 2.75 becomes 2, while the corner
        // radius keeps its fraction.
        val strokeWidth = mContext.resources.getDimension(R.dimen.dp_one).toInt()

        binding.convertedColorLL.setBackgroundWithStroke(backgroundColor, strokeColor, strokeWidth, radius)
        binding.enterRgbHexColorEditLL.setBackgroundWithStroke(backgroundColor, strokeColor, strokeWidth, radius)

        binding.enterRgbHexColorEdt.addTextChangedListener(RgbInputWatcher(this@ConvertRgbToHexFragment))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must be set before onViewCreated, which resolves colours through it; the companion
        // getContext also returns it to the watcher.
        this.mContext = context
    }

    override fun onViewDestroyed() {
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        // The input watcher reads the fragment's private state through these.
        @JvmStatic
        fun getBinding(fragment: ConvertRgbToHexFragment) = fragment.binding

        /**
         * Since both fields are lateinit, this getter and getBinding throw
         * UninitializedPropertyAccessException if called before onAttach or onCreateView has run.
         */
        @JvmStatic
        fun getContext(fragment: ConvertRgbToHexFragment) = fragment.mContext
    }
}
