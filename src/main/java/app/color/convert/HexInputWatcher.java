/*
 * Checks hex color text as the user types in the hex-to-RGB fragment and shows either the
 * converted RGB value or an invalid-color message. Each text change runs onTextChanged, which
 * normalizes the text, gates it by length and a '#' character, validates it with ColorUtils, then
 * fills the result row with the RGB text, a contrasting tint for text and icons, and the entered
 * color as background. Every view it touches is reached through the fragment's binding accessor.
 * An exception anywhere in the conversion falls back to the invalid state.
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

public final class HexInputWatcher implements TextWatcher {
    /**
     * Source of the context and binding that every update reads.
     */
    public final ConvertHexToRgbFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Trimming and removing every space means " #FF 0000 " becomes "#FF0000" before any check
        // runs.
        String hexColorText = StringsKt.trim(String.valueOf(charSequence)).toString().replace(" ", "");
        StringBuilder sb = new StringBuilder();
        sb.append("enteredColorText = [");
        sb.append(hexColorText);
        sb.append(']');
        final String msg = sb.toString();
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            // debug logging of msg produces no output in this build
        }
        // Only text of at least 7 characters containing '#' reaches validation; "#FFF" (length 4)
        // goes to the else branch and shows the invalid message, while "#FF0000" (length 7) is
        // validated.
        if (hexColorText.length() > 0 && !StringsKt.isBlank(hexColorText) && hexColorText.length() >= 7 && StringsKt.contains(hexColorText, "#", false)) {
            try {
                // A failed validation hides the result row and shows the invalid message without
                // attempting a conversion.
                if (!ColorUtils.isValidHexColor(ConvertHexToRgbFragment.getContext(HexInputWatcher.this.fragment), hexColorText)) {
                    ConvertHexToRgbFragment.getBinding(HexInputWatcher.this.fragment).convertedColorLL.setVisibility(View.GONE);
                    ConvertHexToRgbFragment.getBinding(HexInputWatcher.this.fragment).invalidColorTxt.setVisibility(View.VISIBLE);
                    return;
                }
                ConvertHexToRgbFragment.getBinding(HexInputWatcher.this.fragment).convertedColorLL.setVisibility(View.VISIBLE);
                ConvertHexToRgbFragment.getBinding(HexInputWatcher.this.fragment).invalidColorTxt.setVisibility(View.GONE);
                // The conversion result is formatted with %s, so its string form appears after the
                // "RGB  -  " prefix.
                final Object rgbValues = ColorUtils.convertHexColor(ConvertHexToRgbFragment.getContext(HexInputWatcher.this.fragment), hexColorText, false);
                TextView textView = ConvertHexToRgbFragment.getBinding(HexInputWatcher.this.fragment).showConvertedColorTxt;
                String format = String.format("RGB  -  %s", Arrays.copyOf(new Object[]{rgbValues}, 1));
                textView.setText(format);
                // Color.parseColor throws IllegalArgumentException on text it cannot read, which
                // the catch below turns into the invalid state; for "#FF8000" it yields red 255,
                // green 128, blue 0.
                int parseColor = Color.parseColor(hexColorText);
                int red = Color.red(parseColor);
                int green = Color.green(parseColor);
                int blue = Color.blue(parseColor);
                // The same contrast color tints the converted text and both the copy and share
                // icons, while the row background takes the entered hex color.
                Integer contrastTextColor = ColorUtils.getContrastTextColor(ConvertHexToRgbFragment.getContext(HexInputWatcher.this.fragment), red, green, blue);
                if (contrastTextColor != null) {
                    int color = contrastTextColor.intValue();
                    ConvertHexToRgbFragment.getBinding(HexInputWatcher.this.fragment).showConvertedColorTxt.setTextColor(color);
                    ConvertHexToRgbFragment.getBinding(HexInputWatcher.this.fragment).copyCode.setColorFilter(color);
                    ConvertHexToRgbFragment.getBinding(HexInputWatcher.this.fragment).shareCode.setColorFilter(color);
                    LinearLayout linearLayout = ConvertHexToRgbFragment.getBinding(HexInputWatcher.this.fragment).convertedColorLL;
                    AppUtilsKt.setBackgroundTint(linearLayout, hexColorText);
                    return;
                }
                // a missing contrast color is handled like an invalid color below
                throw new NullPointerException();
            } catch (Exception e) {
                // Any failure, including a null contrast color, is logged and leaves the row
                // hidden with the invalid message visible.
                AppUtilsKt.logException(e);
                ConvertHexToRgbFragment.getBinding(HexInputWatcher.this.fragment).convertedColorLL.setVisibility(View.GONE);
                ConvertHexToRgbFragment.getBinding(HexInputWatcher.this.fragment).invalidColorTxt.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            ConvertHexToRgbFragment.getBinding(HexInputWatcher.this.fragment).convertedColorLL.setVisibility(View.GONE);
            // Empty input clears both views, while non-empty input that failed the length or '#'
            // gate shows the invalid message.
            if (hexColorText.length() > 0) {
                ConvertHexToRgbFragment.getBinding(HexInputWatcher.this.fragment).invalidColorTxt.setVisibility(View.VISIBLE);
            } else {
                ConvertHexToRgbFragment.getBinding(HexInputWatcher.this.fragment).invalidColorTxt.setVisibility(View.GONE);
            }
        }
    }

    public HexInputWatcher(ConvertHexToRgbFragment fragment) {
        this.fragment = fragment;
    }
}
