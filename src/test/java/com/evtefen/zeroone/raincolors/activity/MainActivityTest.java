package com.evtefen.zeroone.raincolors.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.base.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.dialog.EditFieldDialog;
import app.favorites.FavoritesStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static MainActivity launch() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        return a;
    }

    /** The row at position, bound by the real adapter (it need not be on screen). */
    static View row(MainActivity a, int position) {
        RecyclerView list = a.binding.appBarMain.contentMain.recyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder h = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(h, position);
        return h.itemView;
    }

    static TextView text(MainActivity a, int position, int id) {
        return row(a, position).findViewById(id);
    }

    static String clip(Context c) {
        ClipboardManager cm = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static View visibleRow(MainActivity a, int position) {
        idle(300);
        return a.binding.appBarMain.contentMain.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static int spanCount(MainActivity a) {
        RecyclerView.LayoutManager m = a.binding.appBarMain.contentMain.recyclerView.getLayoutManager();
        return m instanceof GridLayoutManager ? ((GridLayoutManager) m).getSpanCount() : 1;
    }

    @Test
    public void paletteFormatViewCopyFavouriteSheetDrawerAndBack() {
        MainActivity a = launch();
        int red = Color.parseColor("#F44336");
        TextView title = a.binding.appBarMain.toolbar.toolbarTitle;
        assertEquals(red, title.getCurrentTextColor());
        assertEquals(new PorterDuffColorFilter(red, PorterDuff.Mode.SRC_ATOP),
                a.binding.appBarMain.toolbar.toolbarBackIcon.getColorFilter());

        // Header, shades with readable text, and the hint row last.
        assertEquals(16, a.colorAdapter.getItemCount());
        assertEquals("RED", text(a, 0, R.id.mainColorName).getText().toString());
        assertEquals(View.GONE, text(a, 0, R.id.shade).getVisibility());
        assertEquals("50", text(a, 1, R.id.shade).getText().toString());
        assertEquals("#FFEBEE", text(a, 1, R.id.color_value).getText().toString());
        assertEquals(Color.BLACK, text(a, 1, R.id.color_value).getCurrentTextColor());
        assertEquals("A700", text(a, 14, R.id.shade).getText().toString());
        assertEquals(Color.WHITE, text(a, 14, R.id.color_value).getCurrentTextColor());
        assertNull(row(a, 15).findViewById(R.id.color_value));

        // RGB, then HEX again, through the toolbar menu.
        a.binding.appBarMain.toolbar.toolbar.getMenu().performIdentifierAction(R.id.rgb_format, 0);
        assertEquals("255, 235, 238", text(a, 1, R.id.color_value).getText().toString());
        assertEquals(2, App.getPrefs().getInt("sp_ma_show_color_format", 0));

        // Tap copies in the current format; long-press stores the favourite once.
        visibleRow(a, 1).performClick();
        assertEquals("255, 235, 238", clip(a));
        assertEquals("255, 235, 238 copied", ShadowToast.getTextOfLatestToast());
        a.binding.appBarMain.toolbar.toolbar.getMenu().performIdentifierAction(R.id.hex_format, 0);
        visibleRow(a, 1).performClick();
        assertEquals("#FFEBEE", clip(a));
        visibleRow(a, 1).performLongClick();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        assertEquals("#FFEBEE", FavoritesStore.companion.getFavorites().get(0).hexCode);

        // Change view: list, then three columns with full-width header and hint rows.
        shadowOf(a).clickMenuItem(R.id.change_view);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.itemLinearLL).performClick();
        idle(300);
        assertFalse(d.isShowing());
        assertEquals(1, spanCount(a));
        assertEquals(3, App.getPrefs().getInt("sp_ma_view_type", 0));
        shadowOf(a).clickMenuItem(R.id.change_view);
        ShadowDialog.getLatestDialog().findViewById(R.id.itemGrid3LL).performClick();
        idle(300);
        GridLayoutManager grid = (GridLayoutManager) a.binding.appBarMain.contentMain.recyclerView.getLayoutManager();
        assertEquals(3, grid.getSpanCount());
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(15));

        // FAB: square primary colours; blue loads its palette.
        a.binding.appBarMain.fab.performClick();
        idle(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView squares = sheet.findViewById(R.id.recyclerView);
        assertEquals(19, squares.getAdapter().getItemCount());
        View blue = squares.findViewHolderForAdapterPosition(5).itemView;
        assertEquals(blue.getWidth(), blue.getHeight(), 1); // columns differ by a pixel of rounding
        blue.performClick();
        idle(300);
        assertFalse(sheet.isShowing());
        assertEquals("BLUE", text(a, 0, R.id.mainColorName).getText().toString());
        assertEquals(Color.parseColor("#2196F3"), title.getCurrentTextColor());

        // Drawer: each row closes it and opens its screen.
        View[] rows = {a.binding.navCreateColorLL, a.binding.navCreateGradientLL, a.binding.navInbuiltColorLL,
                a.binding.navExtractColorLL, a.binding.navConvertColorLL, a.binding.navFavoritesLL,
                a.binding.navSettingsLL};
        Class<?>[] screens = {CreateColorActivity.class, CreateGradientActivity.class, InbuiltColorsActivity.class,
                ExtractColorActivity.class, ConvertColorActivity.class, FavoritesActivity.class,
                SettingsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            a.binding.appBarMain.toolbar.toolbarBackIcon.performClick();
            idle(1000);
            assertTrue(a.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
            rows[i].performClick();
            idle(1000);
            assertFalse(a.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }

        // Back: closes the open drawer; then needs a second press within 2 s.
        a.binding.appBarMain.toolbar.toolbarBackIcon.performClick();
        idle(1000);
        a.onBackPressed();
        idle(1000);
        assertFalse(a.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
