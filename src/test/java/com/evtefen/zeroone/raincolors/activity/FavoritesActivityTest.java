package com.evtefen.zeroone.raincolors.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtefen.zeroone.raincolors.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.favorites.FavoritesStore;
import app.helpers.FavoriteHelpers;
import app.model.FavoritesModel;

@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {

    /**
     * Idles before every lookup so layout and toolbar fades have finished.
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so this
     * only serves rows on screen.
     */
    private static View row(FavoritesActivity a, int position) {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // layout and the 100 ms toolbar fade
        RecyclerView.ViewHolder holder = FavoritesActivity.getBinding(a).recyclerView.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    private static TextView text(FavoritesActivity a, int position, int id) {
        return row(a, position).findViewById(id);
    }

    private static View box(FavoritesActivity a, int position) {
        return row(a, position).findViewById(R.id.imageSelectUnSelect);
    }

    /**
     * Hex codes in store order, oldest first. The list shows the reverse: newest first.
     */
    private static List<String> stored() {
        List<String> hex = new ArrayList<>();
        for (FavoritesModel m : FavoritesStore.companion.getFavorites()) hex.add(m.hexCode);
        return hex;
    }

    /** Selection toolbar shown and opaque, counter as given; or the default toolbar when count is null. */
    private static void assertToolbar(FavoritesActivity a, String count) {
        // Called only for its idle, so the 100 ms fade has finished before visibility and alpha
        // are read.
        row(a, 0);
        View shown = count == null ? FavoritesActivity.getBinding(a).defaultToolbarMain : FavoritesActivity.getBinding(a).selectionToolbarMain;
        View hidden = count == null ? FavoritesActivity.getBinding(a).selectionToolbarMain : FavoritesActivity.getBinding(a).defaultToolbarMain;
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(1f, shown.getAlpha(), 0f);
        assertEquals(View.GONE, hidden.getVisibility());
        assertEquals(count != null, a.selectionMode);
        if (count != null) assertEquals(count, FavoritesActivity.getBinding(a).selectionCounter.getText().toString());
    }

    @Test
    public void listsCopiesSelectsAndDeletesFavorites() {
        Context app = RuntimeEnvironment.getApplication();
        // Added oldest to newest, so the list expects #000080, #FF0000, #FFFF00 from the top.
        FavoriteHelpers.addHexColorToFavorites(app, "#ffff00", "t");
        // An RGB entry is stored as hex #FF0000 with RGB "255,0,0", without the spaces given here.
        FavoriteHelpers.addRgbColorToFavorites(app, "255, 0, 0", "t");
        FavoriteHelpers.addHexColorToFavorites(app, "#000080", "t");
        FavoritesActivity a = Robolectric.buildActivity(FavoritesActivity.class).setup().get();

        // Newest first, preview in its colour, hex and RGB text readable on it.
        assertEquals(View.GONE, FavoritesActivity.getBinding(a).noFavoriteAvailable.getVisibility());
        assertEquals(3, FavoritesActivity.getBinding(a).recyclerView.getAdapter().getItemCount());
        String[][] expected = {{"#000080", "0,0,128"}, {"#FF0000", "255,0,0"}, {"#FFFF00", "255,255,0"}};
        // White on navy and red, black on yellow, so the text stays readable on its own preview.
        int[] textColor = {Color.WHITE, Color.WHITE, Color.BLACK};
        for (int i = 0; i < 3; i++) {
            assertEquals(Color.parseColor(expected[i][0]),
                    ((ColorDrawable) row(a, i).findViewById(R.id.colorPreview).getBackground()).getColor());
            assertEquals(expected[i][0], text(a, i, R.id.hexColor).getText().toString());
            assertEquals(expected[i][1], text(a, i, R.id.rgbColor).getText().toString());
            assertEquals(textColor[i], text(a, i, R.id.hexColor).getCurrentTextColor());
            assertEquals(textColor[i], text(a, i, R.id.rgbColor).getCurrentTextColor());
            assertEquals(View.GONE, box(a, i).getVisibility());
        }

        // Tap hex / RGB text: copied with a toast.
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        text(a, 0, R.id.hexColor).performClick();
        assertEquals("#000080", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("#000080 copied", ShadowToast.getTextOfLatestToast());
        // RGB is copied as shown, without spaces.
        text(a, 1, R.id.rgbColor).performClick();
        assertEquals("255,0,0", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertToolbar(a, null);

        // Long-press: selection mode, row ticked, every row shows its box, count 1.
        assertTrue(text(a, 1, R.id.hexColor).performLongClick());
        assertToolbar(a, "1");
        for (int i = 0; i < 3; i++) assertEquals(View.VISIBLE, box(a, i).getVisibility());
        // A background on cardBorder is how a ticked row is marked.
        assertTrue(row(a, 1).findViewById(R.id.cardBorder).getBackground() != null);
        // Taps toggle rows (no copy) and update the count; Select all / Unselect all.
        text(a, 2, R.id.rgbColor).performClick();
        assertEquals("255,0,0", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertToolbar(a, "2");
        assertEquals("Select All", FavoritesActivity.getBinding(a).selectionSelectAll.getText().toString());
        FavoritesActivity.getBinding(a).selectionSelectAll.performClick();
        assertToolbar(a, "3");
        assertEquals("Unselect All", FavoritesActivity.getBinding(a).selectionSelectAll.getText().toString());
        // Unselecting all leaves the count at 0, which also ends selection mode and hides every
        // box.
        FavoritesActivity.getBinding(a).selectionSelectAll.performClick();
        assertToolbar(a, null);
        for (int i = 0; i < 3; i++) assertEquals(View.GONE, box(a, i).getVisibility());

        // Cancel and Back leave selection mode without deleting.
        text(a, 0, R.id.rgbColor).performLongClick();
        assertToolbar(a, "1");
        FavoritesActivity.getBinding(a).selectionCancel.performClick();
        assertToolbar(a, null);
        text(a, 0, R.id.rgbColor).performLongClick();
        // Back in selection mode only leaves selection mode. The screen stays open.
        a.onBackPressed();
        assertToolbar(a, null);
        assertFalse(a.isFinishing());
        assertEquals(3, stored().size());

        // Delete removes the selected favourites from the store and the list.
        text(a, 0, R.id.hexColor).performLongClick();
        box(a, 2).performClick();
        assertToolbar(a, "2");
        FavoritesActivity.getBinding(a).selectionDelete.performClick();
        assertToolbar(a, null);
        assertEquals(List.of("#FF0000"), stored());
        assertEquals(1, FavoritesActivity.getBinding(a).recyclerView.getAdapter().getItemCount());
        assertEquals("#FF0000", text(a, 0, R.id.hexColor).getText().toString());

        // Back outside selection mode closes the screen.
        FavoritesActivity.getBinding(a).toolbarBackIcon.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void selectionAndStoreRules() {
        Context app = RuntimeEnvironment.getApplication();
        // Empty store: the empty view shows.
        FavoritesActivity empty = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        assertEquals(View.VISIBLE, FavoritesActivity.getBinding(empty).noFavoriteAvailable.getVisibility());

        // Store: kept upper case, so the same colour in another case is not added twice.
        FavoriteHelpers.addHexColorToFavorites(app, "#00ff00", "t");
        FavoriteHelpers.addHexColorToFavorites(app, "#00FF00", "t");
        assertEquals("Already in favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("#00FF00"), stored());
        // A stored value that is no valid colour shows "Error" and is never copied.
        FavoritesStore.companion.addFavorite(new FavoritesModel("#XYZ", "1,2", "t"));
        // The list is now #0000FF, #XYZ, #00FF00 from the top, which puts the invalid entry at
        // position 1.
        FavoriteHelpers.addHexColorToFavorites(app, "#0000FF", "t");
        FavoritesActivity a = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        // Cleared so the following counts see only toasts from these taps.
        ShadowToast.reset();
        assertEquals("Error", text(a, 1, R.id.hexColor).getText().toString());
        text(a, 1, R.id.hexColor).performClick();
        text(a, 1, R.id.rgbColor).performClick();
        assertEquals(0, ShadowToast.shownToastCount());
        // A tap while the rows are laid out again has no position: it is ignored.
        View hex = text(a, 0, R.id.hexColor), rgb = text(a, 0, R.id.rgbColor);
        FavoritesActivity.getBinding(a).recyclerView.getAdapter().notifyDataSetChanged();
        hex.performClick();
        rgb.performClick();
        assertEquals(0, ShadowToast.shownToastCount());

        // Selection: a tap outside selection mode ticks nothing; the box toggles; unticking the
        // last leaves selection mode; a second entry shows the selection toolbar opaque again.
        text(a, 0, R.id.hexColor).performClick();
        assertToolbar(a, null);
        // Enters selection on row 2 (#00FF00) with count 1.
        text(a, 2, R.id.hexColor).performLongClick();
        assertFalse(text(a, 0, R.id.hexColor).performLongClick()); // long-press in selection mode: no-op
        assertToolbar(a, "1");
        box(a, 0).performClick();
        assertToolbar(a, "2");
        box(a, 0).performClick();
        assertToolbar(a, "1");
        // Unticking the only ticked row drops the count to 0 and leaves selection mode.
        box(a, 2).performClick();
        assertToolbar(a, null);
        // Selects the invalid #XYZ row, so the delete leaves the two valid colours in insertion
        // order.
        text(a, 1, R.id.rgbColor).performLongClick();
        assertToolbar(a, "1");
        FavoritesActivity.getBinding(a).selectionDelete.performClick();
        assertEquals(List.of("#00FF00", "#0000FF"), stored());
    }
}
