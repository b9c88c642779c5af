/*
 * Checks comma-separated RGB text as the user types in the RGB-to-hex fragment and shows either
 * the converted hex value or an invalid-color message. Each text change runs onTextChanged, which
 * normalizes the text, gates it by length and a comma, validates it, parses it into three channel
 * values and converts them to hex. The hex string then drives the displayed text, a contrasting
 * tint for text and icons, and the row background. Every view is reached through the fragment's
 * binding accessor, and an exception anywhere in the conversion falls back to the invalid state.
 */
package app.color.convert;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.color.ColorUtils;
import app.util.AppUtilsKt;

import kotlin.text.StringsKt;

import java.util.Arrays;

public final class RgbInputWatcher implements TextWatcher {
    /**
     * Source of the context and binding that every update reads.
     */
    public final ConvertRgbToHexFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Trimming and removing every space means " 255, 0, 0 " becomes "255,0,0" before any check
        // runs.
        String enteredColorText = StringsKt.trim(String.valueOf(charSequence)).toString().replace(" ", "");
        StringBuilder sb = new StringBuilder();
        sb.append("enteredColorText = [");
        sb.append(enteredColorText);
        sb.append(']');
        final String msg = sb.toString();
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            // debug logging of msg produces no output in this build
        }
        // Only text of at least 5 characters containing a comma reaches validation; "1,2" (length
        // 3) shows the invalid message, while "1,2,3" (length 5) and "255,0,0" are validated.
        if (enteredColorText.length() > 0 && !StringsKt.isBlank(enteredColorText) && enteredColorText.length() >= 5 && StringsKt.contains(enteredColorText, ",", false)) {
            try {
                // A failed validation hides the result row and shows the invalid message without
                // parsing.
                if (!ColorUtils.isValidRgbColor(ConvertRgbToHexFragment.getContext(RgbInputWatcher.this.fragment), enteredColorText)) {
                    ConvertRgbToHexFragment.getBinding(RgbInputWatcher.this.fragment).convertedColorLL.setVisibility(View.GONE);
                    ConvertRgbToHexFragment.getBinding(RgbInputWatcher.this.fragment).invalidColorTxt.setVisibility(View.VISIBLE);
                    return;
                }
                // Indexes 0 to 2 are read below, so a result with fewer than three entries throws,
                // and the catch shows the invalid state.
                Integer[] rgbValues = ColorUtils.parseRgb(ConvertRgbToHexFragment.getContext(RgbInputWatcher.this.fragment), enteredColorText);
                if (rgbValues != null) {
                    ConvertRgbToHexFragment.getBinding(RgbInputWatcher.this.fragment).convertedColorLL.setVisibility(View.VISIBLE);
                    ConvertRgbToHexFragment.getBinding(RgbInputWatcher.this.fragment).invalidColorTxt.setVisibility(View.GONE);
                    // The hex string built here is reused for the label, for Color.parseColor and
                    // for the background tint, so it must be in a form parseColor accepts or the
                    // catch below takes over.
                    String hexValue = ColorUtils.rgbToHex(ConvertRgbToHexFragment.getContext(RgbInputWatcher.this.fragment), rgbValues[0].intValue(), rgbValues[1].intValue(), rgbValues[2].intValue());
                    TextView textView = ConvertRgbToHexFragment.getBinding(RgbInputWatcher.this.fragment).showConvertedColorTxt;
                    String format = String.format("HEX  -  %s", Arrays.copyOf(new Object[]{hexValue}, 1));
                    textView.setText(format);
                    // Parsing the hex back into channels gives the values for the contrast lookup;
                    // for 255,128,0 they come back as red 255, green 128, blue 0.
                    int parseColor = Color.parseColor(hexValue);
                    int red = Color.red(parseColor);
                    int green = Color.green(parseColor);
                    int blue = Color.blue(parseColor);
                    // The same contrast color tints the converted text and both the copy and share
                    // icons, while the row background takes the computed hex color.
                    Integer contrastTextColor = ColorUtils.getContrastTextColor(ConvertRgbToHexFragment.getContext(RgbInputWatcher.this.fragment), red, green, blue);
                    if (contrastTextColor != null) {
                        int color = contrastTextColor.intValue();
                        ConvertRgbToHexFragment.getBinding(RgbInputWatcher.this.fragment).showConvertedColorTxt.setTextColor(color);
                        ConvertRgbToHexFragment.getBinding(RgbInputWatcher.this.fragment).copyCode.setColorFilter(color);
                        ConvertRgbToHexFragment.getBinding(RgbInputWatcher.this.fragment).shareCode.setColorFilter(color);
                        LinearLayout linearLayout = ConvertRgbToHexFragment.getBinding(RgbInputWatcher.this.fragment).convertedColorLL;
                        AppUtilsKt.setBackgroundTint(linearLayout, hexValue);
                        return;
                    }
                    // a missing contrast color is handled like an invalid color below
                    throw new NullPointerException();
                }
                // unparsable RGB values are handled like an invalid color below
                throw new NullPointerException();
            } catch (Exception e) {
                // Any failure, including null parsed values or a null contrast color, is logged
                // and leaves the row hidden with the invalid message visible.
                AppUtilsKt.logException(e);
                ConvertRgbToHexFragment.getBinding(RgbInputWatcher.this.fragment).convertedColorLL.setVisibility(View.GONE);
                ConvertRgbToHexFragment.getBinding(RgbInputWatcher.this.fragment).invalidColorTxt.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            ConvertRgbToHexFragment.getBinding(RgbInputWatcher.this.fragment).convertedColorLL.setVisibility(View.GONE);
            // Empty input clears both views, while non-empty input that failed the length or comma
            // gate shows the invalid message.
            if (enteredColorText.length() > 0) {
                ConvertRgbToHexFragment.getBinding(RgbInputWatcher.this.fragment).invalidColorTxt.setVisibility(View.VISIBLE);
            } else {
                ConvertRgbToHexFragment.getBinding(RgbInputWatcher.this.fragment).invalidColorTxt.setVisibility(View.GONE);
            }
        }
    }

    public RgbInputWatcher(ConvertRgbToHexFragment fragment) {
        this.fragment = fragment;
    }
}
