/*
 * Robolectric tests drive the inbuilt colours screen through its toolbar menu, list rows,
 * clipboard and favourites store. open sets up the activity and drains the main looper so the list
 * is laid out, and row drains it again before each lookup so rows bound after a mode switch are
 * found. The int preference under KEY picks the list: the tests treat 1 as gradient and 2 as
 * solid. Each mode is checked the same way, through the ticked menu item, which code layout the
 * row shows, the preview drawable's colours and the copy and favourite actions. The first test
 * relies on starting with no stored mode and an empty favourites store.
 */
package com.evtefen.zeroone.raincolors.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.base.App;

import app.favorites.FavoritesStore;
import app.model.FavoritesModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InbuiltColorsActivityTest {
    /**
     * Preference key for the list mode; storedModeChoosesTheList writes 2 here before launch to
     * start in the solid list.
     */
    private static final String KEY = "sp_ica_show_solid_or_gradient";

    private static InbuiltColorsActivity open() {
        InbuiltColorsActivity activity = Robolectric.buildActivity(InbuiltColorsActivity.class).setup().get();
        // Posted work, such as adapter binding and RecyclerView layout, only runs when the looper
        // is idled, so rows would not exist yet without this.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static InbuiltColorsActivity.ColorAdapter.ColorViewHolder row(InbuiltColorsActivity a, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition only finds attached rows, so a position that is not
        // laid out gives null rather than a bound holder.
        return (InbuiltColorsActivity.ColorAdapter.ColorViewHolder) a.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static int[] colors(InbuiltColorsActivity.ColorAdapter.ColorViewHolder h) {
        // Both modes paint the preview with a GradientDrawable; in solid mode both stops hold the
        // same colour, e.g. {0xFFCD5C5C, 0xFFCD5C5C}.
        return ((GradientDrawable) h.colorPreview.getBackground()).getColors();
    }

    private static void assertTicked(InbuiltColorsActivity a, boolean gradient) {
        Menu menu = a.binding.toolbar.toolbar.getMenu();
        // The two items are asserted as a pair, so exactly one of gradient and solid must be
        // checked.
        assertEquals(gradient, menu.findItem(R.id.show_gradient).isChecked());
        assertEquals(!gradient, menu.findItem(R.id.show_solid).isChecked());
    }

    private static void assertCopied(View text, String expected) {
        // The click has to come first, because the clipboard and the latest toast are only read
        // after the copy action has run.
        text.performClick();
        ClipData clip = ((ClipboardManager) text.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // The label ties the clip to this screen's copy action rather than to any earlier clip.
        assertEquals("RA_COLOR", clip.getDescription().getLabel().toString());
        assertEquals(expected, clip.getItemAt(0).getText().toString());
        assertEquals(expected + " copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsSwitchesCopiesFavouritesAndCloses() {
        InbuiltColorsActivity a = open();
        assertEquals("Inbuilt Colors", a.binding.toolbar.toolbarTitle.getText().toString());
        // Nothing stored means gradient, and 1 is written back.
        assertEquals(1, App.prefs.getInt(KEY, -1));
        assertTicked(a, true);
        InbuiltColorsActivity.ColorAdapter.ColorViewHolder h = row(a, 0);
        assertEquals(View.VISIBLE, h.gradientColorCodeLL.getVisibility());
        assertEquals(View.GONE, h.solidColorCodeLL.getVisibility());
        // Rows show hex and RGB on two lines, while the copied text joins the same values with "
        // &  ", as the asserts below expect.
        assertEquals("#4DA0B0\n77,160,176", h.leftColor.getText().toString());
        assertEquals("#D39D38\n211,157,56", h.rightColor.getText().toString());
        assertArrayEquals(new int[] { 0xFF4DA0B0, 0xFFD39D38 }, colors(h));
        assertCopied(h.leftColor, "#4DA0B0  &  77,160,176");
        assertCopied(h.rightColor, "#D39D38  &  211,157,56");
        h.rightColor.performLongClick();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        // A second long-press on the same colour does not add again: the toast changes and the
        // store still holds one entry.
        h.rightColor.performLongClick();
        assertEquals("Already in favorites", ShadowToast.getTextOfLatestToast());
        FavoritesModel fav = FavoritesStore.companion.getFavorites().get(0);
        assertEquals("#D39D38", fav.hexCode);
        // Favourites added from this screen carry this type tag.
        assertEquals("fav_type_inbuilt_colors", fav.type);
        assertEquals(1, FavoritesStore.companion.getFavorites().size());

        // Overflow: solid, stored as 2, ticked, back at the top.
        LinearLayoutManager lm = (LinearLayoutManager) a.binding.recyclerView.getLayoutManager();
        // Scrolling away first lets the check below prove that switching mode returns the list to
        // its top.
        a.binding.recyclerView.scrollToPosition(30);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lm.findFirstVisibleItemPosition() > 0);
        // Flags 0 send the item through the menu's normal selection path, as a tap would.
        a.binding.toolbar.toolbar.getMenu().performIdentifierAction(R.id.show_solid, 0);
        assertEquals(2, App.prefs.getInt(KEY, -1));
        assertTicked(a, false);
        // The holder is fetched again because the switch rebinds the rows, so the earlier h no
        // longer reflects the list.
        h = row(a, 0);
        assertEquals(0, lm.findFirstVisibleItemPosition());
        assertEquals(View.VISIBLE, h.solidColorCodeLL.getVisibility());
        assertEquals(View.GONE, h.gradientColorCodeLL.getVisibility());
        assertEquals("Indian Red\n#CD5C5C  &  205,92,92", h.solidColorText.getText().toString());
        assertArrayEquals(new int[] { 0xFFCD5C5C, 0xFFCD5C5C }, colors(h));
        assertCopied(h.solidColorText, "#CD5C5C  &  205,92,92");
        h.solidColorText.performLongClick();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        // The new favourite is at index 1, after the gradient one, so the store keeps insertion
        // order.
        assertEquals("#CD5C5C", FavoritesStore.companion.getFavorites().get(1).hexCode);

        a.binding.toolbar.toolbar.getMenu().performIdentifierAction(R.id.show_gradient, 0);
        assertEquals(1, App.prefs.getInt(KEY, -1));
        assertTicked(a, true);
        assertEquals("#4DA0B0\n77,160,176", row(a, 0).leftColor.getText().toString());

        a.binding.toolbar.toolbarBackIcon.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void storedModeChoosesTheList() {
        // commit writes synchronously, so the value is stored before onCreate reads it.
        App.prefs.edit().putInt(KEY, 2).commit();
        InbuiltColorsActivity a = open();
        assertTicked(a, false);
        assertEquals("Indian Red\n#CD5C5C  &  205,92,92", row(a, 0).solidColorText.getText().toString());
    }
}
