/*
 * Checks the gradient creator: two colours, left and right, each with its own red, green and blue
 * bars, RGB label and hex label. Both colours feed one left-to-right GradientDrawable on the card.
 * assertSides rebuilds the expected labels and gradient stops from plain "r,g,b" strings, so every
 * bar move is checked against labels and gradient together. After that the test checks tap-to-copy
 * with its clipboard labels, favourites that hold each colour only once, and the back icon.
 */
package com.evtefen.zeroone.raincolors.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import app.binding.ActivityCreateGradientBinding;
import app.favorites.FavoritesStore;
import app.model.FavoritesModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateGradientActivityTest {

    /** Both sides' labels ("r,g,b" and "#RRGGBB") and the gradient stops, left to right. */
    private static void assertSides(ActivityCreateGradientBinding b, String rgbL, String rgbR) {
        // Each expected stop is built with Color.rgb and is therefore fully opaque, so the
        // gradient's colours must carry alpha FF as well.
        int[] stops = new int[2];
        TextView[][] labels = { { b.rgbTextColorLeft, b.hexTextColorLeft }, { b.rgbTextColorRight, b.hexTextColorRight } };
        String[] rgb = { rgbL, rgbR };
        for (int side = 0; side < 2; side++) {
            String[] c = rgb[side].split(",");
            stops[side] = Color.rgb(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]));
            assertEquals(rgb[side], labels[side][0].getText().toString());
            // Masking with 0xFFFFFF drops the alpha byte before formatting. For example, 1,2,3
            // gives 0xFF010203, which becomes "#010203".
            assertEquals(String.format("#%06X", stops[side] & 0xFFFFFF), labels[side][1].getText().toString());
        }
        GradientDrawable g = (GradientDrawable) b.cardGradient.getBackground();
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, g.getOrientation());
        // Only left and right stops are compared, in that order, so the gradient must hold exactly
        // two colours.
        assertArrayEquals(stops, g.getColors());
    }

    @Test
    public void barsCopyFavouritesAndBack() {
        CreateGradientActivity activity = Robolectric.buildActivity(CreateGradientActivity.class).setup().get();
        ActivityCreateGradientBinding b = activity.binding;
        assertEquals("Create Gradient", b.toolbar.toolbarTitle.getText().toString());
        assertEquals("#673AB7", b.hexTextColorLeft.getText().toString());
        assertEquals("#FFEB3B", b.hexTextColorRight.getText().toString());
        // The defaults are #673AB7 on the left (103,58,183) and #FFEB3B on the right (255,235,59).
        assertSides(b, "103,58,183", "255,235,59");

        // Each bar drives its own side and channel; the other side keeps its moved colour.
        b.seekBarRedLeft.setProgress(1);
        assertSides(b, "1,58,183", "255,235,59");
        b.seekBarRedRight.setProgress(200);
        assertSides(b, "1,58,183", "200,235,59");
        b.seekBarGreenLeft.setProgress(2);
        assertSides(b, "1,2,183", "200,235,59");
        b.seekBarGreenRight.setProgress(171);
        assertSides(b, "1,2,183", "200,171,59");
        b.seekBarBlueLeft.setProgress(3);
        assertSides(b, "1,2,3", "200,171,59");
        b.seekBarBlueRight.setProgress(16);
        // 200, 171 and 16 are C8, AB and 10 in hex, so the right-hand hex label now reads #C8AB10.
        assertSides(b, "1,2,3", "200,171,16");

        // Tap copies the label's text under its format's label.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each row holds the label to tap, the clipboard label the copy should use, and the text
        // it should copy. RGB and hex copies use different clipboard labels.
        Object[][] taps = { { b.rgbTextColorLeft, "RA_RGB_COLOR", "1,2,3" }, { b.rgbTextColorRight, "RA_RGB_COLOR", "200,171,16" },
                { b.hexTextColorLeft, "RA_HEX_COLOR", "#010203" }, { b.hexTextColorRight, "RA_HEX_COLOR", "#C8AB10" } };
        for (Object[] tap : taps) {
            ((TextView) tap[0]).performClick();
            ClipData clip = clipboard.getPrimaryClip();
            assertEquals(tap[1], clip.getDescription().getLabel().toString());
            assertEquals(tap[2], clip.getItemAt(0).getText().toString());
            assertEquals(tap[2] + " copied", ShadowToast.getTextOfLatestToast());
        }

        // Long-press adds each colour once, whichever label is pressed.
        b.rgbTextColorLeft.performLongClick();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        b.hexTextColorLeft.performLongClick();
        assertEquals("Already in favorites", ShadowToast.getTextOfLatestToast());
        b.hexTextColorRight.performLongClick();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        b.rgbTextColorRight.performLongClick();
        assertEquals("Already in favorites", ShadowToast.getTextOfLatestToast());
        java.util.List<FavoritesModel> favs = FavoritesStore.companion.getFavorites();
        // The two colours are stored in the order they were added: left first, then right.
        assertEquals(2, favs.size());
        assertEquals("#010203", favs.get(0).hexCode);
        assertEquals("1,2,3", favs.get(0).rgbCode);
        assertEquals("#C8AB10", favs.get(1).hexCode);
        assertEquals("fav_type_created_gradient", favs.get(1).type);

        b.toolbar.toolbarBackIcon.performClick();
        assertTrue(activity.isFinishing());
    }
}
