/*
 * Converts a typed hex colour to RGB on one screen. onAttach stores the context, onCreateView
 * inflates and binds the layout, and onViewCreated wires the buttons, hides the result panels,
 * draws the card backgrounds and attaches a HexInputWatcher to the input field. That watcher
 * reaches the fragment's binding and context through the companion getters, so both lateinit
 * fields must be set before it runs. The clear, paste, copy and share buttons all go through
 * onClick, which reads only the input field and the result label.
 */
package app.color.convert

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.FragmentConvertColorHexToRgbBinding
import app.util.copyToClipboard
import app.util.getTextFromClipboard
import app.util.gone
import app.util.setBackgroundWithStroke
import app.util.setClickListeners
import app.util.shareText
import app.util.showFragmentToast
import androidx.core.content.ContextCompat
import com.evtefen.zeroone.raincolors.R

class ConvertHexToRgbFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentConvertColorHexToRgbBinding
    private lateinit var mContext: Context

    override fun onResume() {
        super.onResume()
        // Uses the binding, which onCreateView has set by the time onResume runs, and puts the
        // cursor back in the input field each time the fragment resumes.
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
            // Emptying the result label as well means a later copy or share finds no "RGB  -  "
            // prefix and shows the invalid toast.
            binding.showConvertedColorTxt.setText("")
        } else if (view == binding.pasteCode) {
            val textFromClipboard = mContext.getTextFromClipboard()
            binding.enterRgbHexColorEdt.setText(textFromClipboard)
            // Moves the caret to the end of the pasted text; after pasting "#1A2B3C" it sits at
            // index 7.
            binding.enterRgbHexColorEdt.setSelection(binding.enterRgbHexColorEdt.text.length)

        } else if (view == binding.copyCode) {
            val convertedText = binding.showConvertedColorTxt.text.toString()
            // Only a label holding the "RGB  -  " prefix counts as a result. Splitting on hyphens
            // and keeping element 1 turns "RGB  -  26, 43, 60" into "26, 43, 60" after trim.
            if (convertedText.contains("RGB  -  ")) {
                val convertedValue = convertedText.split("-")[1].trim()
                mContext.copyToClipboard("RA_RGB_COLOR", convertedValue)
            }else{
                showFragmentToast(this,"Invalid Color")
            }
        } else if (view == binding.shareCode) {
            val convertedText = binding.showConvertedColorTxt.text.toString()
            // Uses the same prefix check and extraction as copy, but passes the value to the share
            // helper with an empty first argument.
            if (convertedText.contains("RGB  -  ")) {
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
            R.layout.fragment_convert_color_hex_to_rgb,
            container, false
        )

        // View using binding
        binding = FragmentConvertColorHexToRgbBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sends clicks on these five views to onClick, where comparing the view against each
        // binding field picks the action.
        setClickListeners(
            this@ConvertHexToRgbFragment,
            listOf(
                binding.showConvertedColorTxt,
                binding.clearCode,
                binding.pasteCode,
                binding.copyCode,
                binding.shareCode,
            )
        )

        // The result panel and the invalid-colour message both start hidden.
        binding.convertedColorLL.gone()
        binding.invalidColorTxt.gone()


        val backgroundColor = ContextCompat.getColor(mContext, R.color.card_solid)
        val strokeColor = ContextCompat.getColor(mContext, R.color.card_stroke)
        val radius = resources.getDimension(R.dimen.cardview_corners)
        // getDimension returns pixels as a float, and toInt drops the fraction, so 2.75 becomes 2;
        // the radius stays a float.
        val strokeWidth = mContext.resources.getDimension(R.dimen.dp_one).toInt()

        binding.convertedColorLL.setBackgroundWithStroke(backgroundColor, strokeColor, strokeWidth, radius)
        binding.enterRgbHexColorEditLL.setBackgroundWithStroke(backgroundColor, strokeColor, strokeWidth, radius)

        binding.enterRgbHexColorEdt.addTextChangedListener(HexInputWatcher(this@ConvertHexToRgbFragment))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set before onViewCreated runs, which reads colours through it; getContext also hands it
        // to the watcher.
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
        fun getBinding(fragment: ConvertHexToRgbFragment) = fragment.binding

        /**
         * Both fields are lateinit, so calling either getter before onAttach or onCreateView has
         * run throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getContext(fragment: ConvertHexToRgbFragment) = fragment.mContext
    }
}
