/*
 * Binds the RGB-to-hex conversion page from an inflated root whose top view is a ScrollView. bind
 * resolves the nine child ids first and only then walks a fixed if/else chain. A binding is
 * returned only when every child was found, and any absence becomes a NullPointerException naming
 * the first gap. The ids, types and check order are the same as in the hex-to-RGB page's binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evtefen.zeroone.raincolors.R;

/**
 * Holds the views of fragment_convert_color_rgb_to_hex. It has four ImageView parameters, and their positional order
 * decides which field each lands in.
 */
public final class FragmentConvertColorRgbToHexBinding {
  /**
   * Holds the root passed to bind and is what getRoot returns.
   */
  public final ScrollView scrollView;
  public final ImageView clearCode;
  public final LinearLayout convertedColorLL;
  public final ImageView copyCode;
  public final LinearLayout enterRgbHexColorEditLL;
  public final EditText enterRgbHexColorEdt;
  public final TextView invalidColorTxt;
  public final ImageView pasteCode;
  public final ImageView shareCode;
  public final TextView showConvertedColorTxt;

  public FragmentConvertColorRgbToHexBinding(ScrollView scrollView, ImageView clearCode,
      LinearLayout convertedColorLL, ImageView copyCode, LinearLayout enterRgbHexColorEditLL,
      EditText enterRgbHexColorEdt, TextView invalidColorTxt, ImageView pasteCode, ImageView shareCode,
      TextView showConvertedColorTxt) {
    this.scrollView = scrollView;
    this.clearCode = clearCode;
    this.convertedColorLL = convertedColorLL;
    this.copyCode = copyCode;
    this.enterRgbHexColorEditLL = enterRgbHexColorEditLL;
    this.enterRgbHexColorEdt = enterRgbHexColorEdt;
    this.invalidColorTxt = invalidColorTxt;
    this.pasteCode = pasteCode;
    this.shareCode = shareCode;
    this.showConvertedColorTxt = showConvertedColorTxt;
  }

  public ScrollView getRoot() {
    return scrollView;
  }

  /**
   * FragmentConvertColorHexToRgbBinding.bind looks up the same ids with the same root type, so
   * either bind accepts a layout that satisfies the other.
   */
  public static FragmentConvertColorRgbToHexBinding bind(View rootView) {
    // Every view is required; a missing id throws naming it.
    String missingId;
    ImageView clearCode = rootView.findViewById(R.id.clearCode);
    LinearLayout convertedColorLL = rootView.findViewById(R.id.convertedColorLL);
    ImageView copyCode = rootView.findViewById(R.id.copyCode);
    LinearLayout enterRgbHexColorEditLL = rootView.findViewById(R.id.enterRgbHexColorEditLL);
    EditText enterRgbHexColorEdt = rootView.findViewById(R.id.enterRgbHexColorEdt);
    TextView invalidColorTxt = rootView.findViewById(R.id.invalidColorTxt);
    ImageView pasteCode = rootView.findViewById(R.id.pasteCode);
    ImageView shareCode = rootView.findViewById(R.id.shareCode);
    TextView showConvertedColorTxt = rootView.findViewById(R.id.showConvertedColorTxt);
    // If only showConvertedColorTxt is missing, all eight earlier checks pass and the exception
    // names showConvertedColorTxt.
    if (clearCode == null) {
      missingId = "clearCode";
    } else if (convertedColorLL == null) {
      missingId = "convertedColorLL";
    } else if (copyCode == null) {
      missingId = "copyCode";
    } else if (enterRgbHexColorEditLL == null) {
      missingId = "enterRgbHexColorEditLL";
    } else if (enterRgbHexColorEdt == null) {
      missingId = "enterRgbHexColorEdt";
    } else if (invalidColorTxt == null) {
      missingId = "invalidColorTxt";
    } else if (pasteCode == null) {
      missingId = "pasteCode";
    } else if (shareCode == null) {
      missingId = "shareCode";
    } else if (showConvertedColorTxt == null) {
      missingId = "showConvertedColorTxt";
    } else {
      // The root must be a ScrollView, or this cast throws ClassCastException after every id was
      // found.
      return new FragmentConvertColorRgbToHexBinding((ScrollView) rootView, clearCode, convertedColorLL, copyCode,
          enterRgbHexColorEditLL, enterRgbHexColorEdt, invalidColorTxt, pasteCode, shareCode,
          showConvertedColorTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
