/*
 * Robolectric tests cover the main palette screen: its header, shade and hint rows, the HEX or RGB
 * format, the list or grid view dialog, the colour sheet opened by the floating button, drawer
 * navigation, the back sequence and the rate prompt tied to a launch count. The helpers idle the
 * main looper after actions so posted work and short animations finish before asserts. row binds a
 * fresh holder straight through the adapter, so it works for off-screen positions, but its views
 * are detached; clicks therefore go through visibleRow. Preferences prefixed "sp_ma_" carry the
 * format, view type and launch count, so a second launch in the same test reads what the first
 * wrote.
 */
package com.evtefen.zeroone.raincolors.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.dialog.EditFieldDialog;
import app.favorites.FavoritesStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static void idle(long ms) {
        // Advances the scheduler clock by ms and runs every task that falls due within it.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static MainActivity launch() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 300 ms covers layout and the short delayed posts made while the screen opens.
        idle(300);
        return a;
    }

    /** Runs the drawer's slide: it moves only while the window is drawn. */
    static void settle(MainActivity a) {
        // Ten rounds of 100 ms with a draw each give the drawer about a second to finish; the
        // drawing is never inspected, so a 10×10 bitmap is enough.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            idle(100);
            a.getWindow().getDecorView().draw(canvas);
        }
    }

    /** The row at position, bound by the real adapter (it need not be on screen). */
    static View row(MainActivity a, int position) {
        RecyclerView list = a.binding.appBarMain.contentMain.recyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();
        // Using the position's own view type gives the header (0) and hint row (15) their own
        // layouts instead of a shade layout.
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
        // Returns an attached holder so performClick reaches the adapter's listeners; a position
        // that is not laid out gives null and the dereference throws.
        return a.binding.appBarMain.contentMain.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static int spanCount(MainActivity a) {
        RecyclerView.LayoutManager m = a.binding.appBarMain.contentMain.recyclerView.getLayoutManager();
        // Any non-grid manager counts as one column, which is how the list view is detected.
        return m instanceof GridLayoutManager ? ((GridLayoutManager) m).getSpanCount() : 1;
    }

    @Test
    public void paletteFormatViewCopyFavouriteSheetDrawerAndBack() {
        MainActivity a = launch();
        int red = Color.parseColor("#F44336");
        TextView title = a.binding.appBarMain.toolbar.toolbarTitle;
        assertEquals(red, title.getCurrentTextColor());
        // PorterDuffColorFilter equality compares colour and mode, so this checks that the back
        // icon is tinted with the palette's red.
        assertEquals(new PorterDuffColorFilter(red, PorterDuff.Mode.SRC_ATOP),
                a.binding.appBarMain.toolbar.toolbarBackIcon.getColorFilter());

        // Header, shades with readable text, and the hint row last.
        assertEquals(16, a.colorAdapter.getItemCount());
        // Of the 16 items, 0 is the header with its shade label hidden, 1 to 14 run from shade
        // "50" to "A700", and 15 is the hint row.
        assertEquals("RED", text(a, 0, R.id.mainColorName).getText().toString());
        assertEquals(View.GONE, text(a, 0, R.id.shade).getVisibility());
        assertEquals("50", text(a, 1, R.id.shade).getText().toString());
        assertEquals("#FFEBEE", text(a, 1, R.id.color_value).getText().toString());
        // Text turns black on light shades like #FFEBEE and white on dark ones like A700.
        assertEquals(Color.BLACK, text(a, 1, R.id.color_value).getCurrentTextColor());
        assertEquals("A700", text(a, 14, R.id.shade).getText().toString());
        assertEquals(Color.WHITE, text(a, 14, R.id.color_value).getCurrentTextColor());
        // The hint row has no color_value view, which marks it as a different layout.
        assertNull(row(a, 15).findViewById(R.id.color_value));

        // RGB, then HEX again, through the toolbar menu.
        a.binding.appBarMain.toolbar.toolbar.getMenu().performIdentifierAction(R.id.rgb_format, 0);
        // text rebinds the row, so the new format shows at once; the stored value 2 means RGB,
        // while 1 (the default at launch) means hex.
        assertEquals("255, 235, 238", text(a, 1, R.id.color_value).getText().toString());
        assertEquals(2, App.getPrefs().getInt("sp_ma_show_color_format", 0));

        // Tap copies in the current format; long-press stores the favourite once.
        visibleRow(a, 1).performClick();
        // A copy uses the format currently shown, spaces included.
        assertEquals("255, 235, 238", clip(a));
        assertEquals("255, 235, 238 copied", ShadowToast.getTextOfLatestToast());
        a.binding.appBarMain.toolbar.toolbar.getMenu().performIdentifierAction(R.id.hex_format, 0);
        visibleRow(a, 1).performClick();
        assertEquals("#FFEBEE", clip(a));
        visibleRow(a, 1).performLongClick();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        assertEquals("#FFEBEE", FavoritesStore.companion.getFavorites().get(0).hexCode);

        // Change view: list, then three columns with a full-width hint row.
        shadowOf(a).clickMenuItem(R.id.change_view);
        // The change_view item opens a dialog; tapping an option applies it and dismisses the
        // dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.itemLinearLL).performClick();
        idle(300);
        assertFalse(d.isShowing());
        assertEquals(1, spanCount(a));
        // The list view is stored as 3; two columns, the launch default, is stored as 1.
        assertEquals(3, App.getPrefs().getInt("sp_ma_view_type", 0));
        shadowOf(a).clickMenuItem(R.id.change_view);
        ShadowDialog.getLatestDialog().findViewById(R.id.itemGrid3LL).performClick();
        idle(300);
        GridLayoutManager grid = (GridLayoutManager) a.binding.appBarMain.contentMain.recyclerView.getLayoutManager();
        assertEquals(3, grid.getSpanCount());
        // With three columns each shade takes one span, while the hint row at 15 spans the full
        // width.
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(15));

        // FAB: square primary colours; blue loads its palette.
        a.binding.appBarMain.fab.performClick();
        idle(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView squares = sheet.findViewById(R.id.recyclerView);
        // The sheet holds 19 squares, and the one at position 5 loads the blue palette below.
        assertEquals(19, squares.getAdapter().getItemCount());
        View blue = squares.findViewHolderForAdapterPosition(5).itemView;
        assertEquals(blue.getWidth(), blue.getHeight(), 1); // columns differ by a pixel of rounding
        blue.performClick();
        idle(300);
        // Picking a square closes the sheet, replaces the header and retints the title.
        assertFalse(sheet.isShowing());
        assertEquals("BLUE", text(a, 0, R.id.mainColorName).getText().toString());
        assertEquals(Color.parseColor("#2196F3"), title.getCurrentTextColor());

        // Drawer: each row closes it and opens its screen.
        View[] rows = {a.binding.navCreateColorLL, a.binding.navCreateGradientLL, a.binding.navInbuiltColorLL,
                a.binding.navExtractColorLL, a.binding.navConvertColorLL, a.binding.navFavoritesLL,
                a.binding.navSettingsLL};
        // Parallel to rows: rows[i] must start screens[i].
        Class<?>[] screens = {CreateColorActivity.class, CreateGradientActivity.class, InbuiltColorsActivity.class,
                ExtractColorActivity.class, ConvertColorActivity.class, FavoritesActivity.class,
                SettingsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // With the drawer closed, the toolbar back icon opens it, as the assert after settle
            // confirms.
            a.binding.appBarMain.toolbar.toolbarBackIcon.performClick();
            settle(a);
            assertTrue(a.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
            rows[i].performClick();
            settle(a);
            assertFalse(a.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
            // getNextStartedActivity takes the intent off the queue, so each pass checks only the
            // screen its own row started.
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }

        // Back: closes the open drawer; then needs a second press within 2 s.
        a.binding.appBarMain.toolbar.toolbarBackIcon.performClick();
        settle(a);
        // With the drawer open, the first back press only closes it; the screen stays open.
        a.onBackPressed();
        settle(a);
        assertFalse(a.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // No time passes after the toast, so the third press lands inside the exit window and
        // finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void formatAndViewTypeAreStoredAndRestored() {
        MainActivity a = launch();
        // A default of 0 tells values written during launch apart from no value at all.
        assertEquals(1, App.getPrefs().getInt("sp_ma_show_color_format", 0)); // nothing stored: hex
        assertEquals(1, App.getPrefs().getInt("sp_ma_view_type", 0));         // and two columns
        assertEquals(2, spanCount(a));
        // In the default two-column grid the hint row spans both columns.
        assertEquals(2, ((GridLayoutManager) a.binding.appBarMain.contentMain.recyclerView.getLayoutManager())
                .getSpanSizeLookup().getSpanSize(15));
        a.binding.appBarMain.toolbar.toolbar.getMenu().performIdentifierAction(R.id.rgb_format, 0);
        shadowOf(a).clickMenuItem(R.id.change_view);
        ShadowDialog.getLatestDialog().findViewById(R.id.itemLinearLL).performClick();
        idle(300);

        // A second activity in the same test shares the preferences, so it restores the RGB format
        // and the list view.
        MainActivity b = launch();
        assertEquals("244, 67, 54", text(b, 6, R.id.color_value).getText().toString());
        assertTrue(b.binding.appBarMain.toolbar.toolbar.getMenu().findItem(R.id.rgb_format).isChecked());
        assertFalse(b.binding.appBarMain.toolbar.toolbar.getMenu().findItem(R.id.hex_format).isChecked());
        assertEquals(1, spanCount(b));
        shadowOf(b).clickMenuItem(R.id.change_view);
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog marks the stored choice, so only the list option shows its tick.
        assertEquals(View.VISIBLE, d.findViewById(R.id.alignLinearCheckbox).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.alignGrid2Checkbox).getVisibility());
    }

    static MainActivity launchWithCount(int count) {
        // commit stores the count before onCreate reads and increments it.
        App.getPrefs().edit().putInt("sp_ma_launch_count", count).commit();
        return launch();
    }

    static EditFieldDialog rateDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives null unless the latest dialog is a showing EditFieldDialog, so assertNull means no
        // rate prompt appeared.
        return d instanceof EditFieldDialog && d.isShowing() ? (EditFieldDialog) d : null;
    }

    @Test
    public void rateDialogEveryTwentiethLaunch() {
        // Each launch stores the count plus one: 19 becomes 20 with no prompt, and 20 shows the
        // prompt and stores 21.
        launchWithCount(19);
        assertNull(rateDialog());
        assertEquals(20, App.getPrefs().getInt("sp_ma_launch_count", 0));
        launchWithCount(20);
        assertEquals("Rate us!", rateDialog().titleView.getText().toString());
        // The dialog is white: its button words must not be.
        assertTrue(rateDialog().btnSave.getCurrentTextColor() != Color.WHITE);
        assertEquals(21, App.getPrefs().getInt("sp_ma_launch_count", 0));
        rateDialog().btnCancel.performClick(); // No thanks: count again from 0
        assertEquals(0, App.getPrefs().getInt("sp_ma_launch_count", -5));

        launchWithCount(40);
        // Never stores -1, and a launch at -1 neither prompts nor increments.
        rateDialog().btnDismiss.performClick(); // Never
        assertEquals(-1, App.getPrefs().getInt("sp_ma_launch_count", 0));
        launchWithCount(-1);
        assertNull(rateDialog());
        assertEquals(-1, App.getPrefs().getInt("sp_ma_launch_count", 0));

        // Rate now: the store link, or the browser page when no store app takes it.
        MainActivity a = launchWithCount(60);
        rateDialog().btnSave.performClick();
        // Rate now also stores -1, then opens the app's store page.
        assertEquals(-1, App.getPrefs().getInt("sp_ma_launch_count", 0));
        assertEquals("market://details?id=com.evtefen.zeroone.raincolors",
                shadowOf(a).getNextStartedActivity().getDataString());
        a = launchWithCount(80);
        // With activity checks on, an intent that nothing resolves fails, so the store link is
        // refused and the browser registered below for https VIEW takes the fallback page.
        shadowOf(a.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("b.app", "b.app.Browser");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(browser, web);
        rateDialog().btnSave.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.evtefen.zeroone.raincolors",
                shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void favouriteIsStoredOnceInEitherFormat() {
        MainActivity a = launch();
        // Repeated long-presses on a shade add it once; the RGB format still finds the match,
        // since favourites are kept as hex and as spaceless RGB like "255,235,238".
        visibleRow(a, 1).performLongClick();
        visibleRow(a, 1).performLongClick();
        assertEquals("Already in favorites", ShadowToast.getTextOfLatestToast());
        a.binding.appBarMain.toolbar.toolbar.getMenu().performIdentifierAction(R.id.rgb_format, 0);
        visibleRow(a, 1).performLongClick();
        assertEquals("Already in favorites", ShadowToast.getTextOfLatestToast());
        visibleRow(a, 2).performLongClick();
        assertEquals(2, FavoritesStore.companion.getFavorites().size());
        assertEquals("#FFEBEE", FavoritesStore.companion.getFavorites().get(0).hexCode);
        assertEquals("255,235,238", FavoritesStore.companion.getFavorites().get(0).rgbCode);
        assertEquals("#FFCDD2", FavoritesStore.companion.getFavorites().get(1).hexCode);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void colourSheetFitsTheSameColumnsAtAnyDensity() {
        // The xhdpi qualifier changes only density, so the column count, worked out in dp, should
        // still be 8.
        launch().binding.appBarMain.fab.performClick();
        idle(300);
        RecyclerView squares = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(8, ((GridLayoutManager) squares.getLayoutManager()).getSpanCount()); // 320 dp / 40 dp
    }
}
