/*
 * Drives the RGB/HEX converter screen through one long scenario. It covers conversion on both
 * tabs, the result card's colour and text contrast, copy, share, clear and paste, tab switching
 * with its highlight, and the back icon. Each tab's page is a fragment inside the activity's
 * pager. The page is looked up by tag only after the main looper has run, so the pager has created
 * it. The clipboard and the latest toast carry results from one step to the next.
 */
package com.evtefen.zeroone.raincolors.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtefen.zeroone.raincolors.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConvertColorActivityTest {

    /**
     * Returns the solid colour of a view's GradientDrawable background as its colour state list's
     * default. The cast fails for any other kind of background, so this only suits the tab markers
     * and the result card.
     */
    private static int colorOf(View v) {
        return ((GradientDrawable) v.getBackground()).getColor().getDefaultColor();
    }

    /**
     * Idling the main looper first lets the pager attach its fragment. The test expects page
     * fragments tagged "f" plus their position, and requireView throws if that page has no view
     * yet.
     */
    private static View page(ConvertColorActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    @Test
    public void convertsBothWaysCopiesPastesSharesAndSwitchesTabs() {
        ConvertColorActivity activity = Robolectric.buildActivity(ConvertColorActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        int highlight = activity.getColor(R.color.colorPrimary);
        assertEquals("RGB / HEX Converter", activity.binding.toolbar.toolbarTitle.getText().toString());
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        // Swiping is disabled, so the tab labels are the only way to change pages.
        assertTrue(!activity.binding.viewPager.isUserInputEnabled());
        // The selected tab's marker is painted colorPrimary and the other one is transparent; the
        // tab switch below checks that the two swap.
        assertEquals(highlight, colorOf(activity.binding.tabSelectionViewRgbToHex));
        assertEquals(Color.TRANSPARENT, colorOf(activity.binding.tabSelectionViewHexToRgb));

        // RGB -> HEX: result on a card painted that colour, in a readable text colour.
        View rgb = page(activity, 0);
        EditText input = rgb.findViewById(R.id.enterRgbHexColorEdt);
        TextView result = rgb.findViewById(R.id.showConvertedColorTxt);
        View card = rgb.findViewById(R.id.convertedColorLL);
        // Conversion runs as soon as the text changes, with no button press. The uneven spacing
        // shows that "255, 128,0" is still accepted. 255, 128 and 0 are FF, 80 and 00 in hex,
        // giving #FF8000.
        input.setText("255, 128,0");
        assertEquals("HEX  -  #FF8000", result.getText().toString());
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(0xFFFF8000, colorOf(card));
        // Black text on the bright orange card and white text on the dark 0,0,64 card keep the
        // result readable.
        assertEquals(Color.BLACK, result.getCurrentTextColor());
        input.setText("0,0,64");
        assertEquals(Color.WHITE, result.getCurrentTextColor());

        // Copy, share, clear, paste.
        input.setText("255,128,0");
        rgb.findViewById(R.id.copyCode).performClick();
        assertEquals("#FF8000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("#FF8000 copied", ShadowToast.getTextOfLatestToast());
        // Sharing goes through a chooser that wraps an ACTION_SEND intent carrying the hex code as
        // plain text.
        rgb.findViewById(R.id.shareCode).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("#FF8000", send.getStringExtra(Intent.EXTRA_TEXT));
        rgb.findViewById(R.id.clearCode).performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, card.getVisibility());
        // With the input cleared there is no colour to copy, so the copy button only shows the
        // invalid-colour toast.
        rgb.findViewById(R.id.copyCode).performClick();
        assertEquals("Invalid Color", ShadowToast.getTextOfLatestToast());
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "12,34,56"));
        rgb.findViewById(R.id.pasteCode).performClick();
        assertEquals("12,34,56", input.getText().toString());
        // Paste puts the caret after the pasted text, and "12,34,56" is 8 characters long. 12, 34
        // and 56 are 0C, 22 and 38 in hex, hence #0C2238.
        assertEquals(8, input.getSelectionStart());
        assertEquals("HEX  -  #0C2238", result.getText().toString());

        // Tab switch moves page and highlight; HEX -> RGB converts and copies.
        activity.binding.tabHexToRgbTv.performClick();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals(highlight, colorOf(activity.binding.tabSelectionViewHexToRgb));
        assertEquals(Color.TRANSPARENT, colorOf(activity.binding.tabSelectionViewRgbToHex));
        View hex = page(activity, 1);
        ((EditText) hex.findViewById(R.id.enterRgbHexColorEdt)).setText("#FF8000");
        assertEquals("RGB  -  255, 128, 0", ((TextView) hex.findViewById(R.id.showConvertedColorTxt)).getText().toString());
        assertEquals(0xFFFF8000, colorOf(hex.findViewById(R.id.convertedColorLL)));
        hex.findViewById(R.id.copyCode).performClick();
        assertEquals("255, 128, 0", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.binding.tabRgbToHexTv.performClick();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertEquals(highlight, colorOf(activity.binding.tabSelectionViewRgbToHex));

        // The toolbar's back icon finishes the activity instead of navigating elsewhere.
        activity.binding.toolbar.toolbarBackIcon.performClick();
        assertTrue(activity.isFinishing());
    }
}
